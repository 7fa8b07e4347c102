/*
 * Drives the home screen's navigation drawer with Robolectric against the backend and checks
 * log-out and host switching. drawer() starts HomeActivity, gets past an announcement screen if
 * one opens, and fires a drawer menu item. confirm() waits for the confirmation dialog, taps its
 * positive button, and lets the resulting requests finish. Each test signs in before calling
 * drawer(). The host test restores preferences and the API client in finally, so later tests talk
 * to the default backend again.
 */
package co.renretor.renretor.ui.home

import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import co.renretor.renretor.Billing
import co.renretor.renretor.JobTestBase
import co.renretor.renretor.R
import co.renretor.renretor.api.ApiClient
import co.renretor.renretor.api.Environment
import co.renretor.renretor.models.login.response.UserLoginResponse
import co.renretor.renretor.repository.UserRepository
import co.renretor.renretor.sonicbase.rest.AppBaseRepository
import co.renretor.renretor.sonicbase.rest.AppRequestHeaderManager
import co.renretor.renretor.ui.announcement.AnnouncementActivity
import co.renretor.renretor.ui.intro.IntroActivity
import co.renretor.renretor.ui.logWorkout.dialog
import co.renretor.renretor.ui.logWorkout.dialogButton
import co.renretor.renretor.utils.Preferences
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

class HomeDrawerTest : JobTestBase() {
    /**
     * Reads the "tokens" object of the store that Billing.store() returns; a token key missing
     * from it means the backend dropped that session.
     */
    private fun tokens() = Billing.store().getAsJsonObject("tokens")

    private fun drawer(item: Int) {
        driver.start(Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java))
        // await returns the screen that came up. When that is an AnnouncementActivity, its toolbar
        // button is clicked first, so the navView lookup below finds the home screen's drawer.
        if (driver.await(AnnouncementActivity::class.java) is AnnouncementActivity) driver.click("toolbarButton")
        (driver.view("navView") as NavigationView).menu.performIdentifierAction(item, 0)
    }

    private fun confirm() {
        // One settle lets the dialog appear before the shared dialog value is read. Three settles
        // after the tap let the log-out request and any screen change run.
        driver.settle(1)
        (dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        driver.settle(3)
    }

    @Test
    fun aFailedLogOutKeepsTheUserInAConfirmedOneWipesStoredDataAndOpensIntro() {
        val token = signIn().token!!
        drawer(R.id.menu_logout)
        // Swapping in an "expired" token just before confirming makes the log-out request fail, so
        // the first half checks the failure path.
        AppRequestHeaderManager.addToken("expired")
        confirm()
        // The real token goes back in so the second log-out can succeed.
        AppRequestHeaderManager.addToken(token)
        assertEquals("Not authenticated", ShadowToast.getTextOfLatestToast())
        // A failed log-out leaves the stored login token as it was.
        assertEquals(token, UserLoginResponse().token())
        (driver.view("navView") as NavigationView).menu.performIdentifierAction(R.id.menu_logout, 0)
        confirm()
        assertEquals(IntroActivity::class.java, driver.current.javaClass)
        // A confirmed log-out removes the session on the backend, blanks the stored token and
        // clears the USER preference.
        assertFalse(tokens().has(token))
        assertEquals("", UserLoginResponse().token())
        assertNull(Preferences[Preferences.Key.USER])
    }

    @Test
    fun hostSwitchStoresTheHostRebuildsTheClientAndLogsOut() {
        // Start.startBackend points staging at this machine's backend as "localhost", live as 127.0.0.1
        try {
            val token = signIn("tester@mail.example").token!!
            // The base URL starts on the live environment, so the switch has somewhere to move
            // from.
            Preferences[Preferences.Key.BASE_URL] = Environment.LIVE.url
            drawer(R.id.menu_host)
            // In the host dialog, the negative button selects staging, as the next asserts show.
            driver.dialogButton("negativeButton")
            assertEquals(IntroActivity::class.java, driver.current.javaClass)
            assertFalse(tokens().has(token))
            assertEquals(Environment.STAGING.url, Preferences[Preferences.Key.BASE_URL])
            // The host of a freshly built request shows that UserRepository's retrofit client was
            // rebuilt for the new base URL, not just that the preference was written.
            assertEquals("localhost", UserRepository.retrofit.patchUserLogoutOld().request().url().host())
        } finally {
            // Order matters: preferences are cleared and rebuildMap emptied before ApiClient
            // builds again, so the rebuilt client uses the default host rather than the one this
            // test chose.
            Preferences.clearAllData()
            AppBaseRepository.rebuildMap.clear()
            ApiClient.instance.build()
        }
    }
}
