/*
 * Request body that sets whether one course, by course_id, is a favorite.
 */
package co.renretor.renretor.models.favorites

import com.google.gson.annotations.SerializedName

data class PostFavoritePayload(
    @SerializedName("course_id") val courseId: Int,
    @SerializedName("is_favorite") val isFavorite: Boolean,
)
