// Stand-in for Stripe's 3DS2 SDK (not served): the service the served Stripe client builds and initialises; no 3DS2 here.
package com.stripe.android.stripe3ds2.service

import android.content.Context
import com.stripe.android.stripe3ds2.init.ui.UiCustomization

interface StripeThreeDs2Service {
    fun initialize(uiCustomization: UiCustomization)
}

class StripeThreeDs2ServiceImpl(context: Context, enableLogging: Boolean) : StripeThreeDs2Service {
    override fun initialize(uiCustomization: UiCustomization) {}
}
