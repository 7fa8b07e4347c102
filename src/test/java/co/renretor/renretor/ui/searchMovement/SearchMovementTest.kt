/*
 * Robolectric test of the movement search screen: it opens with a recommended list, switches to
 * search results as a query is typed, and tapping a result opens the workout log form.
 */
package co.renretor.renretor.ui.searchMovement

import android.content.Intent
import androidx.appcompat.widget.SearchView
import co.renretor.renretor.JobTestBase
import co.renretor.renretor.R
import co.renretor.renretor.ui.logWorkout.LogWorkoutActivity
import co.renretor.renretor.tapRow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

class SearchMovementTest : JobTestBase() {
    @Test
    fun featuredMovementsThenASearchThenLogging() {
        signIn()
        driver.start(Intent(RuntimeEnvironment.getApplication(), SearchMovementActivity::class.java))
        val featured = driver.texts()
        assertTrue(featured.toString(), featured.containsAll(listOf("Recommended", "Max push ups", "Max pull ups")))
        assertFalse(featured.toString(), "Back squat" in featured)
        // The query is typed in capitals and not submitted, so the results must follow text
        // changes alone and match regardless of case.
        driver.current.findViewById<SearchView>(R.id.searchView).setQuery("SQUAT", false)
        driver.settle(1)
        assertTrue(driver.texts().toString(), driver.texts().containsAll(listOf("Search results", "Back squat")))
        // Search results replace the recommended list rather than adding to it.
        assertFalse("Max push ups" in driver.texts())
        driver.tapRow("Back squat")
        assertEquals(LogWorkoutActivity::class.java, driver.current.javaClass)
        assertTrue(driver.texts().toString(), driver.texts().containsAll(listOf("Weight", "Reps", "Submit")))
    }
}
