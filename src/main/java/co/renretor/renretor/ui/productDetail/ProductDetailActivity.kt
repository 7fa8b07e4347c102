/*
 * Shows one marketplace product (image pager, title, price, description, shipping estimate) and
 * runs a purchase flow through three bottom sheets for checkout, address and payment. A
 * ProductDetailViewModel built from the product id extra owns the data; the activity observes its
 * product and sheet-item LiveData and pushes them into the pager and three adapters. The toolbar
 * button either opens the product's external URL or opens the checkout sheet, and checkout rows
 * open the payment or address sheet, whose footer buttons call back into the view model.
 * setupPager and setupBottomSheets must run before the observers are registered, because the
 * observers write into the adapters those methods create.
 */
package co.renretor.renretor.ui.productDetail

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.recyclerview.widget.RecyclerView
import co.renretor.renretor.R
import co.renretor.renretor.customview.bottomSheet.BaseBottomSheet
import co.renretor.renretor.customview.editText.BaseEditText
import co.renretor.renretor.models.marketplace.ProductModel
import co.renretor.renretor.sonicbase.ui.BaseActivity
import co.renretor.renretor.ui.common.BaseSheetFooterButton
import co.renretor.renretor.ui.common.BaseSheetFragment
import co.renretor.renretor.ui.events.EventUtils
import co.renretor.renretor.utils.MFFont
import co.renretor.renretor.utils.NumberUtils
import com.stripe.android.view.CardInputWidget
import com.thedevelopercat.sonic.ui.widgets.SonicImageView
import kotlinx.android.synthetic.main.activity_product_detail.*

class ProductDetailActivity : BaseActivity(), ProductDetailBottomSheetAdapter.OnClickListener {

    private lateinit var pagerAdapter: ProductDetailPagerAdapter
    private lateinit var checkoutSheetAdapter: ProductDetailBottomSheetAdapter
    private lateinit var paymentSheetAdapter: ProductDetailBottomSheetAdapter
    private lateinit var addressSheetAdapter: ProductDetailBottomSheetAdapter
    // Replaced with a fresh search bar every time showAddressSheet runs, so it only refers to the
    // header of the most recent address sheet.
    lateinit var addressSheetHeader: ProductDetailAddressSheetSearchBar

    private lateinit var viewModel: ProductDetailViewModel

    // The three sheets are created once in setupBottomSheets and reused each time a sheet is
    // shown; only their fragments are rebuilt.
    lateinit var checkoutSheet: BaseBottomSheet
    lateinit var addressSheet: BaseBottomSheet
    lateinit var paymentSheet: BaseBottomSheet

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_product_detail)

        // The product id may arrive either as an Int or as a String extra
        val productId = intent.extras?.get("product_id") as? Int
            ?: intent.extras?.getString("product_id")?.toIntOrNull()

        // The id may be null when the extra is missing or not numeric, and the factory receives it
        // as is; the view model also gets a back reference to this activity.
        viewModel = ViewModelProvider(this, ProductDetailViewModel.Factory(this, productId))
            .get(ProductDetailViewModel::class.java).also { it.view = this }

        MFFont.HEADING_3.setOn(toolbarButton)
        toolbarButton.isAllCaps = false

        // These must precede the observers below, which assign to the lateinit adapters and would
        // throw if they were still unset.
        setupPager()
        setupBottomSheets()

        backButton.setOnClickListener { onBackPressed() }
        toolbarButton.setOnClickListener {
            // A product without an id or purchase type makes the tap do nothing, and no event is
            // logged.
            val product = viewModel.product.value ?: return@setOnClickListener
            val id = product.id ?: return@setOnClickListener
            val purchaseType = product.purchaseType ?: return@setOnClickListener
            EventUtils.logMarketplaceBuyTappedEvent(this, id, purchaseType)
            // Any purchase type other than these two is logged but otherwise ignored.
            if (purchaseType == "external_url") {
                val uri = product.externalUrl?.let { Uri.parse(it) }
                    ?: return@setOnClickListener
                startActivity(Intent(Intent.ACTION_VIEW,uri))
            } else if (purchaseType == "buy_now") {
                showCheckoutSheet()
            }
        }
        // LiveData delivers its latest value once the activity is started, so observers registered
        // after this call still receive what it sets.
        viewModel.onActivityCreated()

        val owner: LifecycleOwner = this
        // distinctUntilChanged drops emissions equal to the previous product. Only image media are
        // shown, ordered by position, so positions 2, 0, 1 display as 0, 1, 2.
        viewModel.product.distinctUntilChanged().observe(owner, Observer {
            val medias = it.media
                .filter { it.type == "image" }
                .sortedBy { it.position }
            pagerAdapter.medias = medias
            pagerAdapter.notifyDataSetChanged()

            updateView(it)
        })

        viewModel.checkoutSheetItems.distinctUntilChanged().observe(owner, Observer {
            checkoutSheetAdapter.items = it
            // Items are always swapped, but the notify only happens while the sheet fragment is
            // attached, and it is posted to the RecyclerView so it runs outside the current frame;
            // a detached sheet reads the new items when it is next shown.
            if (checkoutSheet.isAdded) {
                val view = checkoutSheet.view
                    ?.findViewById<RecyclerView>(R.id.recyclerView)
                view?.post {
                    checkoutSheetAdapter.notifyDataSetChanged()
                }
            }
        })

        viewModel.addressSheetItems.distinctUntilChanged().observe(owner, Observer {
            addressSheetAdapter.items = it
            if (addressSheet.isAdded) {
                val view = addressSheet.view
                    ?.findViewById<RecyclerView>(R.id.recyclerView)
                view?.post {
                    addressSheetAdapter.notifyDataSetChanged()
                }
            }
        })

        // Receives every emission, including ones equal to the last, and only replaces the items
        // without notifying the adapter.
        viewModel.addressSheetItems.observe(owner, Observer { items ->
            addressSheetAdapter.items = items
        })

        viewModel.paymentSheetItems.distinctUntilChanged().observe(owner, Observer {
            paymentSheetAdapter.items = it
            if (paymentSheet.isAdded) {
                val view = paymentSheet.view
                    ?.findViewById<RecyclerView>(R.id.recyclerView)
                view?.post {
                    paymentSheetAdapter.notifyDataSetChanged()
                }
            }
        })
    }

    override fun onStart() {
        super.onStart()
        viewModel.onStart()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.onDestroy()
    }

    private fun setupPager() {
        pagerAdapter = ProductDetailPagerAdapter()
        viewPager.adapter = pagerAdapter
        // Binds the dot indicator to the pager so it tracks the current page.
        dotsIndicator.setViewPager2(viewPager)
    }

    private fun setupBottomSheets() {
        checkoutSheet = BaseBottomSheet("CheckoutSheet")
        checkoutSheetAdapter = ProductDetailBottomSheetAdapter(this)
        
        addressSheet = BaseBottomSheet("AddressSheet")
        addressSheetAdapter = ProductDetailBottomSheetAdapter(this)
        addressSheetHeader = ProductDetailAddressSheetSearchBar(this)
        
        paymentSheet = BaseBottomSheet("PaymentSheet")
        paymentSheetAdapter = ProductDetailBottomSheetAdapter(this)
    }

    private fun updateView(product: ProductModel) {
        // Cents become a decimal amount, e.g. 1999 becomes 19.99; a null price stays null when
        // passed to the formatter.
        val price = NumberUtils.formattedPrice(product.priceInCents?.div(100.0))

        titleTextView.text = product.title
        priceTextView.text = price
        descriptionTextView.text = product.description

        // For any other purchase type the button keeps its previous text.
        when (product.purchaseType) {
            "buy_now" -> {
                toolbarButton.text = getString(R.string.toolbar_button_tap_to_buy)
            }
            "external_url" -> {
                toolbarButton.text = getString(R.string.toolbar_button_learn_more)
            }
        }

        // Hidden when there is no shipping estimate; the text is still assigned either way.
        shippingTextView.visibility = if (product.shippingTime.isNullOrEmpty())
            View.GONE else View.VISIBLE
        shippingTextView.text = getString(R.string.checkout_shipping_est) + " " + product.shippingTime
        // Counts all media, not just the images the pager shows, so a product with one image and
        // one other item still shows the dots.
        dotsIndicator.visibility = if (product.media.size > 1) View.VISIBLE else View.GONE
    }

    private fun showCheckoutSheet() {

        // The footer and fragment are built anew on every tap; the progress indicator stays until
        // placeOrder invokes its callback.
        val footerButton = BaseSheetFooterButton(this)
        footerButton.button.text = getString(R.string.toolbar_button_place_order)
        footerButton.button.setOnClickListener {
            footerButton.showProgress()
            viewModel.placeOrder { footerButton.hideProgress() }
        }

        val sheetFragment = BaseSheetFragment.Builder()
            .setAdapter(checkoutSheetAdapter)
            .setFooter(footerButton)
            .setItemDecoration(ProductDetailBottomSheetItemDecoration())
            .build()
        checkoutSheet.showFragment(this, sheetFragment, "checkout")
    }

    private fun showAddressSheet() {
        // The query source is set right before observeSearchResults each time the sheet opens, so
        // it points at the edit text of the header just built.
        addressSheetHeader = ProductDetailAddressSheetSearchBar(this)
        addressSheetHeader.findViewById<SonicImageView>(R.id.backButton).setOnClickListener {
            addressSheet.dismiss()
        }

        viewModel.queryObservable = addressSheetHeader.findViewById<BaseEditText>(R.id.editText).searchRx
        viewModel.observeSearchResults()

        val footerButton = BaseSheetFooterButton(this)
        footerButton.button.text = getString(R.string.toolbar_button_save)
        footerButton.button.setOnClickListener {
            // Saving triggers validateAddress with no progress indicator, unlike the other two
            // footers.
            viewModel.validateAddress()
        }

        val sheetFragment = BaseSheetFragment.Builder()
            .setAdapter(addressSheetAdapter)
            .setFooter(footerButton)
            .setHeader(addressSheetHeader)
            .setItemDecoration(ProductDetailBottomSheetItemDecoration())
            .build()
        // The callback runs once the sheet is shown; posting to the header waits until it is laid
        // out before focusing the field and opening the keyboard.
        addressSheet.showFragment(this, sheetFragment, "address") {
            addressSheetHeader.post {
                addressSheetHeader.findViewById<BaseEditText>(R.id.editText).requestFocus()
                addressSheet.showKeyboard(
                    addressSheetHeader.findViewById<BaseEditText>(R.id.editText).context,
                    addressSheetHeader.findViewById<BaseEditText>(R.id.editText)
                )
            }
        }
    }

    private fun showPaymentSheet() {
        val header = ProductDetailSheetCardInput(this)
        header.findViewById<SonicImageView>(R.id.backButton).setOnClickListener {
            paymentSheet.dismiss()
        }

        val footerButton = BaseSheetFooterButton(this)
        footerButton.button.text = getString(R.string.toolbar_button_save)
        footerButton.button.setOnClickListener {
            // The widget gives no card when its input is not a complete card; then the tap does
            // nothing and no progress appears.
            val card = header.findViewById<CardInputWidget>(R.id.cardInputWidget).card
                ?: return@setOnClickListener
            footerButton.showProgress()
            // Progress is hidden only when addNewCard calls back.
            viewModel.addNewCard(card) {
                footerButton.hideProgress()
            }
        }

        val sheetFragment = BaseSheetFragment.Builder()
            .setAdapter(paymentSheetAdapter)
            .setFooter(footerButton)
            .setHeader(header)
            .setItemDecoration(ProductDetailBottomSheetItemDecoration())
            .build()
        paymentSheet.showFragment(this, sheetFragment, "payment")
    }

    // Only the payment and address checkout rows open a sheet; taps on other items are ignored
    // here.
    override fun onCheckoutButtonTapped(item: ProductDetailBottomSheetAdapter.Item) {
        if (item is ProductDetailBottomSheetAdapter.Item.CHECKOUT_DETAIL_PAYMENT) {
            showPaymentSheet()
        } else if (item is ProductDetailBottomSheetAdapter.Item.CHECKOUT_DETAIL_ADDRESS) {
            showAddressSheet()
        }
    }

    // Row taps and text edits from any of the three sheets go straight to the view model, which
    // decides what they change.
    override fun onItemTapped(item: ProductDetailBottomSheetAdapter.Item) {
        viewModel.onItemTapped(item)
    }

    override fun onEditTextChanged(text: String?, item: ProductDetailBottomSheetAdapter.Item) {
        viewModel.onEditTextChanged(text, item)
    }
}
