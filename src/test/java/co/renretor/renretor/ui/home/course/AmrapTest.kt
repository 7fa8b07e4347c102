/*
 * Tests the AMRAP timer screen reached from a lesson. openTimer() walks from course 1 to the timer
 * and checks its 20-second start. pass() moves the main-looper clock, and startStop() taps the one
 * start/pause button. The tests follow the countdown through pause and resume, check which
 * exercise completions reach the backend's progress list or, when posts fail, the offline store,
 * and check which screen follows each timer. The @After drain keeps offline rows from carrying
 * into the next test.
 */
package co.renretor.renretor.ui.home.course

import android.content.Intent
import android.os.Bundle
import android.view.View
import co.renretor.renretor.Billing
import co.renretor.renretor.JobTestBase
import co.renretor.renretor.R
import co.renretor.renretor.models.lessonsItsExcercise.LessonsAndItsExerciseFinal
import co.renretor.renretor.repository.WorkoutRepository
import co.renretor.renretor.sonicbase.decorators.putLessons
import co.renretor.renretor.sonicbase.rest.AppRequestHeaderManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * A tall window keeps list rows laid out, so clickRow finds their view holders.
 */
@Config(qualifiers = "w400dp-h2000dp")
class AmrapTest : JobTestBase() {
    /**
     * With no ids, takeOffline still deletes every stored offline row, so rows this test leaves do
     * not reach the next one.
     */
    @After fun clean() { takeOffline() }

    private fun timerText() = driver.text("tvTimerCount")
    private fun startStop() = driver.view("btnStartAmrapTimer").performClick()

    /** Course 1 > week 2 > "Lower body" > its AMRAP group (20 s). */
    private fun openTimer() {
        driver.openLesson(week = 1, lesson = 1)
        driver.clickRow("recycler_view", 0)
        assertEquals(AmrapTimerActivity::class.java, driver.current.javaClass)
        assertEquals("00:20", timerText())
    }

    @Test
    fun theTimerPausesResumesAndThenMarksEachExerciseAndShowsTheDoneDialog() {
        // A fresh address per run gives a new account, so the progress rows filtered by its id
        // come only from this run.
        val email = "amrap${System.nanoTime()}@example.com"
        signIn(email)
        openTimer()
        // 20 s minus 10 s run leaves 00:10. After the pause, 30 s pass with no change and the
        // button reads resume. Resuming and letting 11 s pass runs out the remaining 10.
        startStop(); pass(10)
        assertEquals("00:10", timerText())
        startStop(); pass(30)
        assertEquals(driver.current.getString(R.string.resume), driver.text("btnStartAmrapTimer"))
        assertEquals("00:10", timerText())
        startStop(); pass(11); driver.settle(2)
        val uid = Billing.account(email).get("id").asInt
        val rows = Billing.store().getAsJsonArray("progress").map { it.asJsonObject }.filter { it.get("user").asInt == uid }
        // Both exercises of the AMRAP group, 108 and 109, are recorded against lesson 14 when the
        // countdown ends.
        assertEquals(listOf(108 to 14, 109 to 14), rows.map { it.get("fk_exercise").asInt to it.get("fk_lesson").asInt })
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_ok).performClick()
        driver.settle(2)
        assertEquals(LessonAndExerciseActivity::class.java, driver.current.javaClass)
    }

    @Test
    fun failedPostsAreKeptOfflineWithTheLessonWeekAndDayAndTheDoneDialogStillShows() {
        signIn()
        openTimer()
        // An expired token makes each progress post fail, so completions must fall back to the
        // offline store.
        AppRequestHeaderManager.addToken("expired")
        startStop(); pass(21); driver.settle(2)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // Each row is exercise, lesson, course, week, day (course 1, week 2, day 2). Rows are
        // sorted by exercise id, so the store's order does not matter.
        assertEquals(listOf(listOf(108, 14, 1, 2, 2), listOf(109, 14, 1, 2, 2)),
            takeOffline(108, 109).map { listOf(it.exerciseId, it.lessonId, it.courseId, it.week, it.day) }.sortedBy { it[0] })
    }

    @Test
    fun afterTheTimerTheNextAmrapGroupGetsItsIntroAndOtherGroupsThePlayer() {
        signIn()
        // The first organised entry of lesson 14 is its AMRAP group, the template for the extra
        // groups.
        val amrap = LessonsAndItsExerciseFinal.organiseIntoList(WorkoutRepository.getLessonAndItsExercises(14).blockingGet().data!!)[0]
        // Each copy gets a new group id, an AMRAP flag and a duration. Its exercise ids are offset
        // by the group id and retitled, so every group can be told apart by title.
        fun group(id: Int, amrapFlag: Int, seconds: Int, title: String) = amrap.copy(group = amrap.group!!.copy(id = id, amrap = amrapFlag, duration_in_seconds = seconds),
            exercises = ArrayList(amrap.exercises.map { it.copy(id = it.id!! + id, fk_exercise_group = id, title = title) }))
        // The order is the real 20 s AMRAP, a second AMRAP of 30 s, then a non-AMRAP group.
        val lessons = arrayListOf(amrap, group(900, 1, 30, "Wall sit"), group(1900, 0, 0, "Step up"))
        driver.start(Intent(RuntimeEnvironment.getApplication(), AmrapTimerActivity::class.java).putExtras(Bundle().apply {
            putInt("position", 0); putInt("current_exercise_index", 0); putLessons(lessons)
            putInt("week", 2); putInt("lesson_id", 14); putInt("day", 2); putInt("course_id", 1)
        }))
        // 21 s outlasts the first 20 s timer.
        startStop(); pass(21); driver.settle(2)
        // The next group has amrap = 1, so its intro screen opens rather than the player.
        assertEquals(ExerciseAmrapActivity::class.java, driver.current.javaClass)
        assertTrue(driver.texts().toString(), "Wall sit" in driver.texts())
        driver.click("btnStartAmrap")
        assertEquals("00:30", timerText())
        startStop(); pass(31); driver.settle(2)
        // The third group has amrap = 0, so it goes to the video player.
        assertEquals(WorkOutVideoActivity::class.java, driver.current.javaClass)
        assertTrue(driver.texts().toString(), "Step up" in driver.texts())
    }
}
