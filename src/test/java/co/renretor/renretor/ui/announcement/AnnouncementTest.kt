/*
 * Opens a two-page announcement as Home would. It checks that a forced one hides its close button,
 * turns pages and sends its button to the linked screen.
 */
package co.renretor.renretor.ui.announcement

import android.content.Intent
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import co.renretor.renretor.JobTestBase
import co.renretor.renretor.models.announcement.AnnouncementModel
import co.renretor.renretor.models.announcement.AnnouncementPageModel
import co.renretor.renretor.ui.macroPlan.MacroPlanActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

class AnnouncementTest : JobTestBase() {
    /** Opens an announcement as Home does when one is due. */
    private fun open(link: String?, forced: Int) = driver.start(Intent(RuntimeEnvironment.getApplication(), AnnouncementActivity::class.java)
        .putExtra("announcement", AnnouncementModel(7, listOf(AnnouncementPageModel("First page", null), AnnouncementPageModel("Second page", null)), 1, "Open macros", link, forced)))

    @Test
    fun aForcedAnnouncementHidesCloseAndItsButtonOpensTheLink() {
        signIn()
        open("renretor://macros", 1)
        // With forced at 1 the close button is GONE, leaving the toolbar button as the way off the
        // screen.
        assertEquals(View.GONE, driver.view("closeButton").visibility)
        (driver.view("pager") as ViewPager2).currentItem = 1
        driver.settle(1)
        assertTrue(driver.texts().toString(), "Second page" in driver.texts())
        // The toolbar button follows the link passed to open, which lands on MacroPlanActivity.
        driver.click("toolbarButton", 2)
        assertEquals(MacroPlanActivity::class.java, driver.current.javaClass)
    }
}
