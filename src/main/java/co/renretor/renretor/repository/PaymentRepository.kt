/*
 * Forwards payment calls: listing payment methods, and adding a card by wrapping its token in a
 * PostAddCardPayload as the request body.
 */
package co.renretor.renretor.repository

import co.renretor.renretor.api.services.PaymentService
import co.renretor.renretor.models.payment.PostAddCardPayload
import co.renretor.renretor.sonicbase.rest.AppBaseRepository

object PaymentRepository : AppBaseRepository<PaymentService>() {

    override fun getServiceClass() = PaymentService::class.java

    fun getPaymentMethods() = retrofit.getPaymentMethods()

    /** Attaches the card behind a Stripe token to the user. */
    fun postAddCard(token: String) = retrofit.postAddCard(body = PostAddCardPayload(token))
}
