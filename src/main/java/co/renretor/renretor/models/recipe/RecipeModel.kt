/*
 * A full recipe: ids, title, image, url, time to make in minutes as a Double, and lists of
 * ingredients, instructions and nutrients, each possibly null.
 */
package co.renretor.renretor.models.recipe

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RecipeModel(
    val id: Int? = null,
    @SerializedName("tracking_id") val trackingId: String? = null,
    val title: String? = null,
    @SerializedName("image_url") val imageUrl: String? = null,
    // set for recipes from the outside recipe source
    @SerializedName("external_id") val externalId: String? = null,
    val url: String? = null,
    @SerializedName("time_to_make_min") val timeToMakeMin: Double? = null,
    val ingredients: List<RecipeIngredientModel>? = null,
    val instructions: List<RecipeInstructionModel>? = null,
    val nutrients: List<RecipeNutrientModel>? = null,
) : Serializable
