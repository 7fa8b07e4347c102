/*
 * Follows a paid live class from its details to checkout, first without a saved card and then with
 * one. sheet() finds a dialog fragment by tag on the current activity and returns its window's
 * view, so taps land inside the CheckoutSheet or PaymentSheet rather than on the screen behind.
 * The refused card entry is checked against the Billing store's event log. A card added straight
 * through PaymentRepository then lets the second checkout succeed.
 */
package co.renretor.renretor.ui.liveSessionPayment

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import co.renretor.renretor.Billing
import co.renretor.renretor.JobTestBase
import co.renretor.renretor.R
import co.renretor.renretor.repository.PaymentRepository
import co.renretor.renretor.tapRow
import co.renretor.renretor.ui.liveStream.LiveStreamActivity
import co.renretor.renretor.ui.liveWorkoutList.openLiveTab
import com.stripe.android.view.CardInputWidget
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@Config(qualifiers = "w400dp-h1200dp")
class LiveSessionPaymentTest : JobTestBase() {
    /**
     * Throws if no fragment carries the tag or its dialog is not showing.
     */
    private fun sheet(tag: String) = ((driver.current as AppCompatActivity).supportFragmentManager.findFragmentByTag(tag) as DialogFragment).dialog!!.window!!.decorView

    @Test
    fun aPaidClassIsBoughtWithTheSavedCardThenJoined() {
        val me = openLiveTab()
        driver.tapRow("Strength live")
        assertTrue(driver.texts().toString(), driver.texts().containsAll(listOf("Strength live", "45 min", "Join for $9.99")))

        // No saved card: the checkout opens the card entry instead of buying
        driver.click("joinButton", 1)
        driver.tapRow("Join for $9.99", 2, sheet("CheckoutSheet"))
        // A new card goes to Stripe's client, which refuses it here (placeholder key, no network): its message shows
        sheet("PaymentSheet").findViewById<CardInputWidget>(R.id.cardInputWidget)
            .apply { setCardNumber("4242424242424242"); setExpiryDate(12, 2030); setCvcCode("123") }
        driver.tapRow("Save", 3, sheet("PaymentSheet"))
        // Takes this user's last new_card_failure event; the toast text must appear inside it.
        val failure = Billing.store().getAsJsonArray("events").last { it.asJsonObject.get("user")?.asInt == me && "new_card_failure" in it.toString() }
        assertTrue(failure.toString(), ShadowToast.getTextOfLatestToast().isNotEmpty() && ShadowToast.getTextOfLatestToast() in failure.toString())
        // The refused card must not have been saved.
        assertTrue(Billing.value(PaymentRepository.getPaymentMethods()).data.isNullOrEmpty())

        // Adds a card without the UI so that the next checkout finds a saved one.
        Billing.await(PaymentRepository.postAddCard("tok_visa"))
        // Closes the details screen so the class list is showing again.
        driver.current.finish(); driver.settle(1)
        driver.tapRow("Strength live")
        driver.click("joinButton", 1)
        driver.tapRow("Join for $9.99", 3, sheet("CheckoutSheet"))
        assertEquals("Payment Succeeded", ShadowToast.getTextOfLatestToast())
        // Once paid, the same row opens the stream instead of the checkout.
        driver.tapRow("Strength live")
        assertEquals(LiveStreamActivity::class.java, driver.current.javaClass)
    }
}
