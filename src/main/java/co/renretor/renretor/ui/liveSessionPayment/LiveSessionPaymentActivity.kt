/*
 * Shows a live session read from the launching intent (trainer photo, title, start time, duration,
 * description and price) and lets the user join it. A lazily built view model, created with that
 * session and given this activity as its view, publishes item lists for two bottom sheets: a
 * checkout sheet and a card-entry payment sheet. Setup waits until the root view has been laid
 * out, and the view model's onActivityCreated runs only after the sheet observers are registered.
 * The join button either gets no click handler here (access already granted), purchases directly
 * (free), or opens the checkout sheet, whose payment row opens the card sheet.
 */
package co.renretor.renretor.ui.liveSessionPayment

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.recyclerview.widget.RecyclerView
import co.renretor.renretor.R
import co.renretor.renretor.customview.bottomSheet.BaseBottomSheet
import co.renretor.renretor.databinding.ActivityLiveSessionPaymentBinding
import co.renretor.renretor.models.date.DateStyleEnum
import co.renretor.renretor.models.liveStream.LiveStreamSessionModel
import co.renretor.renretor.sonicbase.ui.BaseActivity
import co.renretor.renretor.ui.common.BaseSheetFooterButton
import co.renretor.renretor.ui.common.BaseSheetFragment
import co.renretor.renretor.ui.productDetail.ProductDetailBottomSheetAdapter
import co.renretor.renretor.ui.productDetail.ProductDetailBottomSheetItemDecoration
import co.renretor.renretor.ui.productDetail.ProductDetailSheetCardInput
import co.renretor.renretor.utils.DisplayUtils
import co.renretor.renretor.utils.MFColor
import co.renretor.renretor.utils.NumberUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.stripe.android.view.CardInputWidget
import java.text.SimpleDateFormat
import java.util.Locale

class LiveSessionPaymentActivity:
    BaseActivity(),
    ProductDetailBottomSheetAdapter.OnClickListener {

    private lateinit var binding: ActivityLiveSessionPaymentBinding

    /**
     * The factory reads liveSession, so the first access here also reads the intent extra. The
     * view is assigned once, when the lazy value is first built.
     */
    private val viewModel: LiveSessionPaymentViewModel
            by lazy {
                val factory = LiveSessionPaymentViewModel.Factory(this, liveSession)
                ViewModelProvider(this, factory).get(LiveSessionPaymentViewModel::class.java).also { it.view = this }
            }

    private val liveSession: LiveStreamSessionModel
            by lazy {
                // Throws if the "live_session" extra is missing or is not this model, because the
                // cast does not allow null.
                intent.getSerializableExtra("live_session") as LiveStreamSessionModel
            }

    /**
     * Assigned in setup, so touching it before the posted setup has run throws.
     */
    lateinit var checkoutSheet: BaseBottomSheet
    private lateinit var checkoutSheetAdapter: ProductDetailBottomSheetAdapter

    lateinit var paymentSheet: BaseBottomSheet
    private lateinit var paymentSheetAdapter: ProductDetailBottomSheetAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_live_session_payment)

        // Posting defers setup and the view model start until the root view is attached and laid
        // out.
        binding.root.post {
            this.setup()
            this.viewModel.onActivityCreated()
        }
    }

    private fun setup() {
        // Checkout Sheet
        this.checkoutSheet = BaseBottomSheet("CheckoutSheet")
        this.checkoutSheetAdapter = ProductDetailBottomSheetAdapter(this)
        this.viewModel
            .checkoutSheetItems
            .distinctUntilChanged()
            .observe(this, Observer {
                // The adapter always takes the new items. A sheet that is not shown picks them up
                // when it is next built, because it shares this adapter.
                this.checkoutSheetAdapter.items = it
                if (this.checkoutSheet.isAdded) {
                    val recyclerView: RecyclerView? = this.checkoutSheet.view!!.findViewById(R.id.recyclerView)
                    // Posting moves the refresh to the recycler view's message queue instead of
                    // running it during the observer callback.
                    recyclerView?.post {
                        this.checkoutSheetAdapter.notifyDataSetChanged()
                    }
                }
            })

        // Payment Sheet
        this.paymentSheet = BaseBottomSheet("PaymentSheet")
        this.paymentSheetAdapter = ProductDetailBottomSheetAdapter(this)
        this.viewModel
            .paymentSheetItems
            .distinctUntilChanged()
            .observe(this, Observer {
                // Same flow as the checkout sheet, but with its own adapter, so the two lists
                // never mix.
                this.paymentSheetAdapter.items = it
                if (this.paymentSheet.isAdded) {
                    val recyclerView: RecyclerView? = this.paymentSheet.view!!.findViewById(R.id.recyclerView)
                    recyclerView?.post {
                        this.paymentSheetAdapter.notifyDataSetChanged()
                    }
                }
            })

        // Back Button
        binding.backButton.setOnClickListener {
            this.onBackPressed()
        }

        // Header
        val photoTransformations = listOf(
            FitCenter(),
            RoundedCorners(DisplayUtils.dpToPx(100f))
        )
        Glide
            .with(binding.imageView.context)
            .load(this.liveSession.trainerPhoto)
            .transform(*photoTransformations.toTypedArray())
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(binding.imageView)

        binding.titleTextView.text = this.liveSession.title

        MFColor.ACCENT.setOn(binding.timeIconImageView)
        MFColor.ACCENT.setOn(binding.durationIconImageView)

        // Time
        val startDate = this.liveSession.scheduledStartDate ?: this.liveSession.startDate
        val timeFormat = SimpleDateFormat(DateStyleEnum.TIME.value, Locale.getDefault())
        val dateFormat = SimpleDateFormat(DateStyleEnum.MEDIUM.value, Locale.getDefault())
        if (startDate != null) {
            val time = timeFormat.format(startDate)
            val date = dateFormat.format(startDate)
            binding.timeTextView.text = getString(R.string.date_at_time, date, time)
        }

        // Duration
        binding.durationTextView.text = "${this.liveSession.duration} ${getString(R.string.min)}"

        // Description
        binding.descriptionTextView.text = this.liveSession.description

        // Cents become a currency amount, for example 1999 becomes 19.99. Null becomes 0.0.
        val price = (this.liveSession.priceCents?.toDouble() ?: 0.0) / 100
        val priceFormatted = NumberUtils.formattedPrice(price)

        // Access is checked first, so a session the user already has never shows a price. A null
        // priceCents fails the free test and falls through to the paid branch.
        if (this.liveSession.hasAccess == true) {
            binding.joinButton.text = getString(R.string.class_hasnt_started)
        } else if (this.liveSession.priceCents?.let { it <= 0 } == true) {
            // Free sessions skip the checkout sheet and purchase at once. The screen-wide progress
            // indicator stays up until the purchase callback runs.
            val upper = getString(R.string.free).toUpperCase(Locale.getDefault())
            binding.joinButton.text = getString(R.string.join_for_price, upper)
            binding.joinButton.setOnClickListener {
                this.progress.show()
                this.viewModel.purchaseLiveSession {
                    this.progress.hide()
                }
            }
        } else {
            // Join Button
            binding.joinButton.text = getString(R.string.join_for_price, priceFormatted)
            binding.joinButton.setOnClickListener {
                this.showCheckoutSheet()
            }
        }
    }

    /**
     * Recomputes the price the same way setup does, so the footer label matches the join button.
     */
    private fun showCheckoutSheet() {
        val price = (this.liveSession.priceCents?.toDouble() ?: 0.0) / 100
        val priceFormatted = NumberUtils.formattedPrice(price)

        // Bottom Sheet Footer
        val footer = BaseSheetFooterButton(this)
        footer.button.text = getString(R.string.join_for_price, priceFormatted)
        // Progress stays on the footer until the view model calls back.
        footer.button.setOnClickListener {
            footer.showProgress()
            this.viewModel.purchaseLiveSession {
                footer.hideProgress()
            }
        }

        val sheetFragment = BaseSheetFragment.Builder()
            .setAdapter(this.checkoutSheetAdapter)
            .setFooter(footer)
            .setItemDecoration(ProductDetailBottomSheetItemDecoration())
            .build()

        // A new sheet fragment is built on each call, but it reuses the long-lived adapter, so the
        // latest observed items appear.
        this.checkoutSheet.showFragment(this, sheetFragment, "checkout")
    }

    /**
     * Public, so it can be called from outside this class as well as from the checkout row
     * handler.
     */
    fun showPaymentSheet() {
        val cardInput = ProductDetailSheetCardInput(this)
        cardInput.binding.backButton.setOnClickListener {
            this.paymentSheet.dismiss()
        }

        // Bottom Sheet Footer
        val footer = BaseSheetFooterButton(this)
        footer.button.text = getString(R.string.toolbar_button_save)
        footer.button.setOnClickListener {
            // A null card means the widget has no complete card yet. The click then ends with no
            // progress and no request.
            val card = cardInput.findViewById<CardInputWidget>(R.id.cardInputWidget).card ?: return@setOnClickListener
            footer.showProgress()
            this.viewModel.addNewCard(card) {
                footer.hideProgress()
            }
        }

        val sheetFragment = BaseSheetFragment.Builder()
            .setAdapter(this.paymentSheetAdapter)
            .setFooter(footer)
            .setHeader(cardInput)
            .setItemDecoration(ProductDetailBottomSheetItemDecoration())
            .build()

        this.paymentSheet.showFragment(this, sheetFragment, "payment")
    }

    override fun onItemTapped(item: ProductDetailBottomSheetAdapter.Item) {

    }

    override fun onEditTextChanged(text:String?, item: ProductDetailBottomSheetAdapter.Item) {

    }

    /**
     * Only the payment detail row reacts. It stacks the card-entry sheet over the checkout sheet.
     */
    override fun onCheckoutButtonTapped(item: ProductDetailBottomSheetAdapter.Item) {
        if (item is ProductDetailBottomSheetAdapter.Item.CHECKOUT_DETAIL_PAYMENT) {
            this.showPaymentSheet()
        }
    }

}
