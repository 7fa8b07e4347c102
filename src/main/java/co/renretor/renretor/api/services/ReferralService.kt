/*
 * Declares Retrofit GET calls for referral content and referral courses, each returning an RxJava
 * Single of the decoded response. The header map comes last with its default, so positional calls
 * can simply omit it. A null course id leaves the course query parameter off the request.
 */
package co.renretor.renretor.api.services

import co.renretor.renretor.models.referral.ReferralCourseResponse
import co.renretor.renretor.models.referral.ReferralResponse
import co.renretor.renretor.sonicbase.rest.AppRequestHeaderManager

import io.reactivex.rxjava3.core.Single

import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path
import retrofit2.http.Query

internal interface ReferralService {

    @GET("/api/v1/referral/content")
    fun getReferralContentForCourse(
        @Query("course") courseId: Int?,
        @HeaderMap headers: Map<String, String> = AppRequestHeaderManager.header
    ): Single<ReferralResponse>

    /**
     * referralId fills the {referral_id} segment of the path, while courseId is appended as a
     * query parameter.
     */
    @GET("/api/v1/referral/content/referral_type/{referral_id}")
    fun getReferralContentForType(
        @Path("referral_id") referralId: Int?,
        @Query("course") courseId: Int?,
        @HeaderMap headers: Map<String, String> = AppRequestHeaderManager.header
    ): Single<ReferralResponse>

    @GET("/api/v1/referral/courses")
    fun getReferralCourses(
        @Query("course") courseId: Int?,
        @HeaderMap headers: Map<String, String> = AppRequestHeaderManager.header
    ): Single<ReferralCourseResponse>
}
