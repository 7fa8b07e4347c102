/*
 * Posts a FitEventModel to a single events path, either with the shared request headers or,
 * through the second method, with no header map at all.
 */
package co.renretor.renretor.api.services

import co.renretor.renretor.models.FitEventModel
import co.renretor.renretor.sonicbase.rest.AppRequestHeaderManager
import com.thedevelopercat.sonic.rest.SonicResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface EventService {

  @POST("/api/v1/fitevents")
  fun postAppEvent(
    @Body body: FitEventModel,
    @HeaderMap headers: MutableMap<String, String> = AppRequestHeaderManager.getHeader()
  ): Call<SonicResponse>

  /**
   * Uses the same path and body as postAppEvent and only leaves out the header map.
   */
  @POST("/api/v1/fitevents")
  fun postUnauthenticatedAppEvent(
    @Body body: FitEventModel
  ): Call<SonicResponse>

}
