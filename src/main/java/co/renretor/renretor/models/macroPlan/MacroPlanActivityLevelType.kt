/*
 * Five activity levels, each sent as a snake_case JSON name and carrying a display title and
 * description.
 */
package co.renretor.renretor.models.macroPlan

import com.google.gson.annotations.SerializedName

enum class MacroPlanActivityLevelType(val title: String, val description: String) {
    /**
     * Ordered from lowest to highest activity, so ordinal 0 is VERY_LOW.
     */
    @SerializedName("very_low") VERY_LOW("Very low", "Little or no exercise"),
    @SerializedName("low") LOW("Low", "Light exercise 1-3 days a week"),
    @SerializedName("moderate") MODERATE("Moderate", "Exercise 3-5 days a week"),
    @SerializedName("high") HIGH("High", "Hard exercise 6-7 days a week"),
    @SerializedName("very_high") VERY_HIGH("Very high", "Hard daily exercise and a physical job"),
}
