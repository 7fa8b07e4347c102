package co.renretor.renretor.utils

import com.anjlab.android.iab.v3.BillingProcessor

object SubscriptionUtils {

    var billingProcessor: BillingProcessor? = null

    private var isSubscribedInRc = false

    fun setSubscribedInRc(isSubscribed: Boolean) {
        isSubscribedInRc = isSubscribed
    }

    /** Subscribed if the stored flag says so or RevenueCat reported the entitlement. */
    fun isSubscribed(): Boolean = Preferences[Preferences.Key.IS_SUBSCRIBED] == true || isSubscribedInRc
}
