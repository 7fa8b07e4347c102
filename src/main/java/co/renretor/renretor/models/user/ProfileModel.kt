/*
 * A user profile with every field nullable: names, email, bio, image URL, an Int trainer flag,
 * interests, workout count, gallery, premium date, cohorts and address. Because it is
 * Serializable, each nested type it holds, such as InterestModel and UserAddressModel, must stay
 * serializable.
 */
package co.renretor.renretor.models.user

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ProfileModel(
    val id: Int? = null,
    val name: String? = null,
    @SerializedName("display_name") val displayName: String? = null,
    val email: String? = null,
    val bio: String? = null,
    @SerializedName("profile_image_url") val profileImageUrl: String? = null,
    @SerializedName("is_trainer") val isTrainer: Int? = null,
    val interests: List<InterestModel>? = null,
    @SerializedName("workouts_all_time") val workoutsAllTime: Int? = null,
    val gallery: List<String>? = null,
    // "yyyy-MM-dd"
    @SerializedName("premium_subscription_valid") val premiumSubscriptionValid: String? = null,
    val cohorts: List<CohortEnum>? = null,
    val address: UserAddressModel? = null,
) : Serializable
