/*
 * Body reporting premium status and its nullable validity string, under is_premium_subscriber and
 * premium_subscription_valid.
 */
package co.renretor.renretor.models.user

import com.google.gson.annotations.SerializedName

data class SubscriptionStatusPayload(
    @SerializedName("is_premium_subscriber") val isPremiumSubscriber: Boolean,
    @SerializedName("premium_subscription_valid") val premiumSubscriptionValid: String?,
)
