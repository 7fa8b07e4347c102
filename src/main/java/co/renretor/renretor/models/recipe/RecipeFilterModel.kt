package co.renretor.renretor.models.recipe

import java.io.Serializable

// The saved recipe search filter; the calorie slider runs from 0 to 2000
data class RecipeFilterModel(
    val minCalories: Int = 0,
    val maxCalories: Int = 2000,
    val selectedDietTypes: List<RecipeDietTypeModel> = emptyList(),
) : Serializable
