/*
 * Walks the AI workout builder on a 1600dp-tall screen: three choices, a 5-minute duration, a
 * built list with one workout, its video opened and then both screens closed. The second build
 * shows the limit dialog, and its positive button starts the paywall with FIT_AI as the source.
 */
package co.renretor.renretor.ui.aiWorkoutGenerator

import android.content.Intent
import android.widget.SeekBar
import androidx.recyclerview.widget.RecyclerView
import co.renretor.renretor.JobTestBase
import co.renretor.renretor.R
import co.renretor.renretor.ui.allAccessGeneric.AllAccessGenericActivity
import co.renretor.renretor.ui.allAccessPromo.AllAccessSourceEnum
import co.renretor.renretor.ui.home.course.WorkoutDetailVideoActivity
import co.renretor.renretor.ui.logWorkout.dialog
import co.renretor.renretor.ui.logWorkout.dialogButton
import co.renretor.renretor.tapRow
import co.renretor.renretor.ui.workoutList.WorkoutListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@Config(qualifiers = "h1600dp")
class AiWorkoutGeneratorTest : JobTestBase() {
    @Test
    fun theChoicesBuildOneFreeWorkoutThenTheLimitOpensThePaywall() {
        signIn()
        val builder = driver.start(Intent(RuntimeEnvironment.getApplication(), AiWorkoutGeneratorActivity::class.java))
        listOf("legs", "bodyweight", "strength").forEach { driver.tapRow(it, 1) }
        val slider = builder.findViewById<SeekBar>(R.id.seekbar)
        // Setting progress from code calls no onStopTrackingTouch, so the shadow's listener gets
        // it next, as when a finger leaves the bar.
        slider.progress = 5
        shadowOf(slider).onSeekBarChangeListener.onStopTrackingTouch(slider)
        driver.settle(1)
        assertTrue(driver.texts().toString(), "5 min" in driver.texts())

        driver.click("toolbarButton")
        assertEquals(WorkoutListActivity::class.java, driver.current.javaClass)
        // One item, so the choices above built a single workout, the free one the test name speaks
        // of.
        assertEquals(1, (driver.view("recyclerView") as RecyclerView).adapter!!.itemCount)
        assertTrue(driver.texts().toString(), "Walking lunge" in driver.texts())
        driver.tapRow("Walking lunge")
        assertEquals(WorkoutDetailVideoActivity::class.java, driver.current.javaClass)
        // Two finishes: first the video screen, then the workout list, which leaves the builder on
        // top.
        driver.current.finish()
        driver.settle(1)
        driver.current.finish()
        driver.settle(1)

        assertEquals(builder, driver.current)
        driver.click("toolbarButton")
        assertTrue(driver.texts(dialog.window!!.decorView).toString(),
            "You've reached the maximum amount of AI searches." in driver.texts(dialog.window!!.decorView))
        driver.dialogButton("positiveButton", 0)
        // Read from the builder's shadow with no settle in between, so the intent is checked
        // without the paywall being built.
        val paywall = shadowOf(builder).nextStartedActivity
        assertEquals(AllAccessGenericActivity::class.java.name, paywall.component!!.className)
        assertEquals(AllAccessSourceEnum.FIT_AI, paywall.getSerializableExtra("all_access_source"))
    }
}
