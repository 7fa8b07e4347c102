/*
 * Drives the course-completed paywall from start to purchase. The test stubs a store offering with
 * a monthly and a yearly package and opens the promo with the extras the lesson screen sends. It
 * then checks the copy and prices and buys. Billing.reset after each test clears the offering and
 * the paid flag.
 */
package co.renretor.renretor.ui.allAccessPromo

import android.content.Intent
import co.renretor.renretor.Billing
import co.renretor.renretor.JobTestBase
import co.renretor.renretor.utils.Constants.Offerings
import com.revenuecat.purchases.PackageType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.Serializable

// The plain layout stacks every view above the list; a tall screen leaves the list room to show
@Config(qualifiers = "w400dp-h2000dp")
class AllAccessPromoTest : JobTestBase() {
    @After fun unpaid() = Billing.reset()

    @Test
    fun afterACompletedCourseThePromoShowsPricesAndSells() {
        signIn()
        Billing.offer(Offerings.ALL_ACCESS_100_LIFETIME_199, Billing.pack("monthly", PackageType.MONTHLY, 9_990_000),
            Billing.pack("yearly", PackageType.ANNUAL, 59_990_000))
        // As the lesson screen opens it when the backend says the course is completed
        val promo = driver.start(Intent(RuntimeEnvironment.getApplication(), AllAccessPromoActivity::class.java)
            .putExtra("course_id", 1 as Serializable?).putExtra("all_access_source", AllAccessSourceEnum.COURSE_COMPLETED as Serializable))
        val texts = driver.texts()
        // The yearly 59.99 is shown per month: 59.99 / 12 ≈ 4.999 appears as $4.99 with a (paid
        // annually) note. The monthly package reads $9.99.
        assertTrue(texts.toString(), texts.containsAll(listOf("CONGRATS!", "You just completed your program!",
            "Get an all access pass Every workout in the app", "$4.99/month", "(paid annually)", "$9.99/month", "Strength Builder")))

        driver.click("monthlyCard", 1)
        driver.click("toolbarButton")
        // Until Billing.paid is called the store refuses, so the first tap only raises this toast
        // and the promo stays open.
        assertEquals("Purchases are not available", ShadowToast.getTextOfLatestToast())
        Billing.paid()
        driver.click("toolbarButton")
        assertEquals("Purchase succeeded! You now have all access", ShadowToast.getTextOfLatestToast())
        assertTrue(promo.isFinishing)
    }
}
