// Stand-in for Google Places' model: predictions, places with their address parts, bounds and type filters.
package com.google.android.libraries.places.api.model

import android.text.SpannableString
import android.text.style.CharacterStyle
import com.google.android.gms.maps.model.LatLng

class AutocompletePrediction(val placeId: String, private val primaryText: String, private val secondaryText: String) {
    /**
     * The style is ignored here, while the Places SDK applies it to the parts of the text that
     * match the query.
     */
    fun getPrimaryText(style: CharacterStyle?) = SpannableString(primaryText)
    fun getSecondaryText(style: CharacterStyle?) = SpannableString(secondaryText)
    fun getFullText(style: CharacterStyle?) = SpannableString("$primaryText, $secondaryText")
}

class Place(
    val id: String?,
    val name: String?,
    val address: String?,
    val latLng: LatLng?,
    val addressComponents: AddressComponents?
) {
    enum class Field { ADDRESS, ADDRESS_COMPONENTS, ID, LAT_LNG, NAME }
}

class AddressComponents(private val components: List<AddressComponent>) {
    fun asList() = components
}

class AddressComponent(val name: String, val shortName: String?, val types: List<String>)

class RectangularBounds private constructor(val southwest: LatLng, val northeast: LatLng) {
    companion object {
        @JvmStatic
        fun newInstance(southwest: LatLng, northeast: LatLng) = RectangularBounds(southwest, northeast)
    }
}

enum class TypeFilter { ADDRESS, CITIES, ESTABLISHMENT, GEOCODE, REGIONS }
