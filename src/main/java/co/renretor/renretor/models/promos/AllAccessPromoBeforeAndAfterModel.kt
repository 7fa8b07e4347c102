/*
 * A pair of before and after photos, mapped from snake_case JSON keys.
 */
package co.renretor.renretor.models.promos

import com.google.gson.annotations.SerializedName

data class AllAccessPromoBeforeAndAfterModel(
    @SerializedName("before_photo") val beforePhoto: String? = null,
    @SerializedName("after_photo") val afterPhoto: String? = null,
)
