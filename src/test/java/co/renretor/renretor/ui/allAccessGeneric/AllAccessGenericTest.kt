/*
 * Tests the paywall activity against the offerings and purchase answers set through Billing: the
 * texts shown for one, two or three packages, which offering a cohort picks, a purchase that fails
 * until Billing.paid, a purchase after a rotation, and the activity result when the Home profile
 * tab opens it. Billing.reset after each test restores the original offerings and purchase
 * answers, so tests do not see each other's prices.
 */
package co.renretor.renretor.ui.allAccessGeneric

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import co.renretor.renretor.Billing
import co.renretor.renretor.JobTestBase
import co.renretor.renretor.R
import co.renretor.renretor.ui.marketplace.startHome
import co.renretor.renretor.ui.profile.ProfileFragment
import co.renretor.renretor.models.user.CohortEnum
import co.renretor.renretor.ui.allAccessPromo.AllAccessSourceEnum
import co.renretor.renretor.utils.Constants.Offerings
import co.renretor.renretor.utils.Preferences
import co.renretor.renretor.utils.SubscriptionUtils
import com.revenuecat.purchases.PackageType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class AllAccessGenericTest : JobTestBase() {
    @After fun unpaid() = Billing.reset()

    // As the profile's add-workout button opens it for a user without a subscription
    private fun open() = driver.start(Intent(RuntimeEnvironment.getApplication(), AllAccessGenericActivity::class.java)
        .putExtra("all_access_source", AllAccessSourceEnum.LOG_WORKOUTS))

    @Test
    fun thePaywallShowsTheOfferAndBuysThroughTheBillingStandIn() {
        signIn()
        // Micros become the texts checked below: 9_990_000 shows as "$9.99/month" and 199_000_000
        // as "$199.00 (Lifetime)".
        Billing.offer(Offerings.ALL_ACCESS_100_LIFETIME_199, Billing.pack("monthly", PackageType.MONTHLY, 9_990_000),
            Billing.pack("lifetime", PackageType.LIFETIME, 199_000_000))
        open()
        val texts = driver.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("All Access", "Programs", "$199.00 (Lifetime)", "$9.99/month", "Best offer")))

        // Before Billing.paid the purchase fails: the toast says so, the screen stays open and no
        // subscription is set.
        driver.click("toolbarButton")
        assertEquals("Purchases are not available", ShadowToast.getTextOfLatestToast())
        assertTrue(!driver.current.isFinishing && !SubscriptionUtils.isSubscribed())

        Billing.paid()
        val paywall = driver.current
        driver.click("toolbarButton")
        assertEquals("Purchase succeeded! You now have all access", ShadowToast.getTextOfLatestToast())
        // A purchase that succeeds sets the subscription and finishes the paywall.
        assertTrue(paywall.isFinishing && SubscriptionUtils.isSubscribed())
    }

    @Test
    fun openedFromTheStartItsActivityResultsReachTheBillingProcessorTheHomeTabSet() {
        // Kept and cleared, so assertNotNull below shows that this start path set a processor;
        // finally puts the old one back for later tests.
        val before = SubscriptionUtils.billingProcessor
        SubscriptionUtils.billingProcessor = null
        try {
            startHome(R.id.navigation_profile)
            (driver.current as AppCompatActivity).supportFragmentManager.fragments.first { it is ProfileFragment }
                .requireView().findViewById<View>(R.id.addButton).performClick()
            driver.settle(2)
            val paywall = driver.current as AllAccessGenericActivity
            assertEquals(AllAccessSourceEnum.LOG_WORKOUTS, paywall.intent.getSerializableExtra("all_access_source"))
            assertNotNull(SubscriptionUtils.billingProcessor)
            // A cancelled result with request code 1 goes to the paywall, which must stay open.
            shadowOf(paywall).callOnActivityResult(1, Activity.RESULT_CANCELED, null)
            assertTrue(!paywall.isFinishing)
        } finally {
            SubscriptionUtils.billingProcessor = before
        }
    }

    @Test
    fun aSinglePackageShowsOneCardForAllProgramsWithItsTrial() {
        signIn()
        Billing.offer(Offerings.ALL_ACCESS_100_LIFETIME_199, Billing.pack("yearly", PackageType.ANNUAL, 59_990_000, "P3M"))
        open()
        // With one package only the first card shows; "P3M" appears as a 3-month trial.
        assertEquals(View.GONE, driver.view("subscription2Card").visibility)
        assertTrue(driver.texts().toString(), driver.texts().containsAll(listOf("$59.99/year", "Access to all programs", "Includes a 3-month free trial")))
    }

    @Test
    fun theCohortPicksTheOfferingTheDearestComesFirstAndTheTrialFollowsTheChoice() {
        signIn()
        // The cohort flag makes the paywall use the ALL_ACCESS_120_20_TRIAL_7 offering.
        Preferences[Preferences.Key.IS_IN_COHORT(CohortEnum.SUBSCRIPTION_120_20_TRIAL7)] = true
        Billing.offer(Offerings.ALL_ACCESS_120_20_TRIAL_7, Billing.pack("mid", PackageType.SIX_MONTH, 49_990_000),
            Billing.pack("cheap", PackageType.MONTHLY, 9_990_000, "P1M"), Billing.pack("dear", PackageType.ANNUAL, 99_990_000, "P1W"))
        open()
        // Of three packages two are shown, the annual $99.99 on the first card and the monthly
        // $9.99; the six-month one is left out.
        assertTrue(driver.texts().toString(), driver.texts().containsAll(listOf("$99.99/year", "$9.99/month", "Includes a 7-day free trial")))
        assertTrue("$49.99/6 months" !in driver.texts())
        // Tapping the second card shows its "P1M" trial, and tapping the first again brings back
        // the 7-day one from "P1W".
        driver.click("subscription2Card", 1)
        assertTrue(driver.texts().toString(), "Includes a 1-month free trial" in driver.texts())
        driver.click("subscription1Card", 1)
        assertTrue(driver.texts().toString(), "Includes a 7-day free trial" in driver.texts())
    }

    @Test
    fun afterARotationAPurchaseClosesTheNewScreen() {
        signIn()
        Billing.offer(Offerings.ALL_ACCESS_100_LIFETIME_199, Billing.pack("monthly", PackageType.MONTHLY, 9_990_000))
        Billing.paid()
        open()
        // recreate returns the new instance; the purchase must finish this one, not the one the
        // rotation destroyed.
        val paywall = driver.recreate()
        driver.click("toolbarButton")
        assertEquals("Purchase succeeded! You now have all access", ShadowToast.getTextOfLatestToast())
        assertTrue(paywall.isFinishing)
    }
}
