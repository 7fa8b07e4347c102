/*
 * Reads the saved payment methods and adds a card. Both calls use the same payment_methods path
 * and differ only in GET versus POST.
 */
package co.renretor.renretor.api.services

import co.renretor.renretor.models.payment.GetPaymentMethodsResponse
import co.renretor.renretor.models.payment.PostAddCardPayload
import co.renretor.renretor.sonicbase.rest.AppRequestHeaderManager
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface PaymentService {

  @GET("/api/v1/payment_methods")
  fun getPaymentMethods(
    @HeaderMap headers: MutableMap<String, String> = AppRequestHeaderManager.getHeader()
  ): Single<GetPaymentMethodsResponse>

  /**
   * Sends the PostAddCardPayload as the body. Completable returns no card data, so call
   * getPaymentMethods again to see the new card.
   */
  @POST("/api/v1/payment_methods")
  fun postAddCard(
    @HeaderMap headers: MutableMap<String, String> = AppRequestHeaderManager.getHeader(),
    @Body body: PostAddCardPayload
  ): Completable
}
