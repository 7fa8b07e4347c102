package co.renretor.renretor.ui.home.course

import android.app.Dialog
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import co.renretor.renretor.JobTestBase
import co.renretor.renretor.R
import co.renretor.renretor.repository.WorkoutRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@Config(qualifiers = "w400dp-h2000dp")
class CourseTest : JobTestBase() {
    private fun clickRow(recycler: String, position: Int) {
        val r = driver.view(recycler) as RecyclerView
        r.findViewHolderForAdapterPosition(position)!!.itemView.let { it.findViewById<View>(R.id.click) ?: it }.performClick()
        driver.settle()
    }

    private fun openLesson() {
        driver.start(Intent(RuntimeEnvironment.getApplication(), CourseActivity::class.java).putExtras(android.os.Bundle().apply { putInt("course_id", 1) }))
        assertTrue(driver.texts().toString(), "Foundations" in driver.texts())
        clickRow("recycler", 0)
        assertTrue(driver.texts().toString(), "Full body basics" in driver.texts())
        clickRow("recycler", 0)
        assertEquals(LessonAndExerciseActivity::class.java, driver.current.javaClass)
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
        clickRow("recycler_view", 1)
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
        clickRow("recycler_view", 1)
        co.renretor.renretor.sonicbase.rest.AppRequestHeaderManager.addToken("expired")
        driver.click("btnNext")
        assertTrue(driver.texts().toString(), "Next: Squat" in driver.texts())
        val saved = co.renretor.renretor.repository.RealmRepository.shared.QueryBuilder(false, co.renretor.renretor.models.lessonsItsExcercise.OfflineExercise::class.java).fetchAllSync()
        assertEquals(listOf(101 to 11), saved.map { it.exerciseId to it.lessonId })
    }
}
