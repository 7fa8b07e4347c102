/*
 * Body setting the subscribed flag, sent as is_subscribed.
 */
package co.renretor.renretor.models.user

import com.google.gson.annotations.SerializedName

data class UpdateSubscriptionRequest(@SerializedName("is_subscribed") val isSubscribed: Boolean)
