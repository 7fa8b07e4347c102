/*
 * One ingredient: name, unit, a Double quantity and a flag for hiding that quantity.
 */
package co.renretor.renretor.models.recipe

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RecipeIngredientModel(
    val name: String? = null,
    val unit: String? = null,
    val quantity: Double? = null,
    @SerializedName("hide_quantity") val hideQuantity: Boolean? = null,
) : Serializable
