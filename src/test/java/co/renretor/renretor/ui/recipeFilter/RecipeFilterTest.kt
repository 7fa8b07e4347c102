/*
 * Robolectric tests of the recipe filter screen, run through the driver and signIn that
 * JobTestBase supplies. The first test goes from the search screen into the filter. It picks a
 * diet, sets a calorie range with simulated touches, and then checks two things: the summary shown
 * back on the search screen, and which recipes a later search returns. The other tests check that
 * a save after recreation finishes the new activity and that a failed load shows a toast and
 * closes. The drag helper turns slider values into touch x positions from the bar's current width,
 * so the slider must be laid out before it runs.
 */
package co.renretor.renretor.ui.recipeFilter

import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import co.renretor.renretor.JobTestBase
import co.renretor.renretor.R
import co.renretor.renretor.sonicbase.rest.AppRequestHeaderManager
import co.renretor.renretor.utils.DisplayUtils
import co.renretor.renretor.ui.recipeFeed.RecipeFeedActivity
import co.renretor.renretor.ui.recipeSearch.RecipeSearchActivity
import co.renretor.renretor.tapRow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * Gives the test device a screen height of 1400dp through a Robolectric resource qualifier.
 */
@Config(qualifiers = "h1400dp")
class RecipeFilterTest : JobTestBase() {
    /** Drags a thumb of the calorie slider (0-2000) from one value to another, as a finger does. */
    private fun drag(bar: View, from: Int, to: Int) {
        val r = DisplayUtils.dpToPx(10f)
        // Maps a slider value to an x inside the padding, leaving an inset r at each end of the
        // track: with width 1000, no padding and r of 20 px, the value 600 lands at 20 + 960 * 600
        // / 2000 = 308.
        fun x(v: Int) = bar.paddingLeft + r + (bar.width - bar.paddingLeft - bar.paddingRight - 2f * r) * v / 2000
        // Down at the start value, then move and up at the end value, all at the bar's vertical
        // middle, so the thumb under the first point is picked up and dropped at the second.
        listOf(MotionEvent.ACTION_DOWN to from, MotionEvent.ACTION_MOVE to to, MotionEvent.ACTION_UP to to)
            .forEach { (action, v) -> bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x(v), bar.height / 2f, 0)) }
        driver.settle(1)
    }

    @Test
    fun savedFilterShowsInTheSummaryAndNarrowsTheNextSearch() {
        signIn()
        driver.start(Intent(RuntimeEnvironment.getApplication(), RecipeSearchActivity::class.java))
        driver.click("filterButton")
        assertEquals(RecipeFilterActivity::class.java, driver.current.javaClass)
        assertTrue(driver.texts().toString(), driver.texts().containsAll(listOf("High protein", "Low carb", "Low fat", "Balanced", "Which calorie range?", "0-2000")))
        driver.tapRow("Low carb")
        // Balanced is tapped twice, turning it on and then off again, so only Low carb should
        // appear in the summary.
        driver.tapRow("Balanced")
        driver.tapRow("Balanced")
        // The first drag moves the upper thumb from 2000 down to 600, and the second moves the
        // lower thumb from 0 up to 300.
        drag(driver.view("seekbar"), 2000, 600)
        drag(driver.view("seekbar"), 0, 300)
        val range = (driver.view("textViewRight") as TextView).text.toString()
        val (min, max) = range.split("-").map { it.toInt() }
        // Touch positions map back to values with rounding, so each end is accepted within 10 of
        // its target.
        assertTrue(range, min in 290..310 && max in 590..610)
        driver.click("toolbarButton")
        assertEquals(RecipeSearchActivity::class.java, driver.current.javaClass)
        // The summary joins the chosen diet and the range text exactly as the filter screen
        // displayed it.
        assertEquals("Low carb, $range cal", (driver.view("filterTextView") as TextView).text.toString())
        // A one-letter query that is submitted leaves it to the saved filter to decide which
        // recipes show.
        driver.current.findViewById<SearchView>(R.id.searchView).setQuery("e", true)
        driver.settle()
        assertEquals(RecipeFeedActivity::class.java, driver.current.javaClass)
        val titles = listOf("Oat protein bowl", "Veggie omelette", "Chicken rice bowl", "Lentil soup", "Salmon and greens")
        // Only texts among these five titles are compared, so other texts on the feed do not
        // matter; the two expected titles must appear in this order.
        assertEquals(listOf("Veggie omelette", "Salmon and greens"), driver.texts().filter { it in titles })
    }

    @Test
    fun afterARotationTheSaveClosesTheNewScreen() {
        signIn()
        driver.start(Intent(RuntimeEnvironment.getApplication(), RecipeFilterActivity::class.java))
        // Recreating before the save checks that the save's result finishes the recreated screen
        // rather than the destroyed one.
        driver.recreate()
        driver.tapRow("Low carb")
        driver.click("toolbarButton")
        assertTrue(driver.current.isFinishing)
    }

    @Test
    fun aLoadErrorShowsItsToastAndCloses() {
        // A bare token is set with no signIn behind it, so the load the screen makes on start is
        // expected to fail.
        AppRequestHeaderManager.addToken("expired")
        driver.start(Intent(RuntimeEnvironment.getApplication(), RecipeFilterActivity::class.java))
        assertTrue(driver.current.isFinishing)
        assertTrue(ShadowToast.getTextOfLatestToast().isNotEmpty())
    }
}
