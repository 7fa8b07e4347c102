package co.renretor.renretor.models.referral

import com.google.gson.annotations.SerializedName

// The text shared when inviting friends
data class ReferralResponse(@SerializedName("body_short") val bodyShort: String? = null)
