// Replacement for the com.thedevelopercat.sonic library (not served by Maven Central): members the app uses.
package com.thedevelopercat.sonic.base

import android.app.Application

abstract class SonicApplication : Application() {
    abstract val baseUrl: String
}
