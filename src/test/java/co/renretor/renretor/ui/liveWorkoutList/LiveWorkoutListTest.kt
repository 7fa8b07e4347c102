/*
 * Exercises Home's Live tab: the listed classes, where a row leads depending on who taps it, the
 * empty state and a failed reload. openLiveTab, which the payment and stream tests also use, signs
 * in and lands on the tab, then returns the user's id. The empty-list test clears the Billing
 * store's live_sessions array in place and restores it in finally, so later tests still see the
 * usual classes.
 */
package co.renretor.renretor.ui.liveWorkoutList

import org.robolectric.annotation.Config
import co.renretor.renretor.Billing
import co.renretor.renretor.JobTestBase
import co.renretor.renretor.R
import co.renretor.renretor.models.liveStream.LiveStreamSessionModel
import co.renretor.renretor.sonicbase.rest.AppRequestHeaderManager
import co.renretor.renretor.tapRow
import co.renretor.renretor.ui.marketplace.startHome
import co.renretor.renretor.ui.liveSessionPayment.LiveSessionPaymentActivity
import co.renretor.renretor.ui.liveStream.LiveStreamActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** Signs in as [email] and starts the app onto Home's Live tab; the user's id. */
fun JobTestBase.openLiveTab(email: String = "user${System.nanoTime()}@example.com") = startHome(R.id.navigation_live, email)

@Config(qualifiers = "w400dp-h1200dp")
class LiveWorkoutListTest : JobTestBase() {
    @Test
    fun theLiveTabListsTheClassesAndRoutesByAccess() {
        openLiveTab()
        assertTrue(driver.texts().toString(), driver.texts().containsAll(listOf("Upcoming", "Morning mobility", "Strength live")))

        // A paid class sends an ordinary user to the payment screen.
        driver.tapRow("Strength live")
        assertEquals(LiveSessionPaymentActivity::class.java, driver.current.javaClass)
        driver.current.finish(); driver.settle(1)

        // The free class goes straight to the stream and carries its session as an extra.
        driver.tapRow("Morning mobility")
        assertEquals(LiveStreamActivity::class.java, driver.current.javaClass)
        assertEquals("Morning mobility", (driver.current.intent.getSerializableExtra("live_session") as LiveStreamSessionModel).title)
    }

    @Test
    fun theTrainerStartsTheirOwnClass() {
        // This account opens Strength live as its trainer, so the tap starts the room with
        // live_session_info and marks the session live.
        openLiveTab("coach@example.com")
        driver.tapRow("Strength live")
        assertEquals(LiveStreamActivity::class.java, driver.current.javaClass)
        assertNotNull(driver.current.intent.getSerializableExtra("live_session_info"))
        val session = Billing.store().getAsJsonArray("live_sessions").map { it.asJsonObject }.first { it.get("title").asString == "Strength live" }
        assertEquals(true, session.get("live")?.asBoolean)
    }

    @Test
    fun withoutUpcomingClassesTheListSaysSo() {
        val sessions = Billing.store().getAsJsonArray("live_sessions")
        val saved = sessions.deepCopy()
        try {
            // The array is emptied in place, so the finally block refills the same array object.
            while (sessions.size() > 0) sessions.remove(0)
            openLiveTab()
            // "pcoming" matches both the "Upcoming" header and the empty-list message.
            assertEquals(listOf("Upcoming", "No upcoming live classes yet"), driver.texts().filter { it.contains("pcoming") })
        } finally {
            sessions.addAll(saved)
        }
    }

    @Test
    fun afterARotationBackOnTheLiveTabAFailedReloadShowsItsToast() {
        openLiveTab()
        // Later requests carry a token the server rejects, so the reload fails with 401.
        AppRequestHeaderManager.addToken("expired")
        driver.recreate()
        (driver.view("navigationView") as BottomNavigationView).selectedItemId = R.id.navigation_live
        driver.settle(2)
        assertEquals("HTTP 401 Unauthorized", ShadowToast.getTextOfLatestToast())
    }
}
