/*
 * Covers the per-course paywall: its copy and prices, the trailer button, the plan switch that
 * drops the trial line, and the purchase. It also covers the similar-programs carousel's spacing
 * and a tap that opens another course's promo. Each test signs in and starts the promo for course
 * 2 with the home screen's source. Billing.reset afterwards returns the store to unpaid.
 */
package co.renretor.renretor.ui.allAccessPromoV2

import co.renretor.renretor.findView
import co.renretor.renretor.utils.DisplayUtils
import androidx.recyclerview.widget.RecyclerView
import android.content.Intent
import co.renretor.renretor.Billing
import co.renretor.renretor.JobTestBase
import co.renretor.renretor.tapRow
import co.renretor.renretor.ui.allAccessPromo.AllAccessSourceEnum
import co.renretor.renretor.ui.home.course.WorkoutDetailVideoActivity
import co.renretor.renretor.utils.Constants.Offerings
import com.revenuecat.purchases.PackageType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

// The plain layout stacks every view above the list; a tall screen leaves the list room to show
@Config(qualifiers = "w400dp-h2000dp")
class AllAccessPromoV2Test : JobTestBase() {
    @After fun unpaid() = Billing.reset()

    @Test
    fun theCoursePromoShowsTheCourseOpensItsTrailerAndSimilarProgramsAndSells() {
        signIn()
        // The monthly package carries the ISO 8601 period P1M, which the screen states as the Try
        // 1 month free line. The yearly one shows as $59.99/year.
        Billing.offer(Offerings.ALL_ACCESS_100_LIFETIME_199, Billing.pack("monthly", PackageType.MONTHLY, 9_990_000, "P1M"),
            Billing.pack("yearly", PackageType.ANNUAL, 59_990_000))
        // As the home screen opens it for a locked course that all access opens
        val promo = driver.start(Intent(RuntimeEnvironment.getApplication(), AllAccessPromoV2Activity::class.java)
            .putExtra("course_id", 2).putExtra("all_access_source", AllAccessSourceEnum.HOME_V0321))
        val texts = driver.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Every week of Strength Builder", "240 participants", "$59.99/year", "$9.99/month")))
        assertTrue(texts.toString(), texts.any { it.startsWith("Strength Builder") })
        assertTrue(texts.toString(), texts.containsAll(listOf("ABOUT THE PROGRAM", "Strength Builder builds strength step by step.", "Try 1 month free, then $9.99/month")))

        driver.click("playButton")
        assertEquals(WorkoutDetailVideoActivity::class.java, driver.current.javaClass)
        // Closing the trailer and settling makes the promo the current screen again before its
        // cards are tapped.
        driver.current.finish(); driver.settle(1)

        driver.click("subscription2Card", 1)
        // Once the second plan card is picked, no line starting with Try remains, so the trial
        // line follows the chosen plan.
        assertTrue(driver.texts().toString(), driver.texts().none { it.startsWith("Try") })
        driver.click("toolbarButton")
        assertEquals("Purchases are not available", ShadowToast.getTextOfLatestToast())
        Billing.paid()
        driver.click("toolbarButton")
        assertEquals("Purchase succeeded! You now have all access", ShadowToast.getTextOfLatestToast())
        assertTrue(promo.isFinishing)
    }

    @Test
    @Config(qualifiers = "w400dp-h4000dp")
    fun theSimilarProgramsCarouselInsetsItsFirstCardAndSpacesTheLastOne() {
        signIn()
        driver.start(Intent(RuntimeEnvironment.getApplication(), AllAccessPromoV2Activity::class.java)
            .putExtra("course_id", 2).putExtra("all_access_source", AllAccessSourceEnum.HOME_V0321))
        // The carousel is the horizontally scrolling list with more than one item. The 4000dp
        // screen set on this test gives it room to be laid out so its holders exist.
        val courses = findView(driver.current.window.decorView) { it is RecyclerView && it.layoutManager?.canScrollHorizontally() == true && it.adapter!!.itemCount > 1 } as RecyclerView
        // Scrolls to the card first, since findViewHolderForAdapterPosition returns null for a
        // position with no bound holder. It then reads the left inset the item decoration adds.
        fun leftGap(position: Int): Int {
            courses.scrollToPosition(position); driver.settle(1)
            return courses.layoutManager!!.getLeftDecorationWidth(courses.findViewHolderForAdapterPosition(position)!!.itemView)
        }
        // A 20dp inset before the first card and 8dp before the last, both converted with
        // DisplayUtils.dpToPx so the check holds at any density.
        assertEquals(listOf(DisplayUtils.dpToPx(20f), DisplayUtils.dpToPx(8f)), listOf(leftGap(0), leftGap(courses.adapter!!.itemCount - 1)))
    }

    @Test
    fun aSimilarProgramOpensItsOwnPromo() {
        signIn()
        driver.start(Intent(RuntimeEnvironment.getApplication(), AllAccessPromoV2Activity::class.java)
            .putExtra("course_id", 2).putExtra("all_access_source", AllAccessSourceEnum.HOME_V0321))
        driver.tapRow("Foundations")
        // Two activities on the stack means the tapped card opened a second promo over the first.
        // Any toast text becomes the failure message.
        assertEquals(ShadowToast.getTextOfLatestToast() ?: "", 2, driver.stack.size)
        assertTrue(driver.texts().toString(), "Every week of Foundations" in driver.texts())
    }
}
