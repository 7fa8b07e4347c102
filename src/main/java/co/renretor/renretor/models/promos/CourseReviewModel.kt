/*
 * A review with reviewer name, text, an Int rating and a profile image.
 */
package co.renretor.renretor.models.promos

import com.google.gson.annotations.SerializedName

data class CourseReviewModel(
    val name: String? = null,
    val text: String? = null,
    val rating: Int? = null,
    @SerializedName("profile_image") val profileImage: String? = null,
)
