/*
 * Body for saving profile text: name, display name, email and bio, each nullable.
 */
package co.renretor.renretor.models.user

import com.google.gson.annotations.SerializedName

data class SaveProfileRequest(
    val name: String?,
    @SerializedName("display_name") val displayName: String?,
    val email: String?,
    val bio: String?,
)
