/*
 * Hosts the live workout list: a RecyclerView filled from LiveWorkoutListViewModel's items
 * LiveData, with pull-to-refresh asking the view model to reload. The inline adapter uses each
 * item kind's layout id as its view type and creates the matching holder. Tapping a session opens
 * the stream when the user has access and the payment screen otherwise. startLiveStream first
 * fetches the profile and lets the owning trainer start the scheduled session. It then builds an
 * Intent off the main thread and launches it on the main thread, with a progress indicator shown
 * in between.
 */
package co.renretor.renretor.ui.liveWorkoutList

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.renretor.renretor.R
import co.renretor.renretor.databinding.FragmentLiveWorkoutListBinding
import co.renretor.renretor.models.liveStream.LiveStreamSessionModel
import co.renretor.renretor.models.login.response.UserDataResponse
import co.renretor.renretor.repository.LiveStreamRepository
import co.renretor.renretor.repository.UserRepository
import co.renretor.renretor.sonicbase.ui.BaseFragment
import co.renretor.renretor.ui.liveSessionPayment.LiveSessionPaymentActivity
import co.renretor.renretor.ui.liveStream.LiveStreamActivity
import co.renretor.renretor.utils.MFColor
import co.renretor.renretor.utils.DisplayUtils
import co.renretor.renretor.utils.SpacingItemDecoration
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.schedulers.Schedulers

class LiveWorkoutListFragment : BaseFragment() {

    private lateinit var binding: FragmentLiveWorkoutListBinding

    /**
     * The view model is created on first use, with a factory that receives this fragment.
     * ViewModelProvider hands back the same instance for this fragment's scope, so `also` points
     * its view at the current fragment each time this is initialised.
     */
    private val viewModel: LiveWorkoutListViewModel by lazy {
        ViewModelProvider(this, LiveWorkoutListViewModel.Factory(this)).get(LiveWorkoutListViewModel::class.java).also { it.view = this }
    }

    /**
     * Items are replaced wholesale by the observer and followed by notifyDataSetChanged, so no
     * per-item diffing happens.
     */
    private val adapter by lazy {
        object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            var items: List<LiveWorkoutListViewModel.Item> = emptyList()

            override fun getItemCount(): Int {
                return items.size
            }

            /**
             * Layout ids double as view types, so onCreateViewHolder can switch on the same ids.
             */
            override fun getItemViewType(position: Int): Int {
                return when (items[position]) {
                    is LiveWorkoutListViewModel.Item.SESSION -> R.layout.item_live_session
                    is LiveWorkoutListViewModel.Item.HEADER -> R.layout.header_live_workout
                    is LiveWorkoutListViewModel.Item.EMPTY_STATE -> R.layout.item_live_session_empty_state
                }
            }

            /**
             * Only the three ids returned by getItemViewType can reach here; any other value
             * throws.
             */
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                return when (viewType) {
                    R.layout.header_live_workout -> HeaderHolder(parent)
                    R.layout.item_live_session -> LiveSessionHolder(parent)
                    R.layout.item_live_session_empty_state -> EmptyStateHolder(parent)

                    else -> throw IllegalStateException("Invalid adapter view type")
                }
            }

            /**
             * A row is bound only when the holder and item kinds agree; a mismatch leaves the row
             * unbound instead of throwing.
             */
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val item = items[position]

                when {
                    holder is HeaderHolder && item is LiveWorkoutListViewModel.Item.HEADER -> holder.bind(item)
                    holder is EmptyStateHolder && item is LiveWorkoutListViewModel.Item.EMPTY_STATE -> holder.bind(item)
                    holder is LiveSessionHolder && item is LiveWorkoutListViewModel.Item.SESSION -> {
                        holder.bind(item)

                        // The listener is reset on every bind, so a recycled row never keeps the
                        // previous item's click target. A hasAccess of false or null sends the
                        // user to payment with the session serialized under live_session.
                        holder.itemView.setOnClickListener {
                            if (item.liveSession.hasAccess == true) {
                                startLiveStream(item.liveSession)
                            } else {
                                val intent = Intent(context!!, LiveSessionPaymentActivity::class.java)
                                val bundle = Bundle()
                                bundle.putSerializable("live_session", item.liveSession)
                                intent.putExtras(bundle)

                                startActivity(intent)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * This method only inflates the view. The recycler, refresh and observer wiring happens in
     * onActivityCreated, once the binding exists.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_live_workout_list, container, false)

        return binding.root
    }

    override fun onStart() {
        super.onStart()

        viewModel.onStart()
    }

    /**
     * The view model's teardown is tied to onDestroy rather than onDestroyView, so it runs once
     * per fragment instance.
     */
    override fun onDestroy() {
        super.onDestroy()

        viewModel.onDestroy()
    }

    /**
     * The recycler and refresh listener are set up before the view model is told the activity
     * exists, and the observer is registered last. LiveData delivers its latest value to a new
     * active observer, so an already loaded list appears at once.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setupRecyclerView()

        binding.swipeRefreshLayout.setColorSchemeResources(MFColor.ACCENT.colorRes)
        // Pull-to-refresh shows the spinner and reloads. The spinner is cleared only when items
        // emits a list.
        binding.swipeRefreshLayout.setOnRefreshListener {
            binding.swipeRefreshLayout.isRefreshing = true
            viewModel.loadSessions()
        }

        viewModel.onActivityCreated()

        // The observer is bound to viewLifecycleOwner, so it is removed when the view is destroyed
        // and is added again when the view is recreated.
        viewLifecycleOwner.let { lifecycleOwner ->
            viewModel.items.observe(lifecycleOwner, Observer { list ->
                binding.swipeRefreshLayout.isRefreshing = false
                adapter.items = list
                adapter.notifyDataSetChanged()
            })
        }
    }

    private fun setupRecyclerView() {
        val itemDecoration = object : SpacingItemDecoration() {
            override fun updatePadding(viewHolder: RecyclerView.ViewHolder,
                                       nextViewHolder: RecyclerView.ViewHolder?,
                                       itemCount: Int,
                                       outRect: Rect,
                                       position: Int) {

                // For example, with itemCount 5, position 4 is last and receives 40dp of bottom
                // space.
                val isLast = position == (itemCount - 1)

                // The decoration reads the Item that each holder stored in itemView.tag during
                // bind. EMPTY_STATE rows and views without a tag get no top offset.
                when (viewHolder.itemView.tag) {

                    is LiveWorkoutListViewModel.Item.HEADER -> {
                        outRect.top = DisplayUtils.dpToPx(16f)
                    }
                    is LiveWorkoutListViewModel.Item.SESSION -> {
                        outRect.top = DisplayUtils.dpToPx(2f)
                    }
                }

                if (isLast) {
                    outRect.bottom = DisplayUtils.dpToPx(40f)
                }
            }
        }

        binding.recyclerView.isNestedScrollingEnabled = true
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
        binding.recyclerView.addItemDecoration(itemDecoration)
    }

    /**
     * Builds a Single that ends in the Intent to launch; nothing runs until the subscribe below.
     * The adapter calls this only for sessions with hasAccess true.
     */
    fun startLiveStream(liveSession: LiveStreamSessionModel) {
        // The profile is fetched first. The owner check compares the session's userId with the id
        // from UserDataResponse().data() and needs isTrainer to equal 1.
        val intentSingle = UserRepository.getProfile()
                .flatMap { profile ->
                    // The trainer who owns the session starts it before joining
                    if (liveSession.userId == UserDataResponse().data()?.id
                            && profile.isTrainer == 1) {
                        // The owner starts the session first. The value emitted by that call,
                        // rather than the list's model, is passed to LiveStreamActivity under
                        // live_session_info.
                        LiveStreamRepository.startScheduledLiveStreamSession(liveSession.id)
                                .flatMap {
                                    // In both branches, a null or empty sessionId sends the user
                                    // to payment with the list's session model.
                                    if (liveSession.sessionId.isNullOrEmpty()) {
                                        val intent = Intent(this.context!!, LiveSessionPaymentActivity::class.java)
                                        val bundle = Bundle()
                                        bundle.putSerializable("live_session", liveSession)
                                        intent.putExtras(bundle)

                                        Single.just(intent)
                                    } else {
                                        val intent = Intent(this.context!!, LiveStreamActivity::class.java)
                                        val bundle = Bundle()
                                        bundle.putSerializable("live_session_info", it)
                                        bundle.putSerializable("profile", profile)
                                        bundle.putBoolean("session_info", false)
                                        intent.putExtras(bundle)

                                        Single.just(intent)
                                    }
                                }
                    } else {
                        // Non-owners, and owners whose profile is not a trainer, skip the start
                        // call. They receive the list's session under live_session instead.
                        if (liveSession.sessionId.isNullOrEmpty()) {
                            val intent = Intent(this.context!!, LiveSessionPaymentActivity::class.java)
                            val bundle = Bundle()
                            bundle.putSerializable("live_session", liveSession)
                            intent.putExtras(bundle)

                            Single.just(intent)
                        } else {
                            val intent = Intent(this.context!!, LiveStreamActivity::class.java)
                            val bundle = Bundle()
                            bundle.putSerializable("live_session", liveSession)
                            bundle.putSerializable("profile", profile)
                            bundle.putBoolean("session_info", false)
                            intent.putExtras(bundle)

                            Single.just(intent)
                        }
                    }
                }

        // Progress is shown before subscribing and hidden in both the success and the error
        // callback.
        progress.show()

        // Work runs on the io scheduler, and results come back to the main thread for
        // startActivity and toasts. The subscription is added to compositeDisposable.
        compositeDisposable += intentSingle.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    progress.hide()

                    startActivity(it)
                }, {
                    progress.hide()

                    it.message?.let { message ->
                        toastL(message)
                    }
                })
    }

    companion object {
        /**
         * Takes no arguments, so the fragment reads nothing from its arguments bundle.
         */
        fun newInstance(): LiveWorkoutListFragment {
            return LiveWorkoutListFragment()
        }
    }
}
