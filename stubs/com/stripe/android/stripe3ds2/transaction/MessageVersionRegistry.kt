// Stand-in for Stripe's 3DS2 SDK (not served): the message version the served Stripe client reads.
package com.stripe.android.stripe3ds2.transaction

class MessageVersionRegistry {
    val current = "2.1.0"
}
