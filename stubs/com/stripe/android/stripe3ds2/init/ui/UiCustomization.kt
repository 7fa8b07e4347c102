// Stand-in for Stripe's 3DS2 SDK (not served): the challenge screen's look, left at its defaults.
package com.stripe.android.stripe3ds2.init.ui

interface UiCustomization

class StripeUiCustomization : UiCustomization
