/*
 * Hosts the home feed. It inflates a data-bound layout, sets up the vertical RecyclerView, and
 * feeds it the view model's item list. The view model is created lazily through a factory and gets
 * this fragment as its view. Lifecycle events, photo-picker results and tap callbacks all go to
 * that view model. When the view is created, the fragment also starts an in-app billing processor,
 * stores the subscription state once billing is ready, and then runs the view model's start logic
 * again. A nested broadcast receiver logs a share event.
 */
package co.renretor.renretor.ui.fitHome

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.renretor.renretor.R
import co.renretor.renretor.constants.Taskcode
import co.renretor.renretor.databinding.FragmentFitHomeBinding
import co.renretor.renretor.models.FitEventModel
import co.renretor.renretor.repository.EventRepository
import co.renretor.renretor.sonicbase.ui.BaseFragment
import co.renretor.renretor.utils.Constants
import co.renretor.renretor.utils.DisplayUtils
import co.renretor.renretor.utils.Preferences
import co.renretor.renretor.utils.SpacingItemDecoration
import co.renretor.renretor.utils.SubscriptionUtils
import com.anjlab.android.iab.v3.BillingProcessor
import com.anjlab.android.iab.v3.TransactionDetails
import lv.chi.photopicker.PhotoPickerFragment

class FitHomeFragment : BaseFragment(), BillingProcessor.IBillingHandler, PhotoPickerFragment.Callback {

    companion object {
        fun newInstance() = FitHomeFragment()
    }

    private lateinit var binding: FragmentFitHomeBinding

    /**
     * This lazy block runs once per fragment instance, so view is assigned on first access only.
     * The factory receives this fragment.
     */
    val viewModel by lazy {
        ViewModelProvider(this, FitHomeViewModel.Factory(this)).get(FitHomeViewModel::class.java).also { it.view = this }
    }

    /**
     * There is one adapter per fragment instance, and it is reused if the view is inflated again.
     */
    private val adapter by lazy {
        FitHomeAdapter(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fit_home, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setupRecyclerView()

        // distinctUntilChanged drops emissions equal to the previous list. Posting defers the swap
        // to the RecyclerView's message queue, so the adapter data is not replaced during a layout
        // pass.
        viewModel.items.distinctUntilChanged().observe(viewLifecycleOwner) {
            binding.recyclerView.post {
                adapter.items = it
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //quick purchase initialization
        SubscriptionUtils.billingProcessor =  BillingProcessor.newBillingProcessor(context, context?.getString(R.string.in_app_billing_key), this)
        // initialize starts the connection, and the library later calls onBillingInitialized. The
        // processor is stored in shared SubscriptionUtils and replaced each time the view is
        // created.
        SubscriptionUtils.billingProcessor?.initialize()
    }

    override fun onStart() {
        super.onStart()

        // The view model's start logic runs on each start, and again from onBillingInitialized.
        viewModel.onStart()
    }

    override fun onDestroy() {
        super.onDestroy()

        viewModel.onDestroy()
    }

    private fun setupRecyclerView() {
        // remove all decorators
        for (x in 0 until binding.recyclerView.itemDecorationCount) {
            binding.recyclerView.removeItemDecorationAt(x)
        }

        binding.recyclerView.apply {
            isNestedScrollingEnabled = true
            adapter = this@FitHomeFragment.adapter
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

            // Sets vertical spacing by the item stored in each row's tag. The first row gets 20dp
            // on top. Headers get 8dp above and below, and carousel, action and referral rows get
            // 16dp below. Because the header branch runs last, a header in position 0 ends up with
            // 8dp on top, not 20dp.
            addItemDecoration(object : SpacingItemDecoration() {
                override fun updatePadding(
                    viewHolder: RecyclerView.ViewHolder,
                    nextViewHolder: RecyclerView.ViewHolder?,
                    itemCount: Int,
                    outRect: Rect,
                    position: Int
                ) {
                    if (position == 0) {
                        outRect.top = DisplayUtils.dpToPx(20f)
                    }

                    // items
                    when (viewHolder.itemView.tag) {
                        is FitHomeViewModel.Item.Header -> {
                            outRect.bottom = DisplayUtils.dpToPx(8f)
                            outRect.top = DisplayUtils.dpToPx(8f)
                        }
                        is FitHomeViewModel.Item.Carousel -> {
                            outRect.bottom = DisplayUtils.dpToPx(16f)
                        }
                        is FitHomeViewModel.Item.Action -> {
                            outRect.bottom = DisplayUtils.dpToPx(16f)
                        }
                        is FitHomeViewModel.Item.Referral -> {
                            outRect.bottom = DisplayUtils.dpToPx(16f)
                        }
                    }
                }
            })
        }
    }

    override fun showProgress() {
        binding.progressView.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        binding.progressView.visibility = View.GONE
    }

    override fun onImagesPicked(photos: ArrayList<Uri>) {
        // The picker's ArrayList is copied to a read-only List before it goes to the view model.
        viewModel.onImagesPicked(photos.toList())
    }

    override fun onBillingInitialized() {
        // nothing to do without a billing processor
        val processor = SubscriptionUtils.billingProcessor ?: return
        //Refresh user subscription
        processor.loadOwnedPurchasesFromGoogle()
        // The subscription check runs after owned purchases are reloaded. The user counts as
        // subscribed if either the monthly or the yearly product is active. The result is stored
        // in Preferences, and onStart runs again so the view model can use the stored flag.
        val isSub = processor.isSubscribed(Constants.MONTHLY_PRODUCT_ID) || processor.isSubscribed(Constants.YEARLY_PRODUCT_ID)
        Preferences.set(Preferences.Key.IS_SUBSCRIBED, isSub)
        viewModel.onStart()
    }

    override fun onProductPurchased(productId: String, details: TransactionDetails?) {
    }

    override fun onBillingError(errorCode: Int, error: Throwable?) {
    }

    override fun onPurchaseHistoryRestored() {
    }

    /**
     * Broadcast Receiver for logging share event
     */
    class ShareBroadcastReceiver : BroadcastReceiver(), LifecycleOwner {

        private val lifecycleRegistry = LifecycleRegistry(this)

        /**
         * Being its own LifecycleOwner lets this receiver pass itself to LiveData.observe.
         */
        override val lifecycle: Lifecycle get() {
            return lifecycleRegistry
        }

        override fun onReceive(context: Context?, intent: Intent) {
            // Nothing is logged on API level 22 (LOLLIPOP_MR1) or lower.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
                return
            }

            // The course id is -1 when the intent has no course_id extra.
            val courseId = intent.getIntExtra("course_id", -1)
            // The chosen app is null when the intent has no EXTRA_CHOSEN_COMPONENT, and then the
            // event's type is null.
            val chosenExtra = intent.getParcelableExtra<ComponentName>(Intent.EXTRA_CHOSEN_COMPONENT)
            val fitEventModel = FitEventModel(
                eventName = "program_share_sent",
                displayName = "Program Share Sent",
                data = mapOf(
                    "course_id" to courseId,
                    "type" to chosenExtra?.packageName
                )
            )

            // The empty observer only subscribes to the post. Its result is not used.
            EventRepository.postAppEvent(fitEventModel, Taskcode.FIT_EVENT).observe(this) {}
        }
    }

}
