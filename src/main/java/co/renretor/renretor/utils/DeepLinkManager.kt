/*
 * Each intentFor method turns a link's extras into an Intent for one screen. The week builder
 * extends the course intent and the lesson builder extends the week intent, so a lesson link
 * carries course_id, week and lesson_id. Values come from the Bundle first, then from the params
 * last passed to setCurrentParams, which stay until replaced. Missing course, week and lesson ids
 * become 0, while the recipe feed picks its argument from whichever ids are present.
 */
package co.renretor.renretor.utils

import android.content.Context
import android.content.Intent
import android.os.Bundle
import co.renretor.renretor.ui.allAccessGeneric.AllAccessGenericActivity
import co.renretor.renretor.ui.allAccessPromo.AllAccessSourceEnum
import co.renretor.renretor.ui.home.HomeActivity
import co.renretor.renretor.ui.home.course.CourseActivity
import co.renretor.renretor.ui.macroPlan.MacroPlanActivity
import co.renretor.renretor.ui.productList.ProductListActivity
import co.renretor.renretor.ui.recipeFeed.RecipeFeedActivity
import co.renretor.renretor.ui.recipeFeed.RecipeFeedViewModel
import co.renretor.renretor.ui.recipeSearch.RecipeSearchActivity

/**
 * Builds the intents of the app's links (see AppDeepLinkModuleLoader). Ids come from the link's
 * query (course_id, week, lesson_id, meal_type_id, category_id, offering_id) or, for a Branch
 * link, from the params given to setCurrentParams.
 */
object DeepLinkManager {

    /**
     * Shared by every call and only replaced, never cleared here, so params from an earlier link
     * still answer keys a later link lacks.
     */
    private var currentParams: Map<String, Any>? = null

    @JvmStatic
    fun setCurrentParams(params: Map<String, Any>?) {
        currentParams = params
    }

    /**
     * A Bundle string wins. getString returns null for a missing key or a non-string value, and
     * then the params are tried.
     */
    private fun Bundle?.param(key: String): String? = this?.getString(key) ?: currentParams?.get(key)?.toString()

    // "12" and Gson's 12.0 both give 12.
    private fun Bundle?.int(key: String): Int? = param(key)?.toDoubleOrNull()?.toInt()

    /**
     * Extras are ignored; HomeActivity only gets shows_card_input set to true.
     */
    @JvmStatic
    fun intentForAddCard(context: Context, extras: Bundle?): Intent =
        Intent(context, HomeActivity::class.java).putExtra("shows_card_input", true)

    @JvmStatic
    fun intentForAllAccess(context: Context, extras: Bundle?): Intent =
        Intent(context, AllAccessGenericActivity::class.java)
            .putExtra("all_access_source", AllAccessSourceEnum.HOME_GENERIC)
            .putExtra("offering_id", extras.param("offering_id"))

    /**
     * A course_id of "7.9" parses to 7.9 and toInt truncates it to 7; a missing or non-numeric id
     * gives 0.
     */
    @JvmStatic
    fun intentForCourse(context: Context, extras: Bundle?): Intent =
        Intent(context, CourseActivity::class.java).putExtra("course_id", extras.int("course_id") ?: 0)

    @JvmStatic
    fun intentForWeek(context: Context, extras: Bundle?): Intent =
        intentForCourse(context, extras).putExtra("week", extras.int("week") ?: 0)

    // The course screen checks the purchase before it opens the week and the lesson, as the course lists do.
    @JvmStatic
    fun intentForLesson(context: Context, extras: Bundle?): Intent =
        intentForWeek(context, extras).putExtra("lesson_id", extras.int("lesson_id") ?: 0)

    @JvmStatic
    fun intentForMacros(context: Context, extras: Bundle?): Intent = Intent(context, MacroPlanActivity::class.java)

    /**
     * The Int? is boxed, so a missing category_id is put into the intent as null rather than left
     * out.
     */
    @JvmStatic
    fun intentForMarketplace(context: Context, extras: Bundle?): Intent =
        Intent(context, ProductListActivity::class.java).putExtra("category_id", extras.int("category_id"))

    @JvmStatic
    fun intentForRecipeBuilder(context: Context, extras: Bundle?): Intent = Intent(context, RecipeSearchActivity::class.java)

    @JvmStatic
    fun intentForRecipeFeed(context: Context, extras: Bundle?): Intent {
        val courseId = extras.int("course_id")
        val mealTypeId = extras.int("meal_type_id")
        val argument = when {
            courseId != null && mealTypeId != null -> RecipeFeedViewModel.Argument.COURSE_MEAL_TYPE(courseId, mealTypeId)
            courseId != null -> RecipeFeedViewModel.Argument.COURSE_MEAL_TYPES(courseId)
            else -> RecipeFeedViewModel.Argument.MEAL_TYPE(mealTypeId ?: 0)
        }
        // RecipeFeedActivity's ARGUMENT key
        return Intent(context, RecipeFeedActivity::class.java).putExtra("recipe_feed_arg", argument)
    }
}
