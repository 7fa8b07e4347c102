package co.renretor.renretor.ui.home.course

import android.app.Dialog
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import co.renretor.renretor.AppDriver
import co.renretor.renretor.Billing
import co.renretor.renretor.JobTestBase
import co.renretor.renretor.R
import co.renretor.renretor.models.lessonsItsExcercise.OfflineExercise
import co.renretor.renretor.repository.RealmRepository
import co.renretor.renretor.repository.WorkoutRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Taps row [position] of the list [recycler] (its "click" view where it has one), as a user does. */
internal fun AppDriver.clickRow(recycler: String, position: Int) {
    val r = view(recycler) as RecyclerView
    r.findViewHolderForAdapterPosition(position)!!.itemView.let { it.findViewById<View>(R.id.click) ?: it }.performClick()
    settle()
}

/** Course [course] > the week at row [week] > the lesson at row [lesson]: the lesson screen. */
internal fun AppDriver.openLesson(course: Int = 1, week: Int = 0, lesson: Int = 0) {
    start(Intent(RuntimeEnvironment.getApplication(), CourseActivity::class.java).putExtras(android.os.Bundle().apply { putInt("course_id", course) }))
    clickRow("recycler", week)
    clickRow("recycler", lesson)
    assertEquals(LessonAndExerciseActivity::class.java, current.javaClass)
}

/** The completions kept offline for [exercises], removed from the store (it outlives a test). */
internal fun takeOffline(vararg exercises: Int): List<OfflineExercise> {
    val rows = RealmRepository.shared.QueryBuilder(false, OfflineExercise::class.java).fetchAllSync()
    Billing.await(RealmRepository.shared.QueryBuilder(false, OfflineExercise::class.java).delete())
    return rows.filter { it.exerciseId in exercises.toList() }
}

@Config(qualifiers = "w400dp-h2000dp")
class CourseTest : JobTestBase() {
    private fun openLesson() {
        driver.openLesson()
        assertTrue(driver.texts().toString(), "Push up" in driver.texts())
    }

    private fun lessonDone() = WorkoutRepository.getWeekAndItsLessons(1, 1).blockingGet().response!!.lessons!!.first { it.id == 11 }.completed_on

    @Test
    fun aCourseWeekLessonOpensTheLessonScreen() {
        signIn()
        openLesson()
    }

    @Test
    fun thePlayerStepsThroughTheLessonAndCompletesIt() {
        signIn()
        openLesson()
        driver.clickRow("recycler_view", 1)
        assertEquals(WorkOutVideoActivity::class.java, driver.current.javaClass)
        assertTrue(driver.texts().toString(), "Push up" in driver.texts())
        var taps = 0
        while (ShadowDialog.getLatestDialog()?.isShowing != true && taps++ < 30) driver.click("btnNext")
        assertTrue(lessonDone().isNullOrEmpty())
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_ok).performClick()
        driver.settle()
        assertFalse(lessonDone().isNullOrEmpty())
    }

    @Test
    fun aFailedStepPostIsKeptOfflineAndThePlayerGoesOn() {
        signIn()
        openLesson()
        driver.clickRow("recycler_view", 1)
        co.renretor.renretor.sonicbase.rest.AppRequestHeaderManager.addToken("expired")
        driver.click("btnNext")
        assertTrue(driver.texts().toString(), "Next: Squat" in driver.texts())
        assertEquals(listOf(101 to 11), takeOffline(101).map { it.exerciseId to it.lessonId })
    }
}
