/*
 * A meal type result with its id and image URL, from snake_case JSON.
 */
package co.renretor.renretor.models.recipe

import com.google.gson.annotations.SerializedName

data class RecipeFeedMealTypeResultModel(
    val id: Int? = null,
    @SerializedName("meal_type") val mealType: String? = null,
    @SerializedName("image_url") val imageUrl: String? = null,
)
