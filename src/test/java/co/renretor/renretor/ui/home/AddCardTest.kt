/*
 * Saves a card from the payment sheet that Home opens with the shows_card_input extra. One test
 * has Stripe reject the card and the other has it hand back a token. saveCard signs in, opens Home
 * past the announcement, fills the card widget and taps Save, then waits for a toast.
 * StripeHandsAToken.on is what gives the success case.
 */
package co.renretor.renretor.ui.home

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import co.renretor.renretor.Billing
import co.renretor.renretor.JobTestBase
import co.renretor.renretor.R
import co.renretor.renretor.StripeHandsAToken
import co.renretor.renretor.repository.PaymentRepository
import co.renretor.renretor.tapRow
import co.renretor.renretor.ui.announcement.AnnouncementActivity
import com.stripe.android.view.CardInputWidget
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

class AddCardTest : JobTestBase() {
    /**
     * Null until the PaymentSheet dialog fragment is showing; lookups and taps in the sheet are
     * scoped to its window.
     */
    private fun sheet(): View? = ((driver.current as AppCompatActivity).supportFragmentManager.findFragmentByTag("PaymentSheet") as? DialogFragment)?.dialog?.window?.decorView

    /** Home opened by the add-card link, the announcement closed, a card entered in the sheet and saved. */
    private fun saveCard(seconds: Int) {
        signIn()
        driver.start(Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java).putExtra("shows_card_input", true))
        if (driver.await(AnnouncementActivity::class.java) !is HomeActivity) driver.click("closeButton", 2)
        val input = sheet()!!.findViewById<CardInputWidget>(R.id.cardInputWidget)
        input.setCardNumber("4242424242424242"); input.setExpiryDate(12, 2030); input.setCvcCode("123")
        driver.tapRow("Save", 1, sheet()!!)
        // Settles one round at a time, stopping once any toast exists, for at most the given
        // count.
        repeat(seconds) { if (ShadowToast.getTextOfLatestToast() == null) driver.settle(1) }
    }

    @Test
    fun stripeFailingTheCardShowsItsErrorAndKeepsTheSheet() {
        saveCard(20)
        assertNotNull(ShadowToast.getTextOfLatestToast())
        // The failed save leaves the sheet shown and stores no payment method.
        assertTrue(sheet()!!.isShown)
        assertTrue(Billing.value(PaymentRepository.getPaymentMethods()).data.isNullOrEmpty())
    }

    @Test
    fun aCardTokenIsSavedAsAPaymentMethod() {
        StripeHandsAToken.on()
        saveCard(3)
        assertEquals("Card Successfully Added", ShadowToast.getTextOfLatestToast())
        assertEquals("4242", Billing.value(PaymentRepository.getPaymentMethods()).data!!.single().last4)
    }
}
