// Stand-in for Google Places' client: autocomplete offers the typed text as the one address found, and fetching it
// reads "number street, city, STATE postal, COUNTRY" into the address parts.
package com.google.android.libraries.places.api.net

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.model.AddressComponent
import com.google.android.libraries.places.api.model.AddressComponents
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place

class PlacesClient internal constructor() {

    /**
     * Country, type filter and location bias in the request have no effect here, unlike the Places
     * service.
     */
    fun findAutocompletePredictions(request: FindAutocompletePredictionsRequest): Task<FindAutocompletePredictionsResponse> =
        Tasks.forResult(FindAutocompletePredictionsResponse(request.query.orEmpty().split(',').map { it.trim() }
            .takeIf { it.size == 4 }?.let { listOf(AutocompletePrediction(request.query!!, it[0], it.drop(1).joinToString(", "))) }.orEmpty()))

    fun fetchPlace(request: FetchPlaceRequest): Task<FetchPlaceResponse> {
        val parts = request.placeId.split(',').map { it.trim() }
        if (parts.size != 4) return Tasks.forException(IllegalArgumentException("No place for id ${request.placeId}"))
        fun part(value: String, type: String) = AddressComponent(value, value, listOf(type))
        val components = listOf(part(parts[0].substringBefore(' '), "street_number"), part(parts[0].substringAfter(' '), "route"),
            part(parts[1], "locality"), part(parts[2].substringBeforeLast(' '), "administrative_area_level_1"),
            part(parts[2].substringAfterLast(' '), "postal_code"), part(parts[3], "country"))
        // Ignores placeFields, while the SDK fills only the fields that were requested.
        return Tasks.forResult(FetchPlaceResponse(Place(request.placeId, parts[0], request.placeId, null, AddressComponents(components))))
    }
}
