// Stand-in for stripe-3ds2-android's 3-D Secure 2 service (not served): the served Stripe client initializes it on creation.
package com.stripe.android.stripe3ds2.service

import android.content.Context
import com.stripe.android.stripe3ds2.init.ui.UiCustomization

interface StripeThreeDs2Service {
    fun initialize(uiCustomization: UiCustomization)
}

class StripeThreeDs2ServiceImpl(context: Context, enableLogging: Boolean) : StripeThreeDs2Service {
    override fun initialize(uiCustomization: UiCustomization) {}
}
