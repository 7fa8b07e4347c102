/*
 * One interest: id, title, an optional custom title and a featured flag, all nullable and
 * Java-serializable.
 */
package co.renretor.renretor.models.user

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class InterestModel(
    val id: Int? = null,
    val title: String? = null,
    @SerializedName("custom_title") val customTitle: String? = null,
    @SerializedName("is_featured") val isFeatured: Boolean? = null,
) : Serializable
