/*
 * Tests the lesson screen's restart and complete actions for lesson 11 of course 1 against the
 * backend. Restart goes through its confirmation fragment and clears each exercise. Complete marks
 * each exercise at round 3 and the lesson, then shows either the review dialog or, when the course
 * is finished and the user is not subscribed, the all-access promo. A failed completion leaves the
 * lesson as it was.
 */
package co.renretor.renretor.ui.home.course

import android.view.View
import android.widget.TextView
import co.renretor.renretor.JobTestBase
import co.renretor.renretor.R
import co.renretor.renretor.models.lessonsItsExcercise.CompleteExerciseModel
import co.renretor.renretor.repository.WorkoutRepository
import co.renretor.renretor.sonicbase.rest.AppRequestHeaderManager
import co.renretor.renretor.ui.allAccessPromo.AllAccessPromoActivity
import co.renretor.renretor.ui.allAccessPromo.AllAccessSourceEnum
import co.renretor.renretor.ui.logWorkout.dialog
import co.renretor.renretor.utils.Preferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@Config(qualifiers = "w400dp-h2000dp")
class LessonTest : JobTestBase() {
    private fun exercises() = WorkoutRepository.getLessonAndItsExercises(11).blockingGet().data!!.exercises!!
    private fun dialogTitle() = dialog.findViewById<TextView>(R.id.titleTextView).text.toString()

    @Test
    fun restartResetsEachExerciseAndCompleteMarksEachExerciseAndTheLesson() {
        signIn()
        // One exercise of lesson 11 is completed up front, so restart has something to clear.
        WorkoutRepository.postCompleteLessonAndItsExercise(CompleteExerciseModel(11, 1, 1, 1, 101, 500, 3, true)).blockingGet()
        driver.openLesson()
        driver.click("ivRestartWorkout", 1)
        (driver.current as LessonAndExerciseActivity).supportFragmentManager.findFragmentByTag("Restart Workout")!!
            .requireView().findViewById<View>(R.id.btnRestartWorkout).performClick()
        // Settling lets the restart requests finish before the exercises are fetched.
        driver.settle(2)
        // All three exercises lose their completion date.
        assertEquals(listOf(null, null, null), exercises().map { it.completed_on })
        driver.click("tvCompleteWorkout", 2)
        assertEquals(listOf(3, 3, 3), exercises().map { it.round })
        assertFalse(lessonDone().isNullOrEmpty())
        assertEquals("Are you enjoying the app?", dialogTitle())
    }

    @Test
    fun completingTheLastLessonOffersThePromoUnlessSubscribed() {
        signIn()
        // Lessons 12 to 14 are completed first, so completing lesson 11 finishes the course.
        listOf(12, 13, 14).forEach { WorkoutRepository.postLessonComplete(it).blockingGet() }
        driver.openLesson()
        val lesson = driver.current
        // While subscribed, finishing the course shows the review prompt instead of the promo.
        Preferences[Preferences.Key.IS_SUBSCRIBED] = true
        driver.click("tvCompleteWorkout", 2)
        assertEquals("Are you enjoying the app?", dialogTitle())
        // The dialog is dismissed so the second completion is not hidden behind it.
        dialog.dismiss()
        Preferences[Preferences.Key.IS_SUBSCRIBED] = false
        driver.click("tvCompleteWorkout", 2)
        // The promo intent is taken either as the lesson screen's next started activity or from
        // the current screen, whichever holds it.
        val promo = shadowOf(lesson).nextStartedActivity ?: driver.current.intent
        assertEquals(AllAccessPromoActivity::class.java.name, promo.component!!.className)
        assertEquals(AllAccessSourceEnum.COURSE_COMPLETED, promo.getSerializableExtra("all_access_source"))
        // course_id is read as a serializable extra and compared with ==, matching the boxed value
        // 1.
        assertTrue(promo.getSerializableExtra("course_id") == 1)
    }

    @Test
    fun aFailedCompletionShowsTheErrorAndLeavesTheLessonOpen() {
        val token = signIn().token!!
        driver.openLesson()
        // Only the completion request runs with the expired token. The real token returns before
        // lessonDone queries the backend.
        AppRequestHeaderManager.addToken("expired")
        driver.click("tvCompleteWorkout", 2)
        AppRequestHeaderManager.addToken(token)
        // Some error toast is shown, though its text is not pinned.
        assertTrue(ShadowToast.getTextOfLatestToast().isNotEmpty())
        assertTrue(lessonDone().isNullOrEmpty())
        assertEquals(LessonAndExerciseActivity::class.java, driver.current.javaClass)
    }
}
