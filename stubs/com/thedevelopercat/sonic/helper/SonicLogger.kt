// Replacement for the com.thedevelopercat.sonic library (not served by Maven Central): members the app uses.
package com.thedevelopercat.sonic.helper

import android.util.Log

object SonicLogger {
    @JvmStatic
    fun debug(source: Any, message: String) {
        Log.d(source.javaClass.simpleName, message)
    }
}
