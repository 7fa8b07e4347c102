/*
 * Tests the recipe feed for each kind of argument, a deep link into a course's meal types,
 * recreation, and which screen a tapped recipe opens. open starts the feed with a
 * RecipeFeedViewModel.Argument in the "recipe_feed_arg" extra. shown keeps only known recipe
 * titles, in the order listed.
 */
package co.renretor.renretor.ui.recipeFeed

import android.content.Intent
import android.os.Bundle
import android.view.View
import co.renretor.renretor.JobTestBase
import co.renretor.renretor.models.recipe.RecipeModel
import co.renretor.renretor.models.user.CohortEnum
import co.renretor.renretor.ui.allAccessGeneric.AllAccessGenericActivity
import co.renretor.renretor.ui.recipeDetail.RecipeDetailActivity
import co.renretor.renretor.ui.recipeFeed.RecipeFeedViewModel.Argument
import co.renretor.renretor.tapRow
import co.renretor.renretor.utils.DeepLinkManager
import co.renretor.renretor.utils.Preferences
import co.renretor.renretor.utils.SubscriptionUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * 1200dp tall, so the feed rows are laid out where shown can read them.
 */
@Config(qualifiers = "h1200dp")
class RecipeFeedTest : JobTestBase() {
    private val titles = listOf("Oat protein bowl", "Veggie omelette", "Chicken rice bowl", "Lentil soup", "Salmon and greens")

    private fun open(argument: Argument) =
        driver.start(Intent(RuntimeEnvironment.getApplication(), RecipeFeedActivity::class.java).putExtra("recipe_feed_arg", argument))

    private fun shown() = driver.texts().filter { it in titles }

    @Test
    fun eachArgumentLoadsItsFeedAndMealTypeCardsOpenTheirOwn() {
        signIn()
        // COURSE(2) lists four recipes, and MEAL_TYPE(2) lists only two of them.
        open(Argument.COURSE(2))
        assertEquals(listOf("Oat protein bowl", "Chicken rice bowl", "Lentil soup", "Salmon and greens"), shown())
        open(Argument.MEAL_TYPE(2))
        assertEquals(listOf("Chicken rice bowl", "Lentil soup"), shown())
        // The deep link gives course_id as a string. The screen it opens lists the course's meal
        // types as cards in this order.
        driver.start(DeepLinkManager.intentForRecipeFeed(RuntimeEnvironment.getApplication(), Bundle().apply { putString("course_id", "2") }))
        assertEquals(listOf("Breakfast", "Lunch", "Dinner"), driver.texts().filter { it in listOf("Breakfast", "Lunch", "Dinner") })
        // Lunch opens another feed with the same recipes as MEAL_TYPE(2).
        driver.tapRow("Lunch")
        assertEquals(RecipeFeedActivity::class.java, driver.current.javaClass)
        assertEquals(listOf("Chicken rice bowl", "Lentil soup"), shown())
    }

    @Test
    fun afterARotationTheFeedShowsAgainWithoutTheProgressBar() {
        signIn()
        open(Argument.MEAL_TYPE(2))
        driver.recreate()
        assertEquals(listOf("Chicken rice bowl", "Lentil soup"), shown())
        // The progress bar must not stay visible after recreation.
        assertEquals(View.GONE, driver.view("progressBar").visibility)
    }

    @Test
    fun aRecipeOpensForSubscribersAndTheCohortElseThePaywall() {
        signIn()
        open(Argument.MEAL_TYPE(1))
        // Reads the intent the tap started, so the target screen is checked without being run.
        fun opened() = driver.tapRow("Veggie omelette", 0).let { shadowOf(driver.current).nextStartedActivity }
        // Neither subscribed nor in the cohort, the tap opens AllAccessGenericActivity.
        assertEquals(AllAccessGenericActivity::class.java.name, opened().component!!.className)
        Preferences[Preferences.Key.IS_IN_COHORT(CohortEnum.SUBSCRIPTION_NOT_REQUIRED)] = true
        // In the cohort, the started intent carries the tapped recipe as its "recipe" extra.
        assertEquals("Veggie omelette", (opened().getSerializableExtra("recipe") as RecipeModel).title)
        Preferences[Preferences.Key.IS_IN_COHORT(CohortEnum.SUBSCRIPTION_NOT_REQUIRED)] = false
        SubscriptionUtils.setSubscribedInRc(true)
        // Resets the flag in finally, so a failing assertion does not leave later tests
        // subscribed.
        try {
            assertEquals(RecipeDetailActivity::class.java.name, opened().component!!.className)
        } finally {
            SubscriptionUtils.setSubscribedInRc(false)
        }
    }
}
