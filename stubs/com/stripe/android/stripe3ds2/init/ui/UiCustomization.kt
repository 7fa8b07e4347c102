// Stand-in for stripe-3ds2-android's challenge UI customization (not served); the served Stripe client makes the default one.
package com.stripe.android.stripe3ds2.init.ui

interface UiCustomization

class StripeUiCustomization : UiCustomization
