/*
 * Two sex options, sent as "male" or "female".
 */
package co.renretor.renretor.models.macroPlan

import com.google.gson.annotations.SerializedName

enum class MacroPlanSexType {
    @SerializedName("male") MALE,
    @SerializedName("female") FEMALE,
}
