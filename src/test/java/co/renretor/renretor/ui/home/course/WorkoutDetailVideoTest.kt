/*
 * Tests the full-screen video screen. It checks which activity result back returns, depending on
 * the id extras it was started with, and that a video already in the app's cache plays from there
 * when the backend no longer serves the file. resultOf starts the screen on the squat video at the
 * backend named by the renretor.baseUrl system property, presses back and reads the shadowed
 * result. The cache test writes its entry directly and removes it in finally.
 */
package co.renretor.renretor.ui.home.course

import android.content.Intent
import co.renretor.renretor.JobTestBase
import android.net.Uri
import co.renretor.renretor.AppBaseApplication
import co.renretor.renretor.api.services.VideoDownloader
import com.google.android.exoplayer2.source.UnrecognizedInputFormatException
import com.google.android.exoplayer2.ui.SimpleExoPlayerView
import com.google.android.exoplayer2.upstream.ByteArrayDataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.CacheWriter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class WorkoutDetailVideoTest : JobTestBase() {
    private fun resultOf(vararg ids: Pair<String, Int>): Pair<Int, Int> {
        // trimEnd('/') keeps the joined path from getting a double slash.
        val intent = Intent(RuntimeEnvironment.getApplication(), WorkoutDetailVideoActivity::class.java).putExtra("url", System.getProperty("renretor.baseUrl")!!.trimEnd('/') + "/files/video/squat.mp4")
        ids.forEach { intent.putExtra(it.first, it.second) }
        val activity = driver.start(intent)
        driver.view("backButton").performClick()
        val shadow = shadowOf(activity)
        // The result code is paired with the int extra named by the first pair's key, or 0 when
        // there is no result intent.
        return shadow.resultCode to (shadow.resultIntent?.getIntExtra(ids.first().first, 0) ?: 0)
    }

    @Test
    fun backReturns201WithTheExerciseOr202WithTheIntroVideo() {
        // With both ids, the exercise wins: 201 and 101. With only the intro id, the result is 202
        // and 7.
        assertEquals(201 to 101, resultOf("exercise_id" to 101, "course_intro_video_id" to 7))
        assertEquals(202 to 7, resultOf("course_intro_video_id" to 7))
    }

    @Test
    fun aDownloadedVideoPlaysFromTheCacheWhenTheBackendFileIsGone() {
        // A path the backend does not serve.
        val url = System.getProperty("renretor.baseUrl")!!.trimEnd('/') + "/files/gone/intro.mp4"
        val cache = AppBaseApplication.simpleCache!!
        // CacheWriter copies the byte source into the shared cache under this URL's key, so the
        // app sees the video as downloaded.
        CacheWriter(CacheDataSource(cache, ByteArrayDataSource("cached bytes".toByteArray())), DataSpec(Uri.parse(url)), null, null).cache()
        try {
            assertTrue(VideoDownloader.isDownloaded(url))
            val intent = Intent(RuntimeEnvironment.getApplication(), WorkoutDetailVideoActivity::class.java)
                .putExtra("url", url).putExtra("course_intro_video_id", 101)
            // The screen is built directly with Robolectric, not through the driver, so the player
            // can be inspected.
            val screen = Robolectric.buildActivity(WorkoutDetailVideoActivity::class.java, intent).setup()
            val player = screen.get().findViewById<SimpleExoPlayerView>(co.renretor.renretor.R.id.videoView).player!!
            // Polls up to 60 times. While there is no player error, it advances the main looper
            // 100 ms and sleeps 50 ms of real time so the player's own threads can run. Once an
            // error exists, the remaining rounds do nothing.
            repeat(60) { if (player.playerError == null) { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); Thread.sleep(50) } }
            // the cached bytes were read (they are no video), not the backend's 404
            assertTrue("${player.playerError?.cause}", player.playerError?.cause is UnrecognizedInputFormatException)
        } finally {
            // The entry is removed in finally so the cached file does not reach later tests.
            cache.removeResource(url)
        }
    }
}
