/*
 * Covers Home's shell: the due announcement on a cold start, and the bottom tabs with the fragment
 * each shows. It also covers the toolbar buttons and drawer items, which depend on tab and
 * account, and the Firebase push token sent to the backend. shown lists the simple class names of
 * visible fragments, which is how a tab switch is checked.
 */
package co.renretor.renretor.ui.home

import androidx.appcompat.app.AppCompatActivity
import co.renretor.renretor.Billing
import co.renretor.renretor.JobTestBase
import co.renretor.renretor.R
import co.renretor.renretor.ui.announcement.AnnouncementActivity
import co.renretor.renretor.ui.courseList.CourseListActivity
import co.renretor.renretor.ui.fitHome.openHome
import co.renretor.renretor.ui.macroPlan.MacroPlanActivity
import co.renretor.renretor.ui.settings.SettingsActivity
import android.view.View
import com.google.android.material.navigation.NavigationView
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging

class HomeActivityTest : JobTestBase() {
    private fun shown() = (driver.current as AppCompatActivity).supportFragmentManager.fragments
        .filter { it.isVisible }.map { it.javaClass.simpleName }

    @Test
    fun signedInStartShowsTheDueAnnouncementThenSwapsTabsIncludingLive() {
        signIn()
        // Starting from the launcher takes the signed-in path, where a due announcement comes
        // before Home.
        driver.launcher()
        driver.await(AnnouncementActivity::class.java)
        assertEquals(AnnouncementActivity::class.java, driver.current.javaClass)
        assertTrue(driver.texts().toString(), "New: live classes every week" in driver.texts())
        driver.click("toolbarButton")
        assertEquals(HomeActivity::class.java, driver.current.javaClass)
        val nav = driver.view("navigationView") as BottomNavigationView
        assertNotNull(nav.menu.findItem(R.id.navigation_live))
        assertTrue(shown().toString(), "FitHomeFragment" in shown())
        // Visits each tab and ends on the workout tab, whose visible fragment is FitHomeFragment
        // again.
        for ((tab, fragment) in listOf(R.id.navigation_profile to "ProfileFragment", R.id.navigation_shop to "MarketplaceFragment", R.id.navigation_live to "LiveWorkoutListFragment",
            R.id.navigation_workout to "FitHomeFragment")) {
            nav.selectedItemId = tab
            driver.settle(2)
            assertTrue(shown().toString(), fragment in shown())
        }
    }

    private fun drawer() = (driver.view("navView") as NavigationView).menu

    @Test
    fun toolbarButtonsFollowTheTabAndTheDrawerFollowsTheRole() {
        signIn()
        openHome()
        // On the workout tab the favourites button shows and settings is hidden; the profile tab
        // swaps them.
        assertEquals(View.VISIBLE to View.GONE, driver.view("favoritesButton").visibility to driver.view("settingsButton").visibility)
        opens(CourseListActivity::class.java) { driver.view("favoritesButton").performClick() }
        (driver.view("navigationView") as BottomNavigationView).selectedItemId = R.id.navigation_profile
        driver.settle(1)
        assertEquals(View.GONE to View.VISIBLE, driver.view("favoritesButton").visibility to driver.view("settingsButton").visibility)
        opens(SettingsActivity::class.java) { driver.view("settingsButton").performClick() }
        // The ordinary account has no host item; the tester account signed in below gets both host
        // and Stripe items.
        assertNull(drawer().findItem(R.id.menu_host))
        opens(MacroPlanActivity::class.java) { drawer().performIdentifierAction(R.id.menu_macros, 0) }
        driver.current.finish(); driver.settle(1)
        signIn("tester@mail.example")
        openHome()
        assertNotNull(drawer().findItem(R.id.menu_host))
        assertNotNull(drawer().findItem(R.id.menu_stripe))
    }

    @Test
    fun aPushTokenFromTheFirebaseClientIsSavedOnTheBackend() {
        // A fresh email per run gives a new account, so no push token from an earlier run is
        // already on it.
        val email = "push${System.nanoTime()}@example.com"
        signIn(email)
        // the Firebase client's own token store (no Firebase service here): a fresh token it hands to Home's listener
        val app = RuntimeEnvironment.getApplication()
        val sender = FirebaseApp.getInstance().options.gcmSenderId!!
        // Called first so the client exists before its static token store is read by reflection.
        FirebaseMessaging.getInstance()
        val store = FirebaseMessaging::class.java.getDeclaredField("store").apply { isAccessible = true }.get(null)
        fun call(name: String, vararg a: String) = store.javaClass.declaredMethods.first { it.name == name }.apply { isAccessible = true }.invoke(store, *a)
        // Saves push-1 for this sender and the installed version code, so the client's token
        // lookup finds it.
        call("saveToken", "", sender, "push-1", app.packageManager.getPackageInfo(app.packageName, 0).versionCode.toString())
        try {
            openHome()
            assertEquals("push-1", Billing.account(email).get("push_token")?.asString)
        } finally {
            // Deleting the token afterwards keeps it away from later tests in the same process.
            call("deleteToken", "", sender)
        }
    }
}
