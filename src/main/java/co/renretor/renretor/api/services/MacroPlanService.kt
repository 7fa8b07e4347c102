/*
 * Declares the macro-plan calls: fetch the diet options, create a plan from a
 * CreateMacroPlanPayload, then read the stored plan back. Kotlin evaluates default arguments on
 * every call, so each call builds its header map from AppRequestHeaderManager when it is invoked.
 */
package co.renretor.renretor.api.services

import co.renretor.renretor.models.macroPlan.CreateMacroPlanPayload
import co.renretor.renretor.models.macroPlan.GetDietOptionsResponse
import co.renretor.renretor.models.macroPlan.GetMacroPlanResponse
import co.renretor.renretor.sonicbase.rest.AppRequestHeaderManager
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface MacroPlanService {

  @GET("/api/v1/custom/getDietOptions")
  fun getDietOptions(
    @HeaderMap headers: MutableMap<String, String> = AppRequestHeaderManager.getHeader()
  ): Single<GetDietOptionsResponse>

  /**
   * Returns a Completable, so the created plan is not returned; call getMacroPlan to read it.
   */
  @POST("/api/v1/custom/CreateMacroPlan")
  fun createMacroPlan(
    @HeaderMap headers: MutableMap<String, String> = AppRequestHeaderManager.getHeader(),
    @Body payload: CreateMacroPlanPayload
  ): Completable

  @GET("/api/v1/custom/getMacroPlan")
  fun getMacroPlan(
    @HeaderMap headers: MutableMap<String, String> = AppRequestHeaderManager.getHeader()
  ): Single<GetMacroPlanResponse>
}
