// Stand-in for Google Places' entry point: the address service it hands out finds nothing.
package com.google.android.libraries.places.api

import android.content.Context
import com.google.android.libraries.places.api.net.PlacesClient

object Places {
    private var initialized = false

    @JvmStatic
    fun initialize(context: Context, apiKey: String) {
        initialized = true
    }

    @JvmStatic
    fun isInitialized() = initialized

    @JvmStatic
    fun createClient(context: Context) = PlacesClient()
}
