/*
 * Holds the AppDriver helpers the course tests in this package share, followed by CourseTest. The
 * helpers tap list rows as a user would, read text, advance the main-looper clock, navigate from a
 * course to a lesson, replay an intro video's result, and read or drain lesson completions. Each
 * tap helper settles afterwards, so the next call sees the new screen. takeOffline both reads and
 * deletes, so calling it is how a test leaves the offline store empty. The tests cover the lesson
 * screen, the player, offline fallback, intro videos, favourites, downloads and progress reset.
 */
package co.renretor.renretor.ui.home.course

import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import co.renretor.renretor.AppDriver
import co.renretor.renretor.Billing
import co.renretor.renretor.JobTestBase
import co.renretor.renretor.R
import co.renretor.renretor.api.services.VideoDownloader
import co.renretor.renretor.models.lessonsItsExcercise.OfflineExercise
import co.renretor.renretor.repository.RealmRepository
import co.renretor.renretor.repository.WorkoutRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Taps row [position] of the list [recycler] (its "click" view where it has one), as a user does. */
internal fun AppDriver.clickRow(recycler: String, position: Int) {
    // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the !!
    // fails when the row is off screen. This is why the test classes request a tall window.
    val r = view(recycler) as RecyclerView
    // The tap goes to the row's "click" view when it has one, and otherwise to the whole item
    // view.
    r.findViewHolderForAdapterPosition(position)!!.itemView.let { it.findViewById<View>(R.id.click) ?: it }.performClick()
    // Settling after the tap lets the click's requests and screen change finish before the caller
    // reads state.
    settle(2)
}

/**
 * Throws if the view with that id is not a TextView.
 */
internal fun AppDriver.text(id: String) = (view(id) as android.widget.TextView).text.toString()

/** Lets [seconds] of clock pass on the main looper at once (timers). */
internal fun pass(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

/** Course [course] > the week at row [week] > the lesson at row [lesson]: the lesson screen. */
internal fun AppDriver.openLesson(course: Int = 1, week: Int = 0, lesson: Int = 0) {
    // week and lesson are row positions, not ids. The defaults 0, 0 on course 1 reach lesson 11,
    // the lesson the other helpers and tests query.
    start(Intent(RuntimeEnvironment.getApplication(), CourseActivity::class.java).putExtras(android.os.Bundle().apply { putInt("course_id", course) }))
    // The same "recycler" id is clicked twice: first the course screen's week list, then the
    // lesson list on the screen that opens.
    clickRow("recycler", week)
    clickRow("recycler", lesson)
    assertEquals(LessonAndExerciseActivity::class.java, current.javaClass)
}

/** Course 1 > its intro video > back: the course screen takes the video's result (after [before]), as on a device. */
internal fun AppDriver.watchIntro(before: () -> Unit = {}) {
    start(Intent(RuntimeEnvironment.getApplication(), CourseActivity::class.java).putExtras(android.os.Bundle().apply { putInt("course_id", 1) }))
    // The course screen is kept before current moves on to the video.
    val screen = current
    clickRow("introRecyclerView", 0)
    val video = current as WorkoutDetailVideoActivity
    // Pressing back on the video screen sets its result code and intent.
    click("backButton", 1)
    // before runs after the video closes and before its result arrives, so a caller can change
    // state in between.
    before()
    // receiveResult hands the course screen the video's own result code and intent, replaying the
    // delivery a device would make.
    shadowOf(screen).receiveResult(video.intent, shadowOf(video).resultCode, shadowOf(video).resultIntent)
    settle(2)
}

/** When lesson 11 of course 1 was completed, as the backend has it. */
internal fun lessonDone() = WorkoutRepository.getWeekAndItsLessons(1, 1).blockingGet().response!!.lessons!!.first { it.id == 11 }.completed_on

/** The completions kept offline for [exercises], removed from the store (it outlives a test). */
internal fun takeOffline(vararg exercises: Int): List<OfflineExercise> {
    // Every offline row is fetched synchronously before the delete, so the returned list still
    // holds them.
    val rows = RealmRepository.shared.QueryBuilder(false, OfflineExercise::class.java).fetchAllSync()
    // The delete removes all offline rows, not only those asked for. Billing.await blocks until it
    // completes.
    Billing.await(RealmRepository.shared.QueryBuilder(false, OfflineExercise::class.java).delete())
    // Filtering happens after the delete. With no ids the result is empty, but the store is still
    // drained.
    return rows.filter { it.exerciseId in exercises.toList() }
}

/**
 * A tall window keeps the lesson rows laid out for clickRow.
 */
@Config(qualifiers = "w400dp-h2000dp")
class CourseTest : JobTestBase() {
    private fun openLesson() {
        driver.openLesson()
        // "Push up" showing confirms that lesson 11's exercises loaded.
        assertTrue(driver.texts().toString(), "Push up" in driver.texts())
    }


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
        // Next is tapped until the completion dialog shows. Because taps++ is compared before
        // incrementing, at most 40 taps happen, so a player that never finishes fails below
        // instead of looping forever.
        while (ShadowDialog.getLatestDialog()?.isShowing != true && taps++ < 40) driver.click("btnNext", 1)
        // Before OK is tapped, the backend has no completion date for the lesson.
        assertTrue(lessonDone().isNullOrEmpty())
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_ok).performClick()
        driver.settle()
        // Tapping OK posts the lesson completion.
        assertFalse(lessonDone().isNullOrEmpty())
        // Each of the three exercises ends at round 3.
        assertEquals(listOf(3, 3, 3), WorkoutRepository.getLessonAndItsExercises(11).blockingGet().data!!.exercises!!.map { it.round })
        // After completion the review prompt is the shared dialog.
        assertEquals("Are you enjoying the app?", co.renretor.renretor.ui.logWorkout.dialog.findViewById<android.widget.TextView>(R.id.titleTextView).text.toString())
    }

    @Test
    fun aFailedStepPostIsKeptOfflineAndThePlayerGoesOn() {
        signIn()
        openLesson()
        driver.clickRow("recycler_view", 1)
        // An expired token makes the next step's progress post fail.
        co.renretor.renretor.sonicbase.rest.AppRequestHeaderManager.addToken("expired")
        driver.click("btnNext")
        // The player still moves on to the following step.
        assertTrue(driver.texts().toString(), "Next: Squat" in driver.texts())
        // The failed completion is stored offline for exercise 101 of lesson 11.
        assertEquals(listOf(101 to 11), takeOffline(101).map { it.exerciseId to it.lessonId })
    }

    private fun course() = WorkoutRepository.getCourseAndItsWeeks(1).blockingGet().data!!
    private fun confirmReset() {
        // The reset confirmation is the fragment tagged "Reset Progress". The !! fails if
        // ivRestart did not show it.
        val dialog = (driver.current as CourseActivity).supportFragmentManager.findFragmentByTag("Reset Progress")!!
        dialog.requireView().findViewById<View>(R.id.btnRestartWorkout).performClick()
        driver.settle(2)
    }

    @Test
    fun theIntroVideoIsMarkedWatchedTheFavouriteTogglesAndTheSwitchDownloadsTheVideos() {
        signIn()
        driver.watchIntro()
        // The replayed video result marks the course's first intro video as watched.
        assertFalse(course().intro_videos!![0].watched_on.isNullOrEmpty())
        driver.click("favoriteButtonButton", 2)
        // The first click sets the favourite on the backend, and the button shows at full alpha,
        // 1f.
        assertEquals(true to 1f, course().isFavorite to driver.view("favoriteButtonButton").alpha)
        driver.click("favoriteButtonButton", 2)
        assertEquals(false, course().isFavorite)
        // The URLs are read before downloading, so both checks use the same list.
        val urls = course().video_urls!!
        // Switching on downloads every course video, and progress reads 100%.
        driver.click("downloadSwitch", 3)
        assertEquals("100%", driver.text("downloadProgressTextView"))
        assertTrue(VideoDownloader.isAllDownloaded(urls))
        // Switching off removes the downloads again.
        driver.click("downloadSwitch", 2)
        assertFalse(VideoDownloader.isAllDownloaded(urls))
    }

    @Test
    fun resetClearsTheWeekAndTheCourse() {
        signIn()
        // Lessons 11 and 12 make up week 1. Completing them through the repository gives one of
        // two weeks done, "1/2".
        fun completeWeek1() = listOf(11, 12).forEach { WorkoutRepository.postLessonComplete(it).blockingGet() }
        completeWeek1()
        driver.start(Intent(RuntimeEnvironment.getApplication(), CourseActivity::class.java).putExtras(android.os.Bundle().apply { putInt("course_id", 1) }))
        assertEquals("1/2", driver.text("tvProgress"))
        // Row 0 opens week 1, fully complete at 100%.
        driver.clickRow("recycler", 0)
        assertEquals("100%", driver.text("percentage"))
        // Restarting on the week screen clears only that week, so the percentage drops to 0%.
        driver.click("ivRestart", 1); confirmReset()
        assertEquals("0%", driver.text("percentage"))
        // Week 1 is completed again so that the course-level reset has something to clear. Back
        // returns to the course screen at "1/2".
        completeWeek1()
        driver.click("back", 2)
        assertEquals("1/2", driver.text("tvProgress"))
        // Resetting from the course screen clears every week: "0/2" and no completed weeks on the
        // backend.
        driver.click("ivRestart", 1); confirmReset()
        assertEquals("0/2", driver.text("tvProgress"))
        assertTrue(course().completed_weeks.isNullOrEmpty())
    }
}
