package co.renretor.renretor.api.services

import android.app.Activity
import co.renretor.renretor.JobTestBase
import co.renretor.renretor.repository.WorkoutRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class VideoDownloaderTest : JobTestBase() {
    @Test
    fun aCourseVideosAreCachedAndRemovingThemFreesTheSpace() {
        signIn()
        val urls = WorkoutRepository.getCourseAndItsWeeks(1).blockingGet().data!!.video_urls!!
        assertFalse(VideoDownloader.isAllDownloaded(urls))
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertEquals(100.0, VideoDownloader.cacheVideos(activity, urls).blockingLast(), 0.001)
        assertTrue(VideoDownloader.isAllDownloaded(urls))
        assertTrue(VideoDownloader.totalCachedSize() > 0)
        VideoDownloader.removeVideos(urls).blockingAwait()
        assertFalse(VideoDownloader.isAllDownloaded(urls))
        assertEquals(0L, VideoDownloader.totalCachedSize())
    }
}
