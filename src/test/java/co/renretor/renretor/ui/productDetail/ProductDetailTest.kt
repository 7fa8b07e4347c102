/*
 * Covers the product detail screen and its checkout. The tests check the product's content, an
 * external product sending the user to the browser, and the checkout sheet with its address sheet
 * and card sheet. Each sheet lives in a dialog window, so texts and tap search that sheet's dialog
 * decor view rather than the activity's. Tests first seed state (sign in, add a card through
 * PaymentRepository, put an address on the account through Billing). They then open a product by
 * id, press the toolbar button to open checkout, and read orders, events and payment methods back
 * from Billing's store. Several tests recreate the activity to check that the sheets and order
 * handling follow the new instance.
 */
package co.renretor.renretor.ui.productDetail

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.renretor.renretor.Billing
import co.renretor.renretor.JobTestBase
import co.renretor.renretor.R
import co.renretor.renretor.StripeHandsAToken
import co.renretor.renretor.findView
import co.renretor.renretor.customview.bottomSheet.BaseBottomSheet
import co.renretor.renretor.holder.ProductDetailCheckoutSheetHolder
import co.renretor.renretor.models.marketplace.ProductModel
import co.renretor.renretor.repository.PaymentRepository
import com.google.gson.JsonParser
import com.stripe.android.view.CardInputWidget
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class ProductDetailTest : JobTestBase() {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter rather than a stored value, so after driver.recreate it returns the new activity
     * and its sheets.
     */
    private val detail get() = driver.current as ProductDetailActivity

    /** Opens a product as the product list does. */
    private fun open(id: Int) = driver.start(Intent(app, ProductDetailActivity::class.java).putExtras(Bundle().apply { putInt("product_id", id) }))

    /**
     * A bottom sheet's dialog has its own window outside the activity's view tree, so its texts
     * are gathered from that window's decor view.
     */
    private fun texts(sheet: BaseBottomSheet) = driver.texts(sheet.dialog!!.window!!.decorView)

    /** Taps the view showing [text] in the sheet, or the list row holding it. */
    private fun tap(sheet: BaseBottomSheet, text: String, row: Boolean = false, seconds: Int = 2) {
        val root = sheet.dialog!!.window!!.decorView
        // With row set, this matches the RecyclerView child whose subtree holds the text, so the
        // whole row is clicked. Otherwise it matches only a shown TextView with exactly that text.
        // If nothing matches, the !! below fails the test.
        val view = if (row) findView(root) { it.parent is RecyclerView && driver.texts(it).contains(text) }
        else findView(root) { it is TextView && it.isShown && it.text.toString() == text }
        view!!.performClick()
        // Settles for the given seconds so work started by the click can complete before the test
        // reads the result.
        driver.settle(seconds)
    }

    private fun buy() {
        driver.view("toolbarButton").performClick()
        driver.settle(2)
    }

    @Test
    fun theDetailShowsTheProductAndAnExternalOneOpensTheBrowser() {
        signIn()
        open(1)
        assertTrue(driver.texts().toString(), driver.texts().containsAll(listOf("Parallettes", "$59.99",
            "Parallettes for training at home", "Estimated shipping: 3-5 days", "Tap to buy")))
        assertEquals(View.VISIBLE, driver.view("dotsIndicator").visibility)
        // Product 7 has no shipping line, and its toolbar button starts an ACTION_VIEW intent for
        // the product's page.
        open(7)
        assertEquals(View.GONE, driver.view("shippingTextView").visibility)
        driver.view("toolbarButton").performClick()
        // Robolectric records started intents instead of launching them, so the test reads the
        // recorded browser intent.
        val browser = shadowOf(driver.current).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals(Uri.parse("https://shop.example.com/rings"), browser.data)
    }

    @Test
    fun theCheckoutFillsTheAddressFromPlacesAndPlacesTheOrder() {
        val email = "shop${System.nanoTime()}@example.com"
        signIn(email)
        // Adds the card before the product opens, so the checkout lists it.
        PaymentRepository.postAddCard("tok_visa_4242").blockingAwait()
        open(1)
        buy()
        // The total is the subtotal plus shipping: $59.99 + $5.00 = $64.99. The order later stores
        // this as 6499 cents.
        assertTrue(texts(detail.checkoutSheet).toString(), texts(detail.checkoutSheet).containsAll(listOf(
            "Add a shipping address", "Card \u2022\u2022\u2022\u2022 4242", "Subtotal", "$59.99", "Shipping", "$5.00", "Total", "$64.99")))
        tap(detail.checkoutSheet, "Add a shipping address")
        // Saving before any address is entered is refused with a toast.
        tap(detail.addressSheet, "Save")
        assertEquals("Street address cannot be empty", ShadowToast.getTextOfLatestToast())
        detail.addressSheetHeader.findViewById<EditText>(R.id.editText).setText("12 Main St, Springfield, IL 62701, US")
        // Typing into the sheet header's field looks up matching places. The settle lets the
        // suggestions appear before a row is tapped.
        driver.settle(2)
        tap(detail.addressSheet, "12 Main St", row = true)
        val form = detail.addressSheet.dialog!!.window!!.decorView
        // Picking the suggestion fills the form with the name Tess and with the street, city,
        // state, postal code and country as separate values.
        assertTrue(driver.texts(form).toString(), driver.texts(form).containsAll(listOf("Tess", "12 Main St", "Springfield", "IL", "62701", "US")))
        tap(detail.addressSheet, "Save")
        assertTrue(texts(detail.checkoutSheet).toString(), "12 Main St, Springfield, IL 62701" in texts(detail.checkoutSheet))
        tap(detail.checkoutSheet, "Place order", seconds = 3)
        assertEquals("Order Successfully Placed", ShadowToast.getTextOfLatestToast())
        assertTrue(detail.isFinishing)
        // Takes the newest order in the store as this test's order.
        val order = Billing.store().getAsJsonArray("orders").map { it.asJsonObject }.last()
        assertEquals(1, order.get("product_id").asInt)
        assertEquals(email, order.get("email").asString)
        assertEquals("Tess", order.get("name").asString)
        assertEquals(6499, order.get("amount_in_cents").asInt)
        // Compares the address as a JSON string, so the key order matters too.
        assertEquals("{\"address_line_1\":\"12 Main St\",\"city\":\"Springfield\",\"state\":\"IL\",\"postal\":\"62701\",\"country\":\"US\"}",
            order.get("address").toString())
    }

    /** Checkout > "Add a new card": a test card typed into the card sheet and saved. */
    private fun saveNewCard() {
        buy()
        tap(detail.checkoutSheet, "Add a new card")
        // The card widget sits in the card sheet's dialog window, so it is found from that
        // window's decor view.
        detail.paymentSheet.dialog!!.window!!.decorView.findViewById<CardInputWidget>(R.id.cardInputWidget)
            .apply { setCardNumber("4242424242424242"); setExpiryDate(12, 2030); setCvcCode("123") }
        tap(detail.paymentSheet, "Save", seconds = 3)
    }

    @Test
    fun theStripeClientsFailureIsShownAndNoCardIsSaved() {
        val me = signIn().user!!.id!!
        open(1)
        saveNewCard()
        // The placeholder key (and no network here) makes Stripe refuse the card; the app shows its message
        val failure = Billing.store().getAsJsonArray("events").map { it.asJsonObject }.last { it.get("user")?.asInt == me && "new_card_failure" in it.toString() }
        val message = ShadowToast.getTextOfLatestToast()
        assertTrue(failure.toString(), message.isNotEmpty() && message in failure.toString())
        // The card sheet stays open after the failure, and the store holds no payment method for
        // this user.
        assertTrue(detail.paymentSheet.isAdded)
        assertTrue(Billing.store().getAsJsonArray("payment_methods").none { it.asJsonObject.get("user").asInt == me })
    }

    @Test
    fun aCardTokenFromStripeIsSavedAndBecomesTheCheckoutsCard() {
        StripeHandsAToken.on()
        signIn()
        open(1)
        saveNewCard()
        assertEquals("Card Successfully Added", ShadowToast.getTextOfLatestToast())
        // The saved card, read back as the app reads it
        assertEquals(listOf("4242"), Billing.value(PaymentRepository.getPaymentMethods()).data!!.map { it.last4 })
        // A saved card closes the card sheet, and the checkout then names the card by its last
        // four digits.
        assertFalse(detail.paymentSheet.isAdded)
        assertTrue(texts(detail.checkoutSheet).toString(), "Card \u2022\u2022\u2022\u2022 4242" in texts(detail.checkoutSheet))
    }

    @Test
    fun theProfilesSavedAddressFillsTheCheckoutAndGoesWithTheOrder() {
        val email = "shop${System.nanoTime()}@example.com"
        signIn(email)
        PaymentRepository.postAddCard("tok_visa_4242").blockingAwait()
        val saved = """{"address_line_1":"5 Oak Rd","city":"Dover","state":"DE","postal":"19901","country":"US"}"""
        // Puts the address on the account in the store before the product opens, so the checkout
        // loads it as the profile's saved address.
        Billing.account(email).add("address", JsonParser.parseString(saved))
        open(1)
        buy()
        assertTrue(texts(detail.checkoutSheet).toString(), "5 Oak Rd, Dover, DE 19901" in texts(detail.checkoutSheet))
        tap(detail.checkoutSheet, "Place order", seconds = 3)
        assertEquals("Order Successfully Placed", ShadowToast.getTextOfLatestToast())
        // The order carries exactly the saved JSON. Filtering by this test's email picks its order
        // out of the shared store.
        assertEquals(saved, Billing.store().getAsJsonArray("orders").map { it.asJsonObject }.last { it.get("email").asString == email }.get("address").toString())
    }

    @Test
    fun anAddressEditedInTheSheetOutlivesTheReloadAfterANewCard() {
        StripeHandsAToken.on()
        val email = "shop${System.nanoTime()}@example.com"
        signIn(email)
        Billing.account(email).add("address", JsonParser.parseString("""{"address_line_1":"5 Oak Rd","city":"Dover","state":"DE","postal":"19901","country":"US"}"""))
        open(1)
        buy()
        // Tapping the shown saved address opens the address sheet to edit it.
        tap(detail.checkoutSheet, "5 Oak Rd, Dover, DE 19901")
        detail.addressSheetHeader.findViewById<EditText>(R.id.editText).setText("12 Main St, Springfield, IL 62701, US")
        driver.settle(2)
        tap(detail.addressSheet, "12 Main St", row = true)
        tap(detail.addressSheet, "Save")
        // A new card follows the edit. The order placed afterwards must still carry the edited
        // street, not the saved one.
        tap(detail.checkoutSheet, "Add a new card")
        detail.paymentSheet.dialog!!.window!!.decorView.findViewById<CardInputWidget>(R.id.cardInputWidget)
            .apply { setCardNumber("4242424242424242"); setExpiryDate(12, 2030); setCvcCode("123") }
        tap(detail.paymentSheet, "Save", seconds = 3)
        tap(detail.checkoutSheet, "Place order", seconds = 3)
        val order = Billing.store().getAsJsonArray("orders").map { it.asJsonObject }.last { it.get("email").asString == email }
        assertEquals("12 Main St", order.getAsJsonObject("address").get("address_line_1").asString)
    }

    @Test
    fun withNoSavedOrPickedAddressTheTypedOneGoesWithTheOrder() {
        val email = "shop${System.nanoTime()}@example.com"
        signIn(email)
        PaymentRepository.postAddCard("tok_visa_4242").blockingAwait()
        open(1)
        buy()
        tap(detail.checkoutSheet, "Add a shipping address")
        // The address form is a list. Adapter positions 1 to 7 take the seven values in order, and
        // the third is left empty.
        val list = detail.addressSheet.dialog!!.window!!.decorView.findViewById<RecyclerView>(R.id.recyclerView)
        listOf("Ann", "9 Elm St", "", "Salem", "OR", "97301", "US").forEachIndexed { i, text ->
            (findView(list.findViewHolderForAdapterPosition(i + 1)!!.itemView) { it is EditText } as EditText).setText(text)
            driver.settle(1)
        }
        tap(detail.addressSheet, "Save")
        tap(detail.checkoutSheet, "Place order", seconds = 3)
        val order = Billing.store().getAsJsonArray("orders").map { it.asJsonObject }.last { it.get("email").asString == email }
        // Reads back the name, the first address line and the city, joined with ", " as
        // joinToString does by default.
        assertEquals("Ann, 9 Elm St, Salem", listOf(order.get("name"), order.getAsJsonObject("address").get("address_line_1"), order.getAsJsonObject("address").get("city")).joinToString { it.asString })
    }

    @Test
    fun afterARotationWithTheCheckoutOpenItOpensAgainWithItsRows() {
        signIn()
        open(1)
        buy()
        // Recreates with the checkout open. buy then runs on the new activity, which detail now
        // returns.
        driver.recreate()
        buy()
        assertTrue(texts(detail.checkoutSheet).toString(), texts(detail.checkoutSheet).containsAll(listOf("Subtotal", "$59.99", "Total")))
    }

    @Test
    fun anOrderWithoutACardIsRefused() {
        signIn()
        open(1)
        buy()
        // No card was added in this test, so the order is refused.
        tap(detail.checkoutSheet, "Place order")
        assertEquals("Please add a payment method", ShadowToast.getTextOfLatestToast())
        // The screen stays open after the refusal.
        assertTrue(!detail.isFinishing)
    }

    @Test
    fun checkoutRowsFormatCentsAndCountAMissingShippingCostAsZero() {
        // No sign-in is needed here. The activity serves only as a parent for checkout rows, which
        // are bound directly.
        open(1)
        val parent = detail.findViewById<ViewGroup>(android.R.id.content)
        fun row(item: ProductDetailBottomSheetAdapter.Item) = ProductDetailCheckoutSheetHolder(parent).apply { bind(item, object :
            ProductDetailCheckoutSheetHolder.OnClickListener { override fun onButtonClicked(item: ProductDetailBottomSheetAdapter.Item) {} }) }
            .itemView.findViewById<TextView>(R.id.detailTextView).text.toString()
        // Worked numbers: 1999 cents gives a $19.99 subtotal, and null shipping counts as $0.00.
        // The total is 1999 + 0 cents, so $19.99. For the last row, 123000 + 405 = 123405 cents
        // gives $1,234.05, with a grouping comma.
        val product = ProductModel(priceInCents = 1999, shippingCosts = null)
        assertEquals("$19.99", row(ProductDetailBottomSheetAdapter.Item.CHECKOUT_DETAIL_SUBTOTAL(product)))
        assertEquals("$0.00", row(ProductDetailBottomSheetAdapter.Item.CHECKOUT_DETAIL_SHIPPING(product)))
        assertEquals("$19.99", row(ProductDetailBottomSheetAdapter.Item.CHECKOUT_DETAIL_TOTAL(product)))
        assertEquals("$1,234.05", row(ProductDetailBottomSheetAdapter.Item.CHECKOUT_DETAIL_TOTAL(ProductModel(priceInCents = 123000, shippingCosts = 405))))
    }

    @Test
    fun afterARotationAPlacedOrderDismissesTheSheetAndClosesTheNewScreen() {
        val email = "shop${System.nanoTime()}@example.com"
        signIn(email)
        PaymentRepository.postAddCard("tok_visa_4242").blockingAwait()
        Billing.account(email).add("address", JsonParser.parseString("""{"address_line_1":"5 Oak Rd","city":"Dover","state":"DE","postal":"19901","country":"US"}"""))
        open(1)
        // Recreates before checkout, so the sheet and the order's result belong to the new
        // instance.
        driver.recreate()
        buy()
        tap(detail.checkoutSheet, "Place order", seconds = 3)
        // Placing the order dismisses that instance's sheet and finishes it.
        assertFalse(detail.checkoutSheet.isAdded)
        assertTrue(detail.isFinishing)
    }
}
