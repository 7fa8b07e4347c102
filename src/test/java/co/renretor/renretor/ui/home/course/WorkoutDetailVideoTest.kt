package co.renretor.renretor.ui.home.course

import android.content.Intent
import co.renretor.renretor.JobTestBase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class WorkoutDetailVideoTest : JobTestBase() {
    private fun resultOf(vararg ids: Pair<String, Int>): Pair<Int, Int> {
        val intent = Intent(RuntimeEnvironment.getApplication(), WorkoutDetailVideoActivity::class.java).putExtra("url", System.getProperty("renretor.baseUrl")!!.trimEnd('/') + "/files/video/squat.mp4")
        ids.forEach { intent.putExtra(it.first, it.second) }
        val activity = driver.start(intent)
        driver.view("backButton").performClick()
        val shadow = shadowOf(activity)
        return shadow.resultCode to (shadow.resultIntent?.getIntExtra(ids.first().first, 0) ?: 0)
    }

    @Test
    fun backReturns201WithTheExerciseOr202WithTheIntroVideo() {
        assertEquals(201 to 101, resultOf("exercise_id" to 101, "course_intro_video_id" to 7))
        assertEquals(202 to 7, resultOf("course_intro_video_id" to 7))
    }
}
