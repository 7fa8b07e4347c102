/*
 * Three plan goals, each with a JSON name and a display title.
 */
package co.renretor.renretor.models.macroPlan

import com.google.gson.annotations.SerializedName

enum class MacroPlanGoalType(val title: String) {
    @SerializedName("lose_fat") LOSE_FAT("Lose fat"),
    @SerializedName("gain_muscle") GAIN_MUSCLE("Gain muscle"),
    @SerializedName("maintain") MAINTAIN("Maintain"),
}
