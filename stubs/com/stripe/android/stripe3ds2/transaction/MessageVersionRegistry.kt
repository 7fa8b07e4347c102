// Stand-in for stripe-3ds2-android's MessageVersionRegistry (not served), which the served Stripe client builds on creation.
package com.stripe.android.stripe3ds2.transaction

class MessageVersionRegistry
