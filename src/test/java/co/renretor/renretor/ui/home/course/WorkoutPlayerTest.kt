/*
 * Tests the workout player for lesson 11, opened from its "Plank" row. player() navigates there
 * and returns a copy of the intent, so tests can restart the player at other step indexes or with
 * other lessons. done() lists the id and round of each exercise the backend marks complete.
 * endWorkout() taps End workout and confirms. The tests cover a timed step's labels, pause and
 * self-completion, the end of the workout leading to the review prompt or promo, the hand-off to
 * an AMRAP intro, the full-screen video result, and releasing the video after recreation.
 */
package co.renretor.renretor.ui.home.course

import android.content.Intent
import android.view.View
import android.widget.TextView
import co.renretor.renretor.JobTestBase
import co.renretor.renretor.R
import co.renretor.renretor.models.lessonsItsExcercise.LessonsAndItsExerciseFinal
import co.renretor.renretor.repository.WorkoutRepository
import co.renretor.renretor.sonicbase.decorators.putLessons
import co.renretor.renretor.ui.allAccessPromo.AllAccessSourceEnum
import co.renretor.renretor.ui.allAccessPromoV2.AllAccessPromoV2Activity
import co.renretor.renretor.ui.logWorkout.dialog
import co.renretor.renretor.utils.Preferences
import com.google.android.exoplayer2.ui.SimpleExoPlayerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@Config(qualifiers = "w400dp-h2000dp")
class WorkoutPlayerTest : JobTestBase() {

    /** The player as the lesson screen opens it for "Plank" (lesson 11); its intent, to start other steps. */
    private fun player(): Intent {
        driver.openLesson()
        driver.clickRow("recycler_view", 3)
        // The intent is copied so later putExtra calls do not change the running screen's own
        // intent.
        return Intent(driver.current.intent)
    }

    /**
     * Only exercises with a completion date are kept, paired as id to round.
     */
    private fun done() = WorkoutRepository.getLessonAndItsExercises(11).blockingGet().data!!.exercises!!.filter { it.completed_on != null }.map { it.id to it.round }

    private fun endWorkout() {
        assertEquals("End workout", driver.text("btnNext"))
        driver.click("btnNext")
        // btn_ok on the shared dialog confirms ending the workout.
        dialog.findViewById<View>(R.id.btn_ok).performClick()
        driver.settle(2)
    }

    @Test
    fun aTimedStepPausesAndResumesAndCompletesItselfWhenItRunsOut() {
        signIn()
        player()
        // Plank is a 30 s step in round 1 of 3, with the lesson 27 % through and Rest next.
        assertEquals(listOf("Plank", "00:30", "Round 1 of 3", "27 %", "Next: Rest"), listOf("txtName", "txtTotalTimeDuration", "txtRoundSetGroup", "percentage", "btnNext").map { driver.text(it) })
        val step = driver.current
        // After 5 s, the remaining time is read as the reference.
        pass(5)
        val left = driver.text("txtTimeDuration")
        // While paused, 20 s pass without the display changing.
        driver.view("timerPlayButton").performClick(); pass(20)
        assertEquals(left, driver.text("txtTimeDuration"))
        // After resuming, 30 s outlast the 25 s left, so the step completes itself and a new
        // player screen replaces it.
        driver.view("timerPlayButton").performClick(); pass(30); driver.settle(2)
        assertTrue(driver.current !== step)
        // Exercise 103 is marked done at round 1.
        assertEquals(listOf(103 to 1), done())
        assertEquals("Next: Push up", driver.text("btnNext"))
    }

    @Test
    fun atTheEndTheFinishedCourseOffersThePromoUnlessSubscribedThenTheReviewPrompt() {
        signIn()
        // Finishing the other lessons makes this workout the last one of the course.
        listOf(12, 13, 14).forEach { WorkoutRepository.postLessonComplete(it).blockingGet() }
        Preferences[Preferences.Key.IS_SUBSCRIBED] = true
        // Index 17 starts at the step whose Next button reads End workout, as endWorkout asserts.
        val last = player().putExtra("current_exercise_index", 17)
        driver.start(last)
        endWorkout()
        // Ending the workout marks exercise 103 at round 3.
        assertEquals(listOf(103 to 3), done())
        assertEquals("Are you enjoying the app?", dialog.findViewById<TextView>(R.id.titleTextView).text.toString())
        Preferences[Preferences.Key.IS_SUBSCRIBED] = false
        // The same intent is reused once the subscription preference is false.
        driver.start(last)
        endWorkout()
        assertEquals(AllAccessPromoV2Activity::class.java, driver.current.javaClass)
        // The promo receives course 1 and the POST_WORKOUT source.
        assertEquals(1 to AllAccessSourceEnum.POST_WORKOUT, driver.current.intent.getIntExtra("course_id", 0) to driver.current.intent.getSerializableExtra("all_access_source"))
    }

    @Test
    fun aStepBeforeAnAmrapGroupLeadsToItsIntro() {
        signIn()
        val amrap = LessonsAndItsExerciseFinal.organiseIntoList(WorkoutRepository.getLessonAndItsExercises(14).blockingGet().data!!)
        // Lesson 14's AMRAP groups are appended after lesson 11's steps, so the step after index
        // 17 is an AMRAP group.
        val lessons = LessonsAndItsExerciseFinal.organiseIntoList(WorkoutRepository.getLessonAndItsExercises(11).blockingGet().data!!).apply { addAll(amrap) }
        driver.start(player().putExtra("current_exercise_index", 17).putExtras(android.os.Bundle().putLessons(lessons)))
        // The Next label names that AMRAP group.
        assertEquals("Next: 0 min AMRAP", driver.text("btnNext"))
        driver.click("btnNext")
        assertEquals(ExerciseAmrapActivity::class.java, driver.current.javaClass)
        // The intro lists the group's exercise, "Glute bridge".
        assertTrue(driver.texts().toString(), "Glute bridge" in driver.texts())
    }

    @Test
    fun theFullScreenVideosResult201MarksTheStepAndThePlayerStays() {
        signIn()
        player()
        val step = driver.current
        // Opens the full-screen video. Back then sets result 201 with the exercise id.
        driver.click("ivDetailVideo", 1)
        val video = driver.current as WorkoutDetailVideoActivity
        driver.click("backButton", 1)
        // The video's result is replayed to the player step, as in watchIntro.
        shadowOf(step).receiveResult(video.intent, shadowOf(video).resultCode, shadowOf(video).resultIntent)
        driver.settle(2)
        assertEquals(listOf(103 to 1), done())
        // The same step screen stays, with only exercise 103 marked.
        assertTrue(driver.current === step)
        assertEquals("Next: Rest", driver.text("btnNext"))
    }

    @Test
    fun afterARotationLeavingThePlayerDetachesTheNewScreensVideo() {
        signIn()
        player()
        // recreate stands for a rotation. The new screen's video view is kept.
        val video = driver.recreate().findViewById<SimpleExoPlayerView>(R.id.videoView)
        assertNotNull(video.player)
        driver.click("back", 2)
        // Leaving the player after recreation detaches the player from that new view.
        assertNull(video.player)
    }
}
