/*
 * Seeds scores through logScore under two sign-ins, then walks the leaderboard from categories to
 * one movement's ranking and on to one user's logged workouts. rows() reads only the
 * RecyclerView's laid-out children, so the class asks for a 1200dp-tall screen to get every row
 * drawn. The second test recreates the detail screen and checks that the reload leaves no progress
 * view and exactly one row.
 */
package co.renretor.renretor.ui.leaderboard

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.renretor.renretor.JobTestBase
import co.renretor.renretor.R
import co.renretor.renretor.ui.logWorkout.logScore
import co.renretor.renretor.tapRow
import co.renretor.renretor.ui.loggedWorkouts.LoggedWorkoutsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@Config(qualifiers = "h1200dp")
class LeaderboardTest : JobTestBase() {
    /** Rank and score of each row as the leaderboard shows them. */
    private fun rows() = (driver.view("recyclerView") as RecyclerView).let { list ->
        (0 until list.childCount).map { list.getChildAt(it) }.map {
            // toInt throws if a rank or score cell holds anything but digits, which fails the test
            // at this point.
            it.findViewById<TextView>(R.id.rankTextView).text.toString().toInt() to it.findViewById<TextView>(R.id.scoreTextView).text.toString().toInt()
        }
    }

    @Test
    fun aMovementsLeaderboardFromTheCategoriesThenAUsersScores() {
        signIn()
        logScore("Kettlebell swings", 31)
        // The second sign-in is the one left active, so 44 is the viewer's own score and 31
        // belongs to the earlier user.
        signIn()
        logScore("Kettlebell swings", 44)
        driver.start(Intent(RuntimeEnvironment.getApplication(), LeaderboardCategoriesActivity::class.java))
        assertTrue(driver.texts().toString(), driver.texts().containsAll(listOf("Bodyweight", "Cardio", "Weights")))
        driver.tapRow("Weights")
        // Inside Weights the category list is no longer shown; going back must bring it back.
        assertFalse("Cardio" in driver.texts())
        driver.current.onBackPressed()
        driver.settle(1)
        assertTrue(driver.texts().toString(), "Cardio" in driver.texts())
        driver.tapRow("Weights")
        driver.tapRow("Kettlebell swings")
        assertEquals(LeaderboardDetailActivity::class.java, driver.current.javaClass)
        val rows = rows()
        // The higher score has the earlier row, so 44 sits above 31.
        assertTrue(rows.toString(), rows.indexOfFirst { it.second == 44 } < rows.indexOfFirst { it.second == 31 })
        assertTrue(driver.texts().toString(), driver.texts().containsAll(listOf("Kettlebell swings", "100th percentile = 44")))
        // This opens the other user's workouts, where the delete button stays hidden.
        driver.tapRow("31")
        assertEquals(LoggedWorkoutsActivity::class.java, driver.current.javaClass)
        assertTrue(driver.texts().toString(), driver.texts().containsAll(listOf("Kettlebell swings", "31")))
        assertFalse(driver.view("deleteButton").isShown)
    }

    @Test
    fun afterARotationTheReloadHidesTheNewScreensProgress() {
        signIn()
        logScore("Kettlebell swings", 31)
        driver.start(Intent(RuntimeEnvironment.getApplication(), LeaderboardCategoriesActivity::class.java))
        driver.tapRow("Weights")
        driver.tapRow("Kettlebell swings")
        driver.recreate()
        assertFalse(driver.view("progressView").isShown)
        // Only one score was logged, so the single row is rank 1 with 31.
        assertEquals(listOf(1 to 31), rows())
    }
}
