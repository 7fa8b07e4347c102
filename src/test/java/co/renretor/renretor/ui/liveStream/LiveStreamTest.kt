/*
 * Covers the live room for a viewer and for a trainer, checking the views it adds and the streams
 * it records in the Billing store. The viewer path requests three permissions first and adds
 * nothing until the grant comes back through onRequestPermissionsResult. The trainer path grants
 * the permissions up front and opens the room with a session started through LiveStreamRepository.
 */
package co.renretor.renretor.ui.liveStream

import android.Manifest.permission.CAMERA
import android.Manifest.permission.INTERNET
import android.Manifest.permission.RECORD_AUDIO
import android.content.Intent
import android.view.ViewGroup
import co.renretor.renretor.Billing
import co.renretor.renretor.JobTestBase
import co.renretor.renretor.repository.LiveStreamRepository
import co.renretor.renretor.tapRow
import co.renretor.renretor.ui.liveWorkoutList.openLiveTab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@Config(qualifiers = "w400dp-h1200dp")
class LiveStreamTest : JobTestBase() {
    private val perms = arrayOf(INTERNET, CAMERA, RECORD_AUDIO)
    /**
     * Returns the newest session with this title and throws if none has it.
     */
    private fun session(title: String) = Billing.store().getAsJsonArray("live_sessions").map { it.asJsonObject }.last { it.get("title").asString == title }

    @Test
    fun aViewerJoinsOnceThePermissionsAreGrantedAndLeavesOnClose() {
        val me = openLiveTab()
        driver.tapRow("Morning mobility")
        val room = driver.current as LiveStreamActivity
        // On opening, the room asks for exactly these three permissions, in this order.
        assertEquals(perms.toList(), shadowOf(room).lastRequestedPermission.requestedPermissions.toList())
        // No viewer joins before the grant.
        assertEquals(0, (driver.view("viewerContainer") as ViewGroup).childCount)

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*perms)
        // IntArray(3) is all zeros, which is PackageManager.PERMISSION_GRANTED for each of the
        // three.
        room.onRequestPermissionsResult(shadowOf(room).lastRequestedPermission.requestCode, perms, IntArray(3))
        driver.settle(2)
        assertEquals(1, (driver.view("viewerContainer") as ViewGroup).childCount)
        // The joined stream is recorded under this user's id.
        assertEquals(me, session("Morning mobility").getAsJsonArray("streams").last().asJsonObject.get("user").asInt)

        driver.click("backButton", 1)
        assertTrue(room.isFinishing && driver.current !is LiveStreamActivity)
    }

    @Test
    fun aTrainerGoingLiveFillsTheMainViewAndRegistersTheTrainerStream() {
        val email = signIn().user!!.email!!
        // Marks the account as a trainer in the store so the room takes the trainer path.
        Billing.account(email).addProperty("is_trainer", 1)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*perms)
        // As the home screen's go-live sheet starts it
        val info = Billing.value(LiveStreamRepository.startLiveStreamSession("Evening flow"))
        driver.start(Intent(RuntimeEnvironment.getApplication(), LiveStreamActivity::class.java)
            .putExtra("live_session_info", info).putExtra("session_info", true))
        // The trainer's own video fills the main view.
        assertEquals(1, (driver.view("trainerContainer") as ViewGroup).childCount)
        assertTrue(session("Evening flow").has("trainer_stream_id"))
    }
}
