package co.renretor.renretor.models.user

import com.google.android.libraries.places.api.model.Place
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UserAddressModel(
    @SerializedName("address_line_1") val addressLine1: String? = null,
    @SerializedName("address_line_2") val addressLine2: String? = null,
    val city: String? = null,
    val state: String? = null,
    val postal: String? = null,
    val country: String? = null,
) : Serializable {
    // "line 1, line 2, city, state postal" plus ", country" when asked; blank parts are skipped
    fun formattedAddress(includeCountry: Boolean): String {
        val statePostal = listOf(state, postal).filterNot { it.isNullOrBlank() }.joinToString(" ")
        return listOf(addressLine1, addressLine2, city, statePostal, if (includeCountry) country else null)
            .filterNot { it.isNullOrBlank() }.joinToString(", ")
    }

    companion object {
        // Street number and route make line 1; locality, first-level area, postal code and country the rest
        fun mapFromPlaceToModel(place: Place): UserAddressModel {
            val parts = place.addressComponents?.asList().orEmpty()
            // Uses the first component whose types include the given type, taking its short name
            // when short is true; returns null when none matches.
            fun part(type: String, short: Boolean = false) =
                parts.firstOrNull { type in it.types }?.let { if (short) it.shortName else it.name }
            return UserAddressModel(
                addressLine1 = listOfNotNull(part("street_number"), part("route")).joinToString(" ").ifEmpty { null },
                city = part("locality"),
                state = part("administrative_area_level_1", true),
                postal = part("postal_code"),
                country = part("country", true),
            )
        }
    }
}
