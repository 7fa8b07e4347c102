/*
 * Fetches promotion data and announcements: an all-access offer tied to one course, a generic
 * all-access offer, and the announcements. Each is returned as a Single of its parsed response.
 */
package co.renretor.renretor.api.services

import co.renretor.renretor.models.announcement.AnnouncementModel
import co.renretor.renretor.models.promos.AllAccessGenericResponse
import co.renretor.renretor.models.promos.AllAccessPromoResponse
import co.renretor.renretor.sonicbase.rest.AppRequestHeaderManager
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query

interface PromosService {

  /**
   * For example, courseId 12 requests allAccessPromoForCourse?course_id=12. Because courseId is a
   * non-null Int, course_id is always sent.
   */
  @GET("/api/v1/custom/allAccessPromoForCourse")
  fun getAllAccess(
    @HeaderMap headers: MutableMap<String, String> = AppRequestHeaderManager.getHeader(),
    @Query("course_id") courseId: Int
  ): Single<AllAccessPromoResponse>

  @GET("/api/v1/custom/allAccessGeneric")
  fun getAllAccessGeneric(
    @HeaderMap headers: MutableMap<String, String> = AppRequestHeaderManager.getHeader()
  ): Single<AllAccessGenericResponse>

  @GET("/api/v1/custom/getAnnouncements")
  fun getAnnouncements(
    @HeaderMap headers: MutableMap<String, String> = AppRequestHeaderManager.getHeader()
  ): Single<AnnouncementModel>
}
