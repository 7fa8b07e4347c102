/*
 * Logs two scores for a fresh user, then checks that the list shows both and that a row's delete
 * button asks for confirmation first. Cancelling keeps both rows. Confirming removes the row whose
 * title was read before the tap.
 */
package co.renretor.renretor.ui.loggedWorkouts

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.renretor.renretor.JobTestBase
import co.renretor.renretor.R
import co.renretor.renretor.ui.logWorkout.dialog
import co.renretor.renretor.ui.logWorkout.dialogButton
import co.renretor.renretor.ui.logWorkout.logScore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@Config(qualifiers = "h1200dp")
class LoggedWorkoutsTest : JobTestBase() {
    @Test
    fun myScoresAreListedAndOneIsDeletedAfterConfirming() {
        signIn()
        logScore("Max push ups", 21)
        logScore("Dips", 12)
        driver.start(Intent(RuntimeEnvironment.getApplication(), LoggedWorkoutsActivity::class.java))
        assertTrue(driver.texts().toString(), driver.texts().containsAll(listOf("Max push ups", "21", "Dips", "12")))
        val list = driver.view("recyclerView") as RecyclerView
        // Keeps the first row's title to show later that this row is gone.
        val first = list.getChildAt(0).findViewById<TextView>(R.id.workoutTitleTextView).text.toString()
        list.getChildAt(0).findViewById<TextView>(R.id.deleteButton).performClick()
        driver.settle(1)
        // Searches the dialog's own view tree, not the activity behind it.
        assertTrue("Delete workout?" in driver.texts(dialog.window!!.decorView))
        driver.dialogButton("negativeButton")
        // Cancelled, so both rows remain.
        assertEquals(2, list.childCount)
        list.getChildAt(0).findViewById<TextView>(R.id.deleteButton).performClick()
        driver.settle(1)
        driver.dialogButton("positiveButton")
        assertEquals(1, list.childCount)
        assertFalse(driver.texts().toString(), first in driver.texts())
    }
}
