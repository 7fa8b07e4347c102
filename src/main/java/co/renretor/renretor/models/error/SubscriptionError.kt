/*
 * Purchase failures as a Throwable: a wrapped RevenueCat error passes on its own message, while
 * cancellation and unknown cases carry fixed messages.
 */
package co.renretor.renretor.models.error

import com.revenuecat.purchases.PurchasesError

sealed class SubscriptionError(message: String?) : Throwable(message) {
    class PURCHASES_ERROR(val error: PurchasesError) : SubscriptionError(error.message)
    object USER_CANCELLED : SubscriptionError("Purchase cancelled")
    object UNKNOWN : SubscriptionError("Unknown error")
}
