/*
 * The saved payment methods, null when absent.
 */
package co.renretor.renretor.models.payment

data class GetPaymentMethodsResponse(val data: List<PaymentMethodModel>? = null)
