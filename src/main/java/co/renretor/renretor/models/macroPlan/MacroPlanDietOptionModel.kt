/*
 * One diet choice with its title, subtitle, carbs, protein and fat percentages and a diet_type
 * string.
 */
package co.renretor.renretor.models.macroPlan

import com.google.gson.annotations.SerializedName

data class MacroPlanDietOptionModel(
    val title: String? = null,
    val subtitle: String? = null,
    @SerializedName("carbs_percentage") val carbsPercentage: Double? = null,
    @SerializedName("protein_percentage") val proteinPercentage: Double? = null,
    @SerializedName("fat_percentage") val fatPercentage: Double? = null,
    @SerializedName("diet_type") val dietType: String? = null,
)
