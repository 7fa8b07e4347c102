/*
 * Declares the Retrofit contract for recipe endpoints, each a GET whose result arrives as an
 * RxJava Single that emits the decoded body once or an error. Every method takes a header map that
 * defaults to AppRequestHeaderManager.header, which Kotlin reads again at each call. Because that
 * parameter comes first, callers must pass the remaining arguments by name to leave it out.
 * Retrofit drops null query values from the URL, so a null filter means no filter.
 */
package co.renretor.renretor.api.services

import co.renretor.renretor.models.recipe.GetRecipeResponse
import co.renretor.renretor.models.recipe.RecipeFeedMealTypeResultModel
import co.renretor.renretor.models.recipe.RecipeModel
import co.renretor.renretor.models.recipe.RecipeSearchHistoryResponse
import co.renretor.renretor.sonicbase.rest.AppRequestHeaderManager

import io.reactivex.rxjava3.core.Single

import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query

internal interface RecipeService {

    /**
     * Retrofit writes each element of dietTypes as its own hl[] parameter, so listOf("a", "b")
     * yields hl[]=a&hl[]=b. A null list, like a null calorie bound, leaves that parameter off the
     * request entirely.
     */
    @GET("/api/v1/findRecipe")
    fun findRecipes(
        @HeaderMap headers: Map<String, String> = AppRequestHeaderManager.header,
        @Query("search") searchQuery: String,
        @Query("cr[minimum]") minCalories: Int?,
        @Query("cr[maximum]") maxCalories: Int?,
        @Query("hl[]") dietTypes: List<String>?
    ): Single<List<RecipeModel>>

    @GET("/api/v1/custom/getRecipeFeed")
    fun getCourseRecipeFeed(
        @HeaderMap headers: Map<String, String> = AppRequestHeaderManager.header,
        @Query("course_id") courseId: Int
    ): Single<List<RecipeModel>>

    @GET("/api/v1/custom/bestMatchRecipesPortionsAdjusted")
    fun getCourseRecipeFeedForMealType(
        @HeaderMap headers: Map<String, String> = AppRequestHeaderManager.header,
        @Query("course_id") courseId: Int,
        @Query("meal_type_id") mealTypeId: Int?
    ): Single<List<RecipeModel>>

    @GET("/api/v1/custom/getRecipeFeedMealTypes")
    fun getCourseRecipeFeedMealTypes(
        @HeaderMap headers: Map<String, String> = AppRequestHeaderManager.header,
        @Query("course_id") courseId: Int
    ): Single<List<RecipeFeedMealTypeResultModel>>

    @GET("/api/v1/custom/getAllRecipeFeedMealType")
    fun getRecipeFeedForMealType(
        @HeaderMap headers: Map<String, String> = AppRequestHeaderManager.header,
        @Query("meal_type_id") mealTypeId: Int
    ): Single<List<RecipeModel>>

    @GET("/api/v1/recipeSearchHistory")
    fun getRecipeSearchHistory(
        @HeaderMap headers: Map<String, String> = AppRequestHeaderManager.header
    ): Single<RecipeSearchHistoryResponse>

    @GET("/api/v1/custom/getRecipe")
    fun getRecipeWithIntId(
        @HeaderMap headers: Map<String, String> = AppRequestHeaderManager.header,
        @Query("recipe_id") recipeId: Int
    ): Single<GetRecipeResponse>

    /**
     * Shares the getRecipe path with getRecipeWithIntId but sends the id as text. It also adds a
     * source parameter, which is sent as "edamam" unless the caller passes another value.
     */
    @GET("/api/v1/custom/getRecipe")
    fun getRecipeWithStringId(
        @HeaderMap headers: Map<String, String> = AppRequestHeaderManager.header,
        @Query("recipe_id") recipeId: String,
        @Query("source") source: String = "edamam"
    ): Single<GetRecipeResponse>
}
