/*
 * Response pairing past recipe searches, under search_history_items, with diet types, under
 * diet_types; either list may be null.
 */
package co.renretor.renretor.models.recipe

import com.google.gson.annotations.SerializedName

data class RecipeSearchHistoryResponse(
    @SerializedName("search_history_items") val searchHistoryItems: List<RecipeSearchHistoryItemModel>? = null,
    @SerializedName("diet_types") val dietTypes: List<RecipeDietTypeModel>? = null,
)
