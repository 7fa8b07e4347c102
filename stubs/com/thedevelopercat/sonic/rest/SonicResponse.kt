// Replacement for the com.thedevelopercat.sonic library (not served by Maven Central): members the app uses.
package com.thedevelopercat.sonic.rest

/** A response body; error and errorMessage are set when the request failed. */
open class SonicResponse {
    var message: String? = null
    @Transient var error: Throwable? = null
    @Transient var errorMessage: String? = null
}
