/*
 * Robolectric tests of the settings screen. Saving an edited name and email closes the screen and
 * changes the profile the repository reads back, and a save after recreation closes the new
 * screen. An email held by another account, or an empty field, keeps the screen open with a toast.
 * The downloads row reports the size of the cached workout videos and deletes them. Rows are
 * edited by setting text straight into the EditText of a recycler row.
 */
package co.renretor.renretor.ui.settings

import android.app.Activity
import android.content.Intent
import android.text.format.Formatter
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import co.renretor.renretor.JobTestBase
import co.renretor.renretor.api.services.VideoDownloader
import co.renretor.renretor.repository.WorkoutRepository
import co.renretor.renretor.tapRow
import co.renretor.renretor.ui.logWorkout.dialogButton
import co.renretor.renretor.repository.UserRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

class SettingsTest : JobTestBase() {
    /**
     * In these tests row 0 holds the name and row 1 the email; the row must already be laid out,
     * or the view holder is null and the !! throws.
     */
    private fun edit(row: Int, text: String) {
        val list = driver.view("recyclerView") as RecyclerView
        list.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<EditText>(co.renretor.renretor.R.id.editText).setText(text)
    }

    private fun open() = driver.start(Intent(RuntimeEnvironment.getApplication(), SettingsActivity::class.java))

    @Test
    fun nameAndEmailAreSavedAndTheScreenCloses() {
        signIn()
        open()
        // The nanoTime suffix keeps the address unique, so it cannot clash with an email already
        // registered.
        val email = "new${System.nanoTime()}@example.com"
        edit(0, "Renamed"); edit(1, email)
        driver.click("toolbarButton")
        assertTrue(driver.current.isFinishing)
        // Reads the profile back through the repository, blocking, to check that the save reached
        // it and not only the screen.
        val profile = UserRepository.getProfile().blockingGet()
        assertEquals("Renamed" to email, profile.name to profile.email)
    }

    @Test
    fun afterARotationTheSaveClosesTheNewScreen() {
        signIn()
        open()
        driver.recreate()
        edit(0, "Turned")
        driver.click("toolbarButton")
        assertTrue(driver.current.isFinishing)
    }

    @Test
    fun anEmailOfAnotherAccountIsRefusedAndTheScreenStays() {
        val taken = "taken${System.nanoTime()}@example.com"
        // The first signIn uses the address so that an account holds it; the second switches to
        // another account, which then tries to take it.
        signIn(taken)
        signIn()
        open()
        edit(1, taken)
        driver.click("toolbarButton")
        assertFalse(driver.current.isFinishing)
        // The error toast must carry the 409 status.
        assertTrue(ShadowToast.getTextOfLatestToast().toString(), ShadowToast.getTextOfLatestToast().contains("409"))
    }

    @Test
    fun anEmptyEmailOrNameIsRefused() {
        signIn()
        open()
        edit(1, "")
        driver.click("toolbarButton")
        assertEquals("Please enter a valid email address", ShadowToast.getTextOfLatestToast())
        // The second step makes the email valid before emptying the name, so the name message is
        // tested on its own.
        edit(1, "ok${System.nanoTime()}@example.com"); edit(0, "")
        driver.click("toolbarButton")
        assertEquals("Please enter a valid name", ShadowToast.getTextOfLatestToast())
        assertFalse(driver.current.isFinishing)
    }

    @Test
    fun theDownloadsRowShowsTheVideoCacheSizeAndDeletesIt() {
        signIn()
        // Course 1's video URLs are cached before the screen opens, so the downloads row has their
        // size to show.
        val urls = WorkoutRepository.getCourseAndItsWeeks(1).blockingGet().data!!.video_urls!!
        // A plain Activity built by Robolectric serves as the context for caching, and
        // blockingLast waits until the download stream ends.
        VideoDownloader.cacheVideos(Robolectric.buildActivity(Activity::class.java).setup().get(), urls).blockingLast()
        val app = RuntimeEnvironment.getApplication()
        open()
        // The label is compared with Formatter.formatShortFileSize of the cache's current size, so
        // units and rounding come from the same call.
        assertTrue(driver.texts().toString(), "Total download size: " + Formatter.formatShortFileSize(app, VideoDownloader.totalCachedSize()) in driver.texts())
        driver.tapRow("Delete", 1)
        // Confirming the dialog deletes the cache; afterwards both the stored size and the label
        // must read zero.
        driver.dialogButton("positiveButton", 2)
        assertEquals(0L, VideoDownloader.totalCachedSize())
        assertTrue(driver.texts().toString(), "Total download size: " + Formatter.formatShortFileSize(app, 0L) in driver.texts())
    }
}
