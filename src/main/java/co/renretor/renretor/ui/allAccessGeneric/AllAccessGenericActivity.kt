/*
 * Shows an all-access subscription paywall: a title, a paged carousel of course categories, a list
 * of feature lines and up to two subscription cards with their prices. The activity reads the
 * source and offering id from intent extras and builds its view model with that offering id. It
 * then observes the view model's items, promo, selectedPackage, subscription1 and subscription2
 * streams to fill the views. Taps on the toolbar button and the cards go to the view model, which
 * holds this activity as its view. onActivityCreated, onStart and onDestroy are relayed to the
 * view model from the matching lifecycle steps.
 */
package co.renretor.renretor.ui.allAccessGeneric

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import co.renretor.renretor.R
import co.renretor.renretor.databinding.ActivityAllAccessGenericBinding
import co.renretor.renretor.databinding.ItemAllAccessGenericFeatureBinding
import co.renretor.renretor.databinding.PageAllAccessGenericCategoryBinding
import co.renretor.renretor.models.promos.AllAccessCourseCategoryModel
import co.renretor.renretor.sonicbase.ui.BaseActivity
import co.renretor.renretor.ui.allAccessPromo.AllAccessSourceEnum
import co.renretor.renretor.ui.events.EventUtils
import co.renretor.renretor.utils.Constants
import co.renretor.renretor.utils.DisplayUtils
import co.renretor.renretor.utils.MFColor
import co.renretor.renretor.utils.SpacingItemDecoration
import co.renretor.renretor.utils.SubscriptionUtils

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PackageType

/**
 * Overrides BaseActivity's showProgress and hideProgress with a full-screen progress view, and
 * adds a separate spinner on the purchase button.
 */
class AllAccessGenericActivity : BaseActivity() {

    private lateinit var binding: ActivityAllAccessGenericBinding

    private val viewModel by lazy {
        // ViewModelProvider returns the same view model across configuration changes, but the also
        // block runs whenever this lazy is first read, so each new activity instance re-attaches
        // itself as the view. The first read happens in onCreate at the free-trial visibility
        // check.
        ViewModelProvider(this, AllAccessGenericViewModel.Factory(this, offeringId)).get(AllAccessGenericViewModel::class.java).also { it.view = this }
    }

    private val source: AllAccessSourceEnum by lazy {
        // The extra must be present; if it is missing, the cast of null to the non-null enum
        // throws when the promo observer first reads source.
        intent.extras?.getSerializable("all_access_source") as AllAccessSourceEnum
    }

    private val offeringId : String? by lazy {
        // Null when the extra is absent, and then passed to the factory as null.
        intent.extras?.getString("offering_id")
    }

    private val pagerAdapter by lazy {
        PagerAdapter()
    }

    private val listAdapter by lazy {
        ListAdapter()
    }


    //==============================================================================================
    // Lifecycle methods
    //==============================================================================================

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_all_access_generic)

        binding.toolbarButton.text = getString(R.string.get_all_access_pass)
        binding.toolbarButton.setOnClickListener { viewModel.onToolbarTapped() }

        binding.subscription2Card.visibility = View.GONE
        binding.subscription1Card.setOnClickListener { viewModel.onSubscription1Tapped() }
        binding.subscription2Card.setOnClickListener { viewModel.onSubscription2Tapped() }

        // Sets only the initial state; the selectedPackage observer overwrites this visibility
        // from the package's actual free-trial option.
        binding.freeTrialTextView.visibility = if (viewModel.offeringId == Constants.Offerings.ALL_ACCESS_120_20_TRIAL_7) View.VISIBLE else View.GONE

        setupPager()
        setupRecyclerView()

        // Adapters and decorations are attached before this call and before the observers below
        // are registered, so incoming data always has an adapter to fill.
        viewModel.onActivityCreated()

        // distinctUntilChanged drops an emission equal to the previous list, so the same data does
        // not reset the adapter and scroll the list back to the top.
        viewModel.items.distinctUntilChanged().observe(this) { items ->
            listAdapter.items = items
            listAdapter.notifyDataSetChanged()
            binding.recyclerView.smoothScrollToPosition(0)
        }

        // A null categories list shows an empty carousel. The viewed event is logged once for each
        // distinct promo value, not once per screen.
        viewModel.promo.distinctUntilChanged().observe(this) { page ->
            binding.titleTextView.text = page.title
            pagerAdapter.items = page.categories ?: emptyList()
            pagerAdapter.notifyDataSetChanged()
            EventUtils.logAllAccessGenericViewedEvent(this, source.value)
        }

        viewModel.selectedPackage.observe(this) { chosenPackage ->
            val product = chosenPackage.product
            binding.freeTrialTextView.visibility = if (product.subscriptionOptions?.freeTrial != null) View.VISIBLE else View.GONE
            // Example: a one-month trial has the ISO 8601 period "P1M". Any period other than P1M
            // or P3M, including null when there is no trial, falls back to the 7-day text, which
            // is still set even while the view is hidden.
            val subscriptionOptions = product.subscriptionOptions?.freeTrial?.billingPeriod?.iso8601
            binding.freeTrialTextView.text = when {
                subscriptionOptions == "P1M" -> getString(R.string.all_access_1_month_free_trial)
                subscriptionOptions == "P3M" -> getString(R.string.all_access_3_month_free_trial)
                else -> getString(R.string.all_access_7_day_free_trial)
            }
        }

        // Each subscription value pairs a package (first) with a flag (second) that picks the
        // check icon; null hides that card.
        viewModel.subscription2.observe(this) { sub ->
            if (sub == null) {
                binding.subscription2Card.visibility = View.GONE
            } else {
                binding.subscription2Card.visibility = View.VISIBLE
                // Updates the first card's description here because that text depends on whether a
                // second subscription exists. It covers the case where subscription1 emitted
                // before subscription2 did.
                binding.sub1DescriptionTextView.text = if (viewModel.subscription2.value == null) getString(R.string.access_to_all_programs) else getString(R.string.all_access_best_offer)
                binding.sub2PriceTextView.text = getPriceDescription(sub.first)
                binding.sub2CheckImageView.setImageResource(if (sub.second) R.drawable.ic_done_color else R.drawable.ic_status_exercise_uncomplete)
            }
        }

        viewModel.subscription1.observe(this) { sub ->
            if (sub == null) {
                binding.subscription1Card.visibility = View.GONE
            } else {
                binding.subscription1Card.visibility = View.VISIBLE
                binding.sub1PriceTextView.text = getPriceDescription(sub.first)
                binding.sub1DescriptionTextView.text = if (viewModel.subscription2.value == null) getString(R.string.access_to_all_programs) else getString(R.string.all_access_best_offer)
                binding.sub1CheckImageView.setImageResource(if (sub.second) R.drawable.ic_done_color else R.drawable.ic_status_exercise_uncomplete)
            }
        }

        MFColor.WHITE.setOn(binding.closeButton)
        binding.closeButton.setOnClickListener { onBackPressed() }
    }

    override fun onStart() {
        super.onStart()
        viewModel.onStart()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Assumes the billing processor is set before any activity result arrives. When it handles
        // the result, super is skipped.
        if (!SubscriptionUtils.billingProcessor!!.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    //==============================================================================================
    // Setup UI
    //==============================================================================================

    private fun getPriceDescription(subscription: Package): String {
        // Example: a formatted price of "4.99" with MONTHLY becomes "4.99/month", and with
        // LIFETIME becomes "4.99 (Lifetime)". CUSTOM and UNKNOWN keep the bare price. The suffixes
        // are literal English text, not string resources.
        var description = subscription.product.price.formatted
        when (subscription.packageType) {
            PackageType.WEEKLY -> description += "/week"
            PackageType.MONTHLY -> description += "/month"
            PackageType.TWO_MONTH -> description += "/2 months"
            PackageType.THREE_MONTH -> description += "/3 months"
            PackageType.SIX_MONTH -> description += "/6 months"
            PackageType.ANNUAL -> description += "/year"
            PackageType.LIFETIME -> description += " (Lifetime)"
            PackageType.CUSTOM, PackageType.UNKNOWN -> {}
        }
        return description
    }

    private fun setupPager() {
        // Keeps one page laid out on each side, so neighbours already exist while they peek in.
        binding.viewPager.offscreenPageLimit = 1
        // 16dp plus 24dp gives a 40dp shift in pixels. A page at position 1 moves 40dp left, a
        // page at -1 moves 40dp right, and the current page at 0 stays put.
        val width =  DisplayUtils.dpToPx(16f) + DisplayUtils.dpToPx(24f)
        // Shift pages towards the current one so neighbouring pages peek in from the sides
        val transformer = ViewPager2.PageTransformer { page, position ->
            page.translationX = -width * position
        }
        binding.viewPager.setPageTransformer(transformer)
        binding.viewPager.adapter = pagerAdapter
        binding.viewPager.addItemDecoration(object : SpacingItemDecoration() {
            override fun updatePadding(
                viewHolder: RecyclerView.ViewHolder,
                nextViewHolder: RecyclerView.ViewHolder?,
                itemCount: Int,
                outRect: Rect,
                position: Int
            ) {
                // Each page is inset 24dp on both sides. With the 40dp shift, the next page's
                // content starts about 16dp before the pager's right edge, leaving an 8dp gap to
                // the current page.
                outRect.left = DisplayUtils.dpToPx(24f)
                outRect.right = DisplayUtils.dpToPx(24f)
            }

        })
        // Bound after the adapter is set so the indicator can read the page count.
        binding.dotsIndicator.setViewPager2(binding.viewPager)
    }

    private fun setupRecyclerView() {
        for (i in 0 until binding.recyclerView.itemDecorationCount) {
            binding.recyclerView.removeItemDecorationAt(i)
        }

        binding.recyclerView.apply {
            isNestedScrollingEnabled = true
            adapter = listAdapter
            layoutManager = LinearLayoutManager(this@AllAccessGenericActivity, LinearLayoutManager.VERTICAL, false)
            addItemDecoration(object: SpacingItemDecoration() {
                override fun updatePadding(
                    viewHolder: RecyclerView.ViewHolder,
                    nextViewHolder: RecyclerView.ViewHolder?,
                    itemCount: Int,
                    outRect: Rect,
                    position: Int
                ) {
                    // The tag is set in FeatureHolder.bind. Only rows tagged as FEATURE get 8dp of
                    // bottom spacing; any other row, or a view not yet bound, gets none.
                    val tag = viewHolder.itemView.tag
                    if (tag is AllAccessGenericViewModel.Item.FEATURE) {
                        outRect.bottom = DisplayUtils.dpToPx(8f)
                    }
                }

            })
        }
    }

    //==============================================================================================
    // Custom UI methods
    //==============================================================================================

    fun showPurchaseProgress() {
        binding.buttonProgressBar.visibility = View.VISIBLE
        // Clears the label so the spinner shows alone. hidePurchaseProgress must restore the same
        // string that onCreate sets.
        binding.toolbarButton.text = ""
    }

    fun hidePurchaseProgress() {
        binding.buttonProgressBar.visibility = View.GONE
        binding.toolbarButton.text = getString(R.string.get_all_access_pass)
    }

    override fun showProgress() {
        binding.progressView.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        binding.progressView.visibility = View.GONE
    }

    //==============================================================================================
    // Adapters
    //==============================================================================================

    class PagerAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Replaced as a whole by the promo observer, which then calls notifyDataSetChanged.
         */
        var items = listOf<AllAccessCourseCategoryModel>()

        override fun getItemViewType(position: Int): Int {
            // Uses the layout id as the single view type, so onCreateViewHolder can match it
            // directly.
            return R.layout.page_all_access_generic_category
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                R.layout.page_all_access_generic_category -> CategoryHolder(parent)
                else -> throw IllegalStateException("Invalid adapter view type")
            }
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            when (holder) {
                is CategoryHolder -> holder.bind(item)
            }
        }

        class CategoryHolder(parent: ViewGroup): RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.page_all_access_generic_category, parent, false)) {

            /**
             * Assumes the page layout is a data binding layout; otherwise bind returns null and
             * the non-null assertion throws.
             */
            private val binding = DataBindingUtil.bind<PageAllAccessGenericCategoryBinding>(itemView)!!

            fun bind(category: AllAccessCourseCategoryModel) {
                itemView.tag = category
                binding.titleTextView.text = category.title
                binding.subtitleTextView.text = category.subtitle
                // CenterCrop runs before RoundedCorners so the 10dp corners are cut on the cropped
                // bitmap. In the reverse order, the crop could trim the rounded corners off.
                val transformations = listOf<BitmapTransformation>(CenterCrop(), RoundedCorners(DisplayUtils.dpToPx(10f)))
                Glide.with(binding.imageView.context)
                    .load(category.image)
                    .transform(*transformations.toTypedArray())
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(binding.imageView)
            }
        }
    }

    class ListAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>(){

        var items = listOf<AllAccessGenericViewModel.Item>()

        override fun getItemViewType(position: Int): Int {
            // As an expression, this when must cover every Item subtype. Adding a subtype
            // therefore needs a layout here and a holder in onCreateViewHolder.
            return when (items[position]) {
                is AllAccessGenericViewModel.Item.FEATURE -> R.layout.item_all_access_generic_feature
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                R.layout.item_all_access_generic_feature -> FeatureHolder(parent)
                else -> throw IllegalStateException("Invalid adapter view type")
            }
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            when {
                // A holder paired with a non-matching item is left unbound rather than failing.
                holder is FeatureHolder && item is AllAccessGenericViewModel.Item.FEATURE -> holder.bind(item)
            }
        }

        class FeatureHolder(parent: ViewGroup): RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_all_access_generic_feature, parent, false)) {

            private val binding = DataBindingUtil.bind<ItemAllAccessGenericFeatureBinding>(itemView)!!

            fun bind(feature: AllAccessGenericViewModel.Item.FEATURE) {
                // The spacing decoration in setupRecyclerView reads this tag to decide the row's
                // bottom spacing.
                itemView.tag = feature
                binding.titleTextView.text = feature.text
            }
        }
    }
}
