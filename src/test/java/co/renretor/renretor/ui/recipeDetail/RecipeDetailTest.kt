/*
 * Tests the recipe detail screen in three cases. The first opens a recipe from the recipe feed and
 * checks its chips, ingredients, steps and the event it records. The second rebuilds a recipe
 * after recreation. The third has no steps, and its link hands the recipe page to the in-app web
 * view. The first test goes through the feed, so it turns on the cohort flag that lets an
 * unsubscribed user open a recipe. The others build a minimal RecipeModel from JSON and pass it
 * straight in the intent.
 */
package co.renretor.renretor.ui.recipeDetail

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import co.renretor.renretor.Billing
import co.renretor.renretor.JobTestBase
import co.renretor.renretor.models.recipe.RecipeModel
import co.renretor.renretor.models.user.CohortEnum
import co.renretor.renretor.ui.recipeFeed.RecipeFeedActivity
import co.renretor.renretor.ui.recipeFeed.RecipeFeedViewModel
import co.renretor.renretor.tapRow
import co.renretor.renretor.viewWithText
import co.renretor.renretor.utils.Preferences
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A 600 by 1200dp screen, tall enough for the ingredient and step rows the first test reads to be
 * laid out.
 */
@Config(qualifiers = "w600dp-h1200dp")
class RecipeDetailTest : JobTestBase() {
    @Test
    fun aRecipeShowsItsChipsIngredientsAndStepsAndIsRecorded() {
        signIn()
        // Without a subscription, this cohort flag is what lets the feed open the recipe.
        Preferences[Preferences.Key.IS_IN_COHORT(CohortEnum.SUBSCRIPTION_NOT_REQUIRED)] = true
        driver.start(Intent(RuntimeEnvironment.getApplication(), RecipeFeedActivity::class.java)
            .putExtra("recipe_feed_arg", RecipeFeedViewModel.Argument.MEAL_TYPE(1)))
        driver.tapRow("Veggie omelette")
        assertEquals(RecipeDetailActivity::class.java, driver.current.javaClass)
        val texts = driver.texts()
        // Each ingredient shows as a bullet, then the quantity in parentheses, then the unit and
        // name. Each step's number is a separate text from its wording.
        assertTrue(texts.toString(), texts.containsAll(listOf("Veggie omelette", "10 m", "320kcal", "24g",
            "\u2022 (3) Eggs", "\u2022 (40) g Spinach", "\u2022 (1/2) Pepper", "1.", "Whisk eggs", "2.", "Cook with the vegetables")))
        val events = Billing.store()
        // The store must hold a recipe_viewed event that names this recipe.
        assertTrue(events.toString(), events.getAsJsonArray("events").any { it.toString().contains("recipe_viewed") && it.toString().contains("Veggie omelette") })
    }

    @Test
    fun afterARotationTheRecipeShowsAgainWithoutTheProgressBar() {
        // Only the title and url are set, so the recipe has no steps.
        val recipe = Gson().fromJson("""{"title":"Soup","url":"https://example.com/soup"}""", RecipeModel::class.java)
        driver.start(Intent(RuntimeEnvironment.getApplication(), RecipeDetailActivity::class.java).putExtra("recipe", recipe))
        // After recreation the recipe must show again and the progress bar must be hidden.
        driver.recreate()
        assertTrue(driver.texts().toString(), "Soup" in driver.texts())
        assertEquals(View.GONE, driver.view("progressBar").visibility)
    }

    @Test
    fun withoutStepsTheLinkOpensTheRecipePageInTheWebView() {
        val recipe = Gson().fromJson("""{"title":"Soup","url":"https://example.com/soup"}""", RecipeModel::class.java)
        driver.start(Intent(RuntimeEnvironment.getApplication(), RecipeDetailActivity::class.java).putExtra("recipe", recipe))
        val link = driver.viewWithText("Tap to view") as TextView
        (link.text as Spanned).getSpans(0, link.text.length, ClickableSpan::class.java).single().onClick(link)
        val started = shadowOf(driver.current).nextStartedActivity
        // The page URL gets the renretor_webview scheme as a prefix, and the package manager
        // resolves that intent to WebViewActivity.
        assertEquals("renretor_webview://https://example.com/soup", started.dataString)
        assertEquals("co.renretor.renretor.ui.home.WebViewActivity", driver.current.packageManager.resolveActivity(started, 0)!!.activityInfo.name)
    }
}
