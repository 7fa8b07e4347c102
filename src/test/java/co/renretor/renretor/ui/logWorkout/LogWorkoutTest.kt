/*
 * Opens the log screen for a movement taken from the store and fills its inputs to check
 * validation, posting and where the screen goes afterwards. fields() walks the window's view tree
 * depth first, so submit() fills EditTexts in layout order and leaves any fields beyond the given
 * values untouched. Posted scores are read back through LoggingRepository.retrofit. In the
 * exercise flow the log screen finishes instead of opening LoggedWorkoutsActivity.
 */
package co.renretor.renretor.ui.logWorkout

import co.renretor.renretor.tapRow
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import co.renretor.renretor.JobTestBase
import co.renretor.renretor.repository.LoggingRepository
import co.renretor.renretor.ui.loggedWorkouts.LoggedWorkoutsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

class LogWorkoutTest : JobTestBase() {
    /** The log screen as the movement search opens it (or the workout player, in the exercise flow). */
    private fun open(name: String, inExerciseFlow: Boolean = false) = driver.start(
        Intent(RuntimeEnvironment.getApplication(), LogWorkoutActivity::class.java)
            .putExtra("movement", movement(name)).putExtra("is_in_exercise_flow", inExerciseFlow))

    /**
     * Depth first: a group's children are visited in index order and each is searched before the
     * next, so nested fields keep their on-screen order.
     */
    private fun fields(v: View = driver.current.window.decorView): List<EditText> =
        if (v is EditText) listOf(v) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { fields(g.getChildAt(it)) } }.orEmpty()

    /**
     * Returns the newest toast, which can come from an earlier submit if this one shows none.
     */
    private fun submit(vararg values: String): String? {
        fields().zip(values).forEach { (field, value) -> field.setText(value) }
        driver.settle(1)
        driver.tapRow("Submit")
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun aScoreIsPostedThenLoggedWorkoutsShowIt() {
        signIn()
        open("Back squat")
        // Weight, reps and a note fill the first three fields.
        submit("135", "5", "felt good")
        assertEquals(LoggedWorkoutsActivity::class.java, driver.current.javaClass)
        val texts = driver.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Back squat", "Weight", "135", "Reps higher better", "5", "felt good")))
        // The note appears once and is not duplicated.
        assertEquals(texts.toString(), 1, texts.count { it == "felt good" })
    }

    @Test
    fun aDecimalWeightIsPostedAsEntered() {
        signIn()
        open("Back squat")
        submit("137.5", "5")
        // The single posted score's first input keeps the decimal exactly as typed.
        val inputs = LoggingRepository.retrofit.getScores().blockingGet().scores!!.single().scoreInputs!!
        assertEquals("137.5", inputs.first().score)
    }

    @Test
    fun eachInputTypeIsCheckedBeforePosting() {
        signIn()
        open("Max push ups")
        // Empty reps count as below 0.
        assertEquals("Reps must be at least 0", submit(""))
        open("1 mile run")
        assertTrue(driver.texts().toString(), driver.texts().contains("Time"))
        // 7 min 75 s is refused because seconds stop at 59.
        assertEquals("Seconds cannot be more than 59", submit("7", "75"))
        open("Back squat")
        assertEquals("Weight must be at least 0", submit("-5", "3"))
        open("Jump rope")
        assertTrue(driver.texts().toString(), "Jumps" in driver.texts())
        assertEquals("Reps must be at least 0", submit("-1"))
        // Failed checks keep the screen open and post nothing.
        assertFalse(driver.current.isFinishing)
        assertTrue(LoggingRepository.retrofit.getScores().blockingGet().scores.isNullOrEmpty())

        val log = open("1 mile run", inExerciseFlow = true)
        submit("7", "5")
        assertTrue(log.isFinishing)
        assertFalse(driver.current is LoggedWorkoutsActivity)
        val logged = LoggingRepository.retrofit.getScores().blockingGet().scores!!.single()
        // 7 min 5 s is stored in seconds: 7 × 60 + 5 = 425.
        assertEquals("425", logged.scoreInputs!!.single().score)
    }

    @Test
    fun afterARotationTheSubmitClosesTheNewScreen() {
        signIn()
        open("1 mile run", inExerciseFlow = true)
        // recreate returns the new activity, and that is the one the submit must close.
        val log = driver.recreate()
        submit("7", "5")
        assertTrue(log.isFinishing)
    }
}
