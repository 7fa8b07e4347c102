/*
 * Shows the all-access promo screen for one course and renders whatever the view model's live data
 * emits. It first reads the course id, course, offering id and source from the launching intent,
 * then builds the view model from them. The vertical list is fed by the items stream, where each
 * item is paired with a nested carousel adapter kept in carouselAdapterMap. The row holders tag
 * their views with their item, and the spacing decoration reads that tag to size the gaps by item
 * type. Taps on the cards, toolbar and courses go to the view model, and onActivityResult lets the
 * billing processor claim purchase results first.
 */
package co.renretor.renretor.ui.allAccessPromoV2

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import co.renretor.renretor.R
import co.renretor.renretor.databinding.ActivityAllAccessPromoV2Binding
import co.renretor.renretor.models.course.CourseModel
import co.renretor.renretor.sonicbase.decorators.putStr
import co.renretor.renretor.sonicbase.ui.BaseActivity
import co.renretor.renretor.ui.allAccessPromo.AllAccessPromoAdapter
import co.renretor.renretor.ui.allAccessPromo.AllAccessSourceEnum
import co.renretor.renretor.ui.events.EventUtils
import co.renretor.renretor.ui.home.course.WorkoutDetailVideoActivity
import co.renretor.renretor.utils.DisplayUtils
import co.renretor.renretor.utils.MFColor
import co.renretor.renretor.utils.SpacingItemDecoration
import co.renretor.renretor.utils.SubscriptionUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PackageType

class AllAccessPromoV2Activity : BaseActivity() {

    private lateinit var binding: ActivityAllAccessPromoV2Binding

    /**
     * Accepts the extra either as an Int or as a numeric String, and falls back to -1 when it is
     * absent or not a number; for example "42" gives 42 and "abc" gives -1.
     */
    private val courseId: Int by lazy {
        (intent.extras?.get("course_id") as? Int) ?: intent.extras?.getString("course_id")?.toIntOrNull() ?: -1
    }

    private val offeringId: String? by lazy {
        intent.extras?.getString("offering_id")
    }

    private val course: CourseModel? by lazy {
        intent.extras?.get("course") as? CourseModel
    }

    /**
     * The launching intent must carry an AllAccessSourceEnum under all_access_source, because the
     * result is cast to a non-null type. The value is passed to every course carousel adapter and
     * to the viewed event.
     */
    private val source: AllAccessSourceEnum by lazy {
        intent.extras?.getSerializable("all_access_source") as AllAccessSourceEnum
    }

    /**
     * Built on first access from the intent values through the Factory, and given this activity as
     * its view each time it is resolved here.
     */
    internal val viewModel: AllAccessPromoV2ViewModel by lazy {
        ViewModelProvider(
            this,
            AllAccessPromoV2ViewModel.Factory(
                this,
                courseId,
                course,
                offeringId
            )
        )[AllAccessPromoV2ViewModel::class.java].also { it.view = this }
    }

    /**
     * Outer vertical adapter; each entry pairs a view model item with the nested adapter its
     * carousel holder should show, or with null for plain rows.
     */
    private val adapter by lazy {
        object : RecyclerView.Adapter<ViewHolder>() {

            var items: List<Pair<AllAccessPromoV2ViewModel.Item, RecyclerView.Adapter<ViewHolder>?>> = listOf()

            /**
             * View type ids that getItemViewType and onCreateViewHolder must agree on; both text
             * item kinds share one type and one holder.
             */
            private val TEXT_VIEW_TYPE = 0
            private val REVIEW_VIEW_TYPE = 1
            private val PHOTOS_VIEW_TYPE = 2
            private val COURSES_VIEW_TYPE = 3
            private val HEADER_VIEW_TYPE = 4

            override fun getItemCount(): Int {
                return items.size
            }

            override fun getItemViewType(position: Int): Int {
                // This when has no else branch, so it must cover every Item subtype, and a new
                // subtype needs a branch here and in onCreateViewHolder.
                return when (items[position].first) {
                    is AllAccessPromoV2ViewModel.Item.EDITORS_NOTES,
                    is AllAccessPromoV2ViewModel.Item.ABOUT_PROGRAM,
                    -> TEXT_VIEW_TYPE

                    is AllAccessPromoV2ViewModel.Item.REVIEW -> REVIEW_VIEW_TYPE
                    is AllAccessPromoV2ViewModel.Item.PHOTOS -> PHOTOS_VIEW_TYPE
                    is AllAccessPromoV2ViewModel.Item.COURSES -> COURSES_VIEW_TYPE
                    is AllAccessPromoV2ViewModel.Item.HEADER -> HEADER_VIEW_TYPE
                }
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
                return when (viewType) {
                    TEXT_VIEW_TYPE -> AllAccessPromoV2TextHolder(parent)
                    REVIEW_VIEW_TYPE -> AllAccessPromoV2ReviewHolder(parent)
                    PHOTOS_VIEW_TYPE -> AllAccessPromoV2PhotosHolder(parent)
                    COURSES_VIEW_TYPE -> AllAccessPromoV2CoursesHolder(parent)
                    HEADER_VIEW_TYPE -> AllAccessPromoV2HeaderHolder(parent)
                    else -> throw IllegalStateException("Invalid adapter view type")
                }
            }

            override fun onBindViewHolder(holder: ViewHolder, position: Int) {
                val item = items[position].first
                val adapter = items[position].second

                // A row is bound only when the holder type, the item type and, for carousels, the
                // paired adapter type all match; any other combination leaves the holder as it
                // was.
                if (holder is AllAccessPromoV2TextHolder && item is AllAccessPromoV2ViewModel.Item.EDITORS_NOTES) {
                    holder.bind(item)
                } else if (holder is AllAccessPromoV2TextHolder && item is AllAccessPromoV2ViewModel.Item.ABOUT_PROGRAM) {
                    holder.bind(item)
                } else if (holder is AllAccessPromoV2ReviewHolder && item is AllAccessPromoV2ViewModel.Item.REVIEW) {
                    holder.bind(item)
                } else if (holder is AllAccessPromoV2HeaderHolder && item is AllAccessPromoV2ViewModel.Item.HEADER) {
                    holder.bind(item)
                } else if (holder is AllAccessPromoV2PhotosHolder && item is AllAccessPromoV2ViewModel.Item.PHOTOS && adapter is AllAccessPromoV2PhotosAdapter) {
                    holder.bind(item, adapter)
                } else if (holder is AllAccessPromoV2CoursesHolder && item is AllAccessPromoV2ViewModel.Item.COURSES && adapter is AllAccessPromoAdapter) {
                    holder.bind(item, adapter)
                }
            }

            /**
             * Detaches the nested adapter from carousel holders that leave the screen, so a reused
             * holder does not keep another carousel's adapter; bind attaches the right one again.
             */
            override fun onViewRecycled(holder: ViewHolder) {
                if (holder is AllAccessPromoV2PhotosHolder) {
                    holder.unbind()
                }
                if (holder is AllAccessPromoV2CoursesHolder) {
                    holder.unbind()
                }
            }
        }
    }

    /**
     * Nested carousel adapters keyed by carousel id and kept for the activity's lifetime, so each
     * list update finds the adapter it created earlier for the same carousel.
     */
    private val carouselAdapterMap = mutableMapOf<Int, RecyclerView.Adapter<ViewHolder>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_all_access_promo_v2)

        binding.toolbarButton.text = getString(R.string.get_all_access_pass)
        binding.toolbarButton.setOnClickListener { viewModel.onToolbarTapped() }

        binding.subscription1Card.setOnClickListener { viewModel.onSubscription1Tapped() }
        binding.subscription2Card.setOnClickListener { viewModel.onSubscription2Tapped() }
        binding.playButton.setOnClickListener {
            // Only a String trailerVideo opens the video screen; null or any other type makes the
            // tap do nothing.
            val trailerVideo = viewModel.course.value?.trailerVideo as? String ?: return@setOnClickListener

            val bundle = Bundle()
            bundle.putStr("url", trailerVideo)
            val intent = Intent(this, WorkoutDetailVideoActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
        }

        setupRecyclerView(source)

        // The observers below are registered after this call; LiveData still hands each of them
        // the latest value once the activity is active.
        viewModel.onActivityCreated()

        // distinctUntilChanged drops a list equal to the previous one, so an unchanged list
        // neither rebuilds the rows nor scrolls back to the top.
        viewModel.items.distinctUntilChanged().observe(this) { models ->
            adapter.items = models.map { item ->
                val carouselId = item.getCarouselId()

                // Reuse the nested adapter of a carousel so its state survives list updates
                val carouselAdapter = carouselId?.let {
                    when (item) {
                        is AllAccessPromoV2ViewModel.Item.PHOTOS -> {
                            // A photos carousel reuses its stored adapter, or gets an empty new
                            // one the first time its id appears.
                            carouselAdapterMap[carouselId] ?: AllAccessPromoV2PhotosAdapter()
                        }

                        is AllAccessPromoV2ViewModel.Item.COURSES -> {
                            // Course carousels forward a tapped course to the view model.
                            carouselAdapterMap[carouselId] ?: AllAccessPromoAdapter(null, source) {
                                viewModel.onCourseTapped(it)
                            }
                        }

                        else -> null
                    }
                }

                // The adapter is stored whether it is new or reused, so the next emission with the
                // same id finds it.
                if (carouselAdapter != null && carouselId != null) {
                    carouselAdapterMap[carouselId] = carouselAdapter
                }

                item to carouselAdapter
            }

            // After each distinct emission the whole list is redrawn and scrolled back to the
            // first row.
            adapter.notifyDataSetChanged()
            binding.recyclerView.smoothScrollToPosition(0)
        }

        viewModel.promo.observe(this) { allAccessPromo ->
            binding.allAccessDescriptionTextView.text = allAccessPromo.courseAccessSubtitle
            // A missing participant count shows as "0 participants".
            binding.participantsTextView.text = "${allAccessPromo.participantCount ?: 0} participants"

            // Logged each time promo emits, with the course id and the source's value.
            EventUtils.logAllAccessV0321ViewedEvent(this, courseId, source.value)
        }

        viewModel.selectedPackage.observe(this) { subscriptionPackage ->
            val product = subscriptionPackage.product

            // The trial line is shown only when the selected package's product offers a free
            // trial.
            binding.freeTrialTextView.isVisible = product.subscriptionOptions?.freeTrial != null

            val priceDescription = getPriceDescription(subscriptionPackage)
            val trialPeriod = product.subscriptionOptions?.freeTrial?.billingPeriod?.iso8601

            // The period is an ISO 8601 duration: P1M reads as 1 month, P3M as 3 months, and any
            // other period, or no trial at all, falls back to 7 days. For example, a P1M trial on
            // a monthly package at $9.99 passes "1", "month" and "$9.99/month".
            val freeTrialText = when (trialPeriod) {
                "P1M" -> getString(R.string.all_access_trial_price, "1", "month", priceDescription)
                "P3M" -> getString(R.string.all_access_trial_price, "3", "months", priceDescription)
                else -> getString(R.string.all_access_trial_price, "7", "days", priceDescription)
            }
            binding.freeTrialTextView.text = freeTrialText
        }

        viewModel.course.observe(this) { course ->
            if (course.title != null && course.trainerName != null) {
                // When both are present the text is "<title> by <trainer>"; when only the title
                // exists it is shown alone; when the title is missing the text stays as it was.
                binding.courseTitleTextView.text = "${course.title} by ${course.trainerName}"
            } else if (course.title != null) {
                binding.courseTitleTextView.text = course.title
            }

            Glide.with(binding.courseImageView.context)
                .load(course.photo)
                .centerCrop()
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.courseImageView)

            // Uses the same String check as the play button's click handler, so the button is
            // visible exactly when a tap can open the trailer.
            binding.playButton.isVisible = (course.trailerVideo as? String) != null
        }

        // subscription2 pairs a package with a flag saying whether it is selected. Null hides the
        // second card and resets the first card's description.
        viewModel.subscription2.observe(this) { subscription2 ->
            if (subscription2 == null) {
                binding.subscription2Card.isVisible = false
                binding.sub1DescriptionTextView.text = getString(R.string.access_to_all_programs)
                return@observe
            }

            binding.subscription2Card.isVisible = true

            // The first card's description depends on whether a second subscription exists. This
            // observer and the subscription1 observer both set it from the current subscription2
            // value, so they agree whichever one runs last.
            binding.sub1DescriptionTextView.text = if (viewModel.subscription2.value == null) {
                getString(R.string.access_to_all_programs)
            } else {
                getString(R.string.all_access_best_offer)
            }

            binding.sub2PriceTextView.text = getPriceDescription(subscription2.first)

            // The check icon reflects the selected flag in the pair's second value.
            binding.sub2CheckImageView.setImageResource(
                if (subscription2.second) R.drawable.ic_done_color else R.drawable.ic_status_exercise_uncomplete,
            )
        }

        viewModel.subscription1.observe(this) { subscription1 ->
            if (subscription1 == null) {
                // A null first subscription hides its card and leaves its other views untouched.
                binding.subscription1Card.isVisible = false
                return@observe
            }

            binding.subscription1Card.isVisible = true

            binding.sub1PriceTextView.text = getPriceDescription(subscription1.first)

            binding.sub1DescriptionTextView.text = if (viewModel.subscription2.value == null) {
                getString(R.string.access_to_all_programs)
            } else {
                getString(R.string.all_access_best_offer)
            }

            binding.sub1CheckImageView.setImageResource(
                if (subscription1.second) R.drawable.ic_done_color else R.drawable.ic_status_exercise_uncomplete,
            )
        }

        MFColor.WHITE.setOn(binding.closeButton)
        // The close button behaves like the system back action.
        binding.closeButton.setOnClickListener {
            onBackPressed()
        }
    }

    override fun onStart() {
        super.onStart()

        // Lifecycle calls are forwarded to the view model after the framework's own handling.
        viewModel.onStart()
    }

    override fun onDestroy() {
        super.onDestroy()

        viewModel.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The billing processor sees the result first, and super runs only when it reports that it
        // did not handle the result. The processor must already be set, as !! requires.
        if (!SubscriptionUtils.billingProcessor!!.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Appends the billing period to the store-formatted price. A MONTHLY package at $4.99 gives
     * "$4.99/month", LIFETIME gives "$4.99 (Lifetime)", and CUSTOM or UNKNOWN packages get no
     * suffix.
     */
    private fun getPriceDescription(subscription: Package): String {
        var price = subscription.product.price.formatted

        when (subscription.packageType) {
            PackageType.WEEKLY -> price += "/week"
            PackageType.MONTHLY -> price += "/month"
            PackageType.TWO_MONTH -> price += "/2 months"
            PackageType.THREE_MONTH -> price += "/3 months"
            PackageType.SIX_MONTH -> price += "/6 months"
            PackageType.ANNUAL -> price += "/year"
            PackageType.LIFETIME -> price += " (Lifetime)"
            PackageType.CUSTOM,
            PackageType.UNKNOWN,
            -> {
                // No period suffix for custom or unknown packages.
            }
        }

        return price
    }

    private fun setupRecyclerView(source: AllAccessSourceEnum) {
        // Existing decorations are removed before the spacing one is added, so the gaps are not
        // applied twice.
        for (i in 0 until binding.recyclerView.itemDecorationCount) {
            binding.recyclerView.removeItemDecorationAt(i)
        }

        binding.recyclerView.apply {
            isNestedScrollingEnabled = true

            adapter = this@AllAccessPromoV2Activity.adapter
            layoutManager = LinearLayoutManager(this@AllAccessPromoV2Activity, LinearLayoutManager.VERTICAL, false)

            // Spacing comes from the item each holder stores in itemView.tag during bind: 20dp
            // above the first row, no gap after headers, 16dp after reviews and 20dp after the
            // other item types.
            addItemDecoration(object : SpacingItemDecoration() {
                override fun updatePadding(
                    viewHolder: RecyclerView.ViewHolder,
                    nextViewHolder: RecyclerView.ViewHolder?,
                    itemCount: Int,
                    outRect: Rect,
                    position: Int,
                ) {
                    if (position == 0) {
                        outRect.top = DisplayUtils.dpToPx(20f)
                    }
                    if (viewHolder.itemView.tag is AllAccessPromoV2ViewModel.Item.HEADER) {
                        outRect.bottom = DisplayUtils.dpToPx(0f)
                    } else if (viewHolder.itemView.tag is AllAccessPromoV2ViewModel.Item.REVIEW) {
                        outRect.bottom = DisplayUtils.dpToPx(16f)
                    } else if (viewHolder.itemView.tag is AllAccessPromoV2ViewModel.Item.PHOTOS) {
                        outRect.bottom = DisplayUtils.dpToPx(20f)
                    } else if (viewHolder.itemView.tag is AllAccessPromoV2ViewModel.Item.COURSES) {
                        outRect.bottom = DisplayUtils.dpToPx(20f)
                    } else if (viewHolder.itemView.tag is AllAccessPromoV2ViewModel.Item.EDITORS_NOTES) {
                        outRect.bottom = DisplayUtils.dpToPx(20f)
                    } else if (viewHolder.itemView.tag is AllAccessPromoV2ViewModel.Item.ABOUT_PROGRAM) {
                        outRect.bottom = DisplayUtils.dpToPx(20f)
                    }
                }
            })
        }
    }

    /**
     * Blanks the toolbar button label so only its progress bar shows; hidePurchaseProgress puts
     * the label back.
     */
    fun showPurchaseProgress() {
        binding.buttonProgressBar.isVisible = true
        binding.toolbarButton.text = ""
    }

    fun hidePurchaseProgress() {
        binding.buttonProgressBar.isVisible = false
        binding.toolbarButton.text = getString(R.string.get_all_access_pass)
    }

    /**
     * BaseActivity's progress calls toggle this screen's progressView.
     */
    override fun showProgress() {
        binding.progressView.isVisible = true
    }

    override fun hideProgress() {
        binding.progressView.isVisible = false
    }
}
