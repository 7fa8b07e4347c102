/*
 * Declares the score calls: read categories and movements, read scores for the current user or
 * another user, read a movement's leaderboard, and post or delete a score. Reads return a Single
 * with the parsed body, while the two writes return a Completable that signals only success or
 * failure. Kotlin evaluates default arguments on every call, so each method rebuilds its headers
 * from AppRequestHeaderManager at call time unless a map is passed in.
 */
package co.renretor.renretor.api.services

import co.renretor.renretor.models.leaderboard.GetLeaderboardResponse
import co.renretor.renretor.models.lessonsItsExcercise.GetMovementsResponse
import co.renretor.renretor.models.lessonsItsExcercise.GetScoressResponse
import co.renretor.renretor.models.score.PostScorePayload
import co.renretor.renretor.models.score.ScoreCategoriesResponse
import co.renretor.renretor.sonicbase.rest.AppRequestHeaderManager
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query

interface LoggingService {

  @GET("/api/v1/custom/getScoreCategories")
  fun getCategories(
    @HeaderMap headers: MutableMap<String, String> = AppRequestHeaderManager.getHeader()
  ): Single<ScoreCategoriesResponse>

  @GET("/api/v1/custom/getMovements")
  fun getMovements(
    @HeaderMap headers: MutableMap<String, String> = AppRequestHeaderManager.getHeader()
  ): Single<GetMovementsResponse>

  /**
   * The category id goes into the query as scoreCategoryID, so categoryId 3 requests
   * getMovementsForCategory?scoreCategoryID=3.
   */
  @GET("/api/v1/custom/getMovementsForCategory")
  fun getMovementsForCategory(
    @HeaderMap headers: MutableMap<String, String> = AppRequestHeaderManager.getHeader(),
    @Query("scoreCategoryID") categoryId: Int
  ): Single<GetMovementsResponse>

  @GET("/api/v1/custom/getMyScores")
  fun getScores(
    @HeaderMap headers: MutableMap<String, String> = AppRequestHeaderManager.getHeader()
  ): Single<GetScoressResponse>

  @GET("/api/v1/custom/getUserScores")
  fun getScoresForUser(
    @HeaderMap headers: MutableMap<String, String> = AppRequestHeaderManager.getHeader(),
    @Query("user_id") userId: Int
  ): Single<GetScoressResponse>

  /**
   * For example, movementId 7 requests /api/v1/custom/scoreLeaderboard?movementID=7.
   */
  @GET("/api/v1/custom/scoreLeaderboard")
  fun getLeaderboard(
    @HeaderMap headers: MutableMap<String, String> = AppRequestHeaderManager.getHeader(),
    @Query("movementID") movementId: Int
  ): Single<GetLeaderboardResponse>

  @POST("/api/v1/custom/scorePerformance")
  fun postScore(
    @HeaderMap headers: MutableMap<String, String> = AppRequestHeaderManager.getHeader(),
    @Body body: PostScorePayload
  ): Completable

  /**
   * The map is serialized by the Retrofit converter as the request body, so its keys become the
   * body's field names.
   */
  @POST("/api/v1/custom/deleteUserScore")
  fun deleteScore(
    @HeaderMap headers: MutableMap<String, String> = AppRequestHeaderManager.getHeader(),
    @Body body: Map<String, Int>
  ): Completable
}
