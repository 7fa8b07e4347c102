// Stand-in for Google Places' entry point: hands out the address service of PlacesClient.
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
