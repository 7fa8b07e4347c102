package co.renretor.renretor.ui.home

import androidx.appcompat.app.AppCompatActivity
import co.renretor.renretor.JobTestBase
import co.renretor.renretor.R
import co.renretor.renretor.ui.announcement.AnnouncementActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test

class HomeActivityTest : JobTestBase() {
    private fun shown() = (driver.current as AppCompatActivity).supportFragmentManager.fragments
        .filter { it.isVisible }.map { it.javaClass.simpleName }

    @Test
    fun signedInStartShowsTheDueAnnouncementThenSwapsTabsIncludingLive() {
        signIn()
        driver.launcher()
        driver.settle(4)
        assertEquals(AnnouncementActivity::class.java, driver.current.javaClass)
        assertTrue(driver.texts().toString(), "New: live classes every week" in driver.texts())
        driver.click("toolbarButton")
        assertEquals(HomeActivity::class.java, driver.current.javaClass)
        val nav = driver.view("navigationView") as BottomNavigationView
        assertNotNull(nav.menu.findItem(R.id.navigation_live))
        assertTrue(shown().toString(), "FitHomeFragment" in shown())
        for ((tab, fragment) in listOf(R.id.navigation_profile to "ProfileFragment", R.id.navigation_shop to "MarketplaceFragment", R.id.navigation_live to "LiveWorkoutListFragment",
            R.id.navigation_workout to "FitHomeFragment")) {
            nav.selectedItemId = tab
            driver.settle(2)
            assertTrue(shown().toString(), fragment in shown())
        }
    }
}
