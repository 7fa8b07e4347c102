/*
 * Declares the Retrofit endpoints for the home screen data and the courses-and-challenges list.
 * Each call sends the header map from AppRequestHeaderManager unless the caller passes its own.
 */
package co.renretor.renretor.api.services

import co.renretor.renretor.models.home.HomeScreenModel
import co.renretor.renretor.models.home.response.WorkoutResponse
import co.renretor.renretor.sonicbase.rest.AppRequestHeaderManager
import io.reactivex.rxjava3.core.Single
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.HeaderMap

interface CourseService {

  @GET("/api/v1/custom/HomeScreen")
  fun getHomeScreen(
    @HeaderMap headers: MutableMap<String, String> = AppRequestHeaderManager.getHeader()
  ): Single<HomeScreenModel>

  /**
   * Returns a plain Call instead of a Single, so nothing is sent until execute or enqueue is
   * called on it.
   */
  @GET("/api/v1/custom/CoursesAndChallenges")
  fun getWorkout(
    @HeaderMap headers: MutableMap<String, String> = AppRequestHeaderManager.getHeader()
  ): Call<WorkoutResponse>
}
