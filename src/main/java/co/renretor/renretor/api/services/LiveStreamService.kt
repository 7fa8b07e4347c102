/*
 * Declares the live-session calls: start a session, attach a stream to it, list sessions, buy a
 * live class and start a scheduled session. The headers parameter comes first and has a default,
 * so Kotlin callers pass the later arguments by name, for example startLiveStreamSession(title =
 * "Yoga").
 */
package co.renretor.renretor.api.services

import co.renretor.renretor.models.liveStream.LiveStreamSessionResponse
import co.renretor.renretor.models.liveStream.StartLiveSessionResponse
import co.renretor.renretor.sonicbase.rest.AppRequestHeaderManager
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query

interface LiveStreamService {

  @POST("/api/v1/custom/startLiveSession")
  fun startLiveStreamSession(
    @HeaderMap headers: MutableMap<String, String> = AppRequestHeaderManager.getHeader(),
    @Query("title") title: String
  ): Single<StartLiveSessionResponse>

  /**
   * Retrofit omits a query parameter whose value is null, so a null courseId sends no course_id at
   * all. isTrainer is sent as the text true or false.
   */
  @POST("/api/v1/custom/addStreamToSession")
  fun addStreamToSession(
    @HeaderMap headers: MutableMap<String, String> = AppRequestHeaderManager.getHeader(),
    @Query("stream_id") streamId: String,
    @Query("session_id") sessionId: String,
    @Query("is_trainer") isTrainer: Boolean,
    @Query("course_id") courseId: Int?
  ): Single<StartLiveSessionResponse>

  @GET("/api/v1/custom/getLiveStreamSessions")
  fun getLiveStreamSessions(
    @HeaderMap headers: MutableMap<String, String> = AppRequestHeaderManager.getHeader()
  ): Single<LiveStreamSessionResponse>

  /**
   * Completable reports only success or failure and carries no body. A null paymentMethodId leaves
   * payment_method_id out of the query.
   */
  @POST("/api/v1/custom/purchaseLiveClass")
  fun purchaseLiveClass(
    @HeaderMap headers: MutableMap<String, String> = AppRequestHeaderManager.getHeader(),
    @Query("id") classId: Int,
    @Query("payment_method_id") paymentMethodId: Int?
  ): Completable

  @POST("/api/v1/custom/trainerStartScheduledSession")
  fun startScheduledLiveStreamSession(
    @HeaderMap headers: MutableMap<String, String> = AppRequestHeaderManager.getHeader(),
    @Query("id") id: Int?
  ): Single<StartLiveSessionResponse>
}
