/*
 * Tests the shop tab of Home: its categories, a category opening its product list, the events
 * logged, and a failed categories request after recreation. startHome is shared with other tests.
 * It signs in a fresh account, launches the app, waits out the splash screen, dismisses an
 * announcement if one arrives, and selects the requested tab.
 */
package co.renretor.renretor.ui.marketplace

import co.renretor.renretor.Billing
import co.renretor.renretor.JobTestBase
import co.renretor.renretor.R
import co.renretor.renretor.sonicbase.rest.AppRequestHeaderManager
import co.renretor.renretor.tapRow
import co.renretor.renretor.ui.announcement.AnnouncementActivity
import co.renretor.renretor.ui.home.HomeActivity
import co.renretor.renretor.ui.intro.SplashActivity
import co.renretor.renretor.ui.productList.ProductListActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** Signs in and starts the app as its users do, past the announcement due on a first start, onto Home's tab [tab]; the user's id. */
fun JobTestBase.startHome(tab: Int, email: String = "user${System.nanoTime()}@example.com"): Int {
    // Requires signIn to return a user with an id. The id is returned so tests can filter the
    // store's events by user.
    val id = signIn(email).user!!.id!!
    driver.launcher()
    // Settles at most five times, and only while the splash screen is still the current activity.
    repeat(5) { if (driver.current is SplashActivity) driver.settle(1) }
    if (driver.await(AnnouncementActivity::class.java) is AnnouncementActivity) driver.click("toolbarButton")
    (driver.view("navigationView") as BottomNavigationView).selectedItemId = tab
    driver.settle(2)
    assertEquals(HomeActivity::class.java, driver.current.javaClass)
    return id
}

class MarketplaceTest : JobTestBase() {
    @Test
    fun theShopTabShowsCategoriesAndACategoryOpensItsProducts() {
        val me = startHome(R.id.navigation_shop)
        assertTrue(driver.texts().toString(), driver.texts().containsAll(listOf("Equipment", "Apparel")))
        driver.tapRow("Equipment", 2)
        assertEquals(ProductListActivity::class.java, driver.current.javaClass)
        assertTrue(driver.texts().toString(), driver.texts().containsAll(listOf("Parallettes", "Resistance bands")))
        // Filters events to this user's id, so entries left in the shared store by other tests
        // don't count.
        val events = Billing.store().getAsJsonArray("events").filter { it.asJsonObject.get("user")?.asInt == me }.toString()
        assertTrue(events, "marketplace_viewed" in events && "marketplace_category_tapped" in events)
    }

    @Test
    fun afterARotationBackOnTheShopTabAFailedCategoriesRequestShowsItsToast() {
        startHome(R.id.navigation_shop)
        // Adds an "expired" token before recreating, so the reloaded tab's request is refused.
        AppRequestHeaderManager.addToken("expired")
        driver.recreate()
        (driver.view("navigationView") as BottomNavigationView).selectedItemId = R.id.navigation_shop
        driver.settle(2)
        assertEquals("HTTP 401 Unauthorized", ShadowToast.getTextOfLatestToast())
    }
}
