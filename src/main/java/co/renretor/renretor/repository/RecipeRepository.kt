/*
 * Exposes recipe lookups as one repository object. Every method passes its arguments by name to
 * the matching call on the inherited retrofit property, which is typed by RecipeService, and
 * returns that call's result unchanged.
 */
package co.renretor.renretor.repository

import co.renretor.renretor.api.services.RecipeService
import co.renretor.renretor.sonicbase.rest.AppBaseRepository

internal object RecipeRepository : AppBaseRepository<RecipeService>() {

    override fun getServiceClass() = RecipeService::class.java

    fun getCourseRecipeFeed(courseId: Int) = retrofit.getCourseRecipeFeed(courseId = courseId)

    fun getCourseRecipeFeedForMealType(courseId: Int, mealTypeId: Int?) = retrofit.getCourseRecipeFeedForMealType(courseId = courseId, mealTypeId = mealTypeId)

    fun getCourseRecipeFeedMealTypes(courseId: Int) = retrofit.getCourseRecipeFeedMealTypes(courseId = courseId)

    fun getRecipeFeedForMealType(mealTypeId: Int) = retrofit.getRecipeFeedForMealType(mealTypeId = mealTypeId)

    fun getRecipeWithIntId(recipeId: Int) = retrofit.getRecipeWithIntId(recipeId = recipeId)

    /**
     * Calorie bounds of zero or below and an empty diet list become null before the call. For
     * example, minCalories = 0 and maxCalories = 500 send null and 500.
     */
    fun findRecipes(
        searchQuery: String,
        minCalories: Int?,
        maxCalories: Int?,
        dietTypes: List<String>?
    ) = retrofit.findRecipes(
        searchQuery = searchQuery,
        minCalories = minCalories?.takeIf { it > 0 },
        maxCalories = maxCalories?.takeIf { it > 0 },
        dietTypes = dietTypes?.takeIf { it.isNotEmpty() }
    )

    fun getRecipeSearchHistory() = retrofit.getRecipeSearchHistory()

    fun getRecipeWithStringId(recipeId: String) = retrofit.getRecipeWithStringId(recipeId = recipeId)
}
