package co.renretor.renretor.models.macroPlan

import com.google.gson.annotations.SerializedName

// height in centimetres, weight in kilograms
data class CreateMacroPlanPayload(
    val height: Double?,
    val weight: Double?,
    val age: Int?,
    val gender: MacroPlanSexType?,
    @SerializedName("activity_level") val activityLevel: MacroPlanActivityLevelType?,
    val diet: String?,
    val goal: MacroPlanGoalType?,
    @SerializedName("num_meals_per_day") val numMealsPerDay: Int?,
)
