/*
 * A marketplace category with id, title and image URL.
 */
package co.renretor.renretor.models.marketplace

import com.google.gson.annotations.SerializedName

data class CategoryModel(
    val id: Int? = null,
    val title: String? = null,
    @SerializedName("image_url") val imageUrl: String? = null,
)
