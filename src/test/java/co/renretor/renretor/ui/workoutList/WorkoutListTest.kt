/*
 * Robolectric test of the AI workout result screen, opened with builder attributes. A failed build
 * shows an error dialog that leaves the screen open and the generation count unset. Once a
 * generation is recorded, the limit dialog's button starts the V2 all-access promo.
 */
package co.renretor.renretor.ui.workoutList

import android.content.Intent
import co.renretor.renretor.JobTestBase
import co.renretor.renretor.ui.allAccessPromoV2.AllAccessPromoV2Activity
import co.renretor.renretor.ui.logWorkout.dialog
import co.renretor.renretor.ui.logWorkout.dialogButton
import co.renretor.renretor.utils.Preferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class WorkoutListTest : JobTestBase() {
    /** The result screen as the builder opens it. */
    private fun open(attributes: String) = driver.start(Intent(RuntimeEnvironment.getApplication(), WorkoutListActivity::class.java)
        .putExtra("workout_list_arg", WorkoutListViewModel.Argument.AiWorkout(attributes)))

    /**
     * Reads texts from the dialog's own window, since a dialog's views sit outside the activity's
     * layout.
     */
    private fun dialogTexts() = driver.texts(dialog.window!!.decorView)

    @Test
    fun aFailedBuildIsShownAndNoGenerationsLeftOpensTheV2Promo() {
        signIn()
        // These attributes are expected to make the build fail.
        val failed = open("calves, full gym, 20 min")
        assertTrue(dialogTexts().toString(), "Something went wrong" in dialogTexts())
        driver.dialogButton("positiveButton")
        assertEquals(failed, driver.current)
        // A failed build must leave the generation count unset.
        assertEquals(null, Preferences[Preferences.Key.NUM_AI_WORKOUTS_GENERATED])

        // One recorded generation is enough for the next open to show the limit dialog.
        Preferences[Preferences.Key.NUM_AI_WORKOUTS_GENERATED] = 1
        val list = open("chest, 20 min")
        assertTrue(dialogTexts().toString(), "You've reached the maximum amount of AI searches." in dialogTexts())
        driver.dialogButton("positiveButton", 0)
        // Robolectric records the activities a screen starts, so the promo is checked through the
        // component of the next started intent.
        assertEquals(AllAccessPromoV2Activity::class.java.name, shadowOf(list).nextStartedActivity.component!!.className)
    }
}
