/*
 * Shows a list of logged workouts from LoggedWorkoutsViewModel.items in a RecyclerView. Each list
 * item is paired with a nested LoggedWorkoutInputTypeAdapter that lists that workout's score
 * inputs. These inner adapters are kept in a map keyed by item id, so updates reuse the same
 * instance for the same id. onCreate sets up the list, calls onActivityCreated, then observes
 * items. The view model also gets a reference back to this activity through its view property.
 * Delete confirmations are shown here and passed back to viewModel.deleteWorkout.
 */
package co.renretor.renretor.ui.loggedWorkouts

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.renretor.renretor.R
import co.renretor.renretor.databinding.ActivityLoggedWorkoutsBinding
import co.renretor.renretor.databinding.ItemLoggedWorkoutBinding
import co.renretor.renretor.databinding.ItemLoggedWorkoutEmptyBinding
import co.renretor.renretor.models.lessonsItsExcercise.LoggedWorkoutModel
import co.renretor.renretor.sonicbase.ui.BaseActivity
import co.renretor.renretor.ui.common.AppDialog
import co.renretor.renretor.ui.leaderboard.LeaderboardDetailActivity
import co.renretor.renretor.utils.DisplayUtils
import co.renretor.renretor.utils.SpacingItemDecoration
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class LoggedWorkoutsActivity : BaseActivity() {

    private lateinit var binding: ActivityLoggedWorkoutsBinding

    /**
     * A missing extra reads as -1 and becomes null, so a passed value of -1 also becomes null. The
     * delete button in each row is shown only when this is null.
     */
    internal val userId: Int? by lazy {
        val id = intent.getIntExtra("user_id", -1)
        if (id == -1) null else id
    }

    /**
     * Created on first use in onCreate. If the activity is recreated, the provider returns the
     * retained view model, and `also` points its view at the new activity.
     */
    private val viewModel: LoggedWorkoutsViewModel by lazy {
        ViewModelProvider(
            this,
            LoggedWorkoutsViewModel.Factory(this, userId)
        ).get(LoggedWorkoutsViewModel::class.java).also { it.view = this }
    }

    // Keeps one input adapter per item id so it survives list updates
    private val inputTypeAdapterMap = mutableMapOf<Int, LoggedWorkoutInputTypeAdapter>()

    private val adapter by lazy {
        object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

            /**
             * Each entry pairs a view model item with the inner adapter used for its score inputs.
             */
            var items = listOf<Pair<LoggedWorkoutsViewModel.Item, LoggedWorkoutInputTypeAdapter>>()

            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): RecyclerView.ViewHolder {
                // The view type is the layout id returned by getItemViewType, so both methods must
                // use the same set of layouts.
                return when (viewType) {
                    R.layout.item_logged_workout -> LoggedWorkoutHolder(parent)
                    R.layout.item_logged_workout_empty -> LoggedWorkoutEmptyHolder(parent)
                    else -> throw IllegalStateException("Invalid adapter view type")
                }
            }

            override fun getItemViewType(position: Int): Int {
                val item = items[position].first
                return when (item) {
                    is LoggedWorkoutsViewModel.Item.WORKOUT -> R.layout.item_logged_workout
                    is LoggedWorkoutsViewModel.Item.EMPTY -> R.layout.item_logged_workout_empty
                }
            }

            override fun getItemCount() = items.size

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val item = items[position]
                // Only workout rows bind data; the empty holder has nothing to fill in.
                when (holder) {
                    is LoggedWorkoutHolder -> holder.bind(item.first, item.second)
                }
            }

            /**
             * Detaching the inner adapter when a row is recycled lets the same adapter from the
             * map be attached to whichever holder binds that item next.
             */
            override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
                when (holder) {
                    is LoggedWorkoutHolder -> holder.unbind()
                }
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_logged_workouts)

        binding.toolbar.setNavigationOnClickListener { finish() }

        setupRecyclerView()

        viewModel.onActivityCreated()
        // distinctUntilChanged drops an emission that equals the previous list, so the adapter is
        // not reset for unchanged data.
        viewModel.items.distinctUntilChanged()
            .observe(this, Observer { items ->
                adapter.items = items.map { item ->
                    val itemId = item.id

                    // Reusing the adapter stored under the same id keeps one instance per item
                    // across updates. A new id gets a fresh adapter, which is stored for later
                    // updates.
                    val inputTypeAdapter = inputTypeAdapterMap[itemId] ?: LoggedWorkoutInputTypeAdapter()
                    inputTypeAdapterMap[itemId] = inputTypeAdapter

                    item to inputTypeAdapter
                }

                // Every row is rebound, because no per-item diff is computed.
                adapter.notifyDataSetChanged()
            })
    }


    private fun setupRecyclerView() {
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.addItemDecoration(object : SpacingItemDecoration() {
            override fun updatePadding(
                viewHolder: RecyclerView.ViewHolder,
                nextViewHolder: RecyclerView.ViewHolder?,
                itemCount: Int,
                outRect: Rect,
                position: Int
            ) {
                // For example, with 5 items, positions 0 to 3 get 8dp below them, and position 4
                // gets 40dp.
                val lastPosition = itemCount - 1

                if (position != lastPosition) {
                    outRect.bottom = DisplayUtils.dpToPx(8f)
                }
                if (position == lastPosition) {
                    outRect.bottom = DisplayUtils.dpToPx(40f)
                }
            }
        })
    }

    /**
     * The dialog can't be dismissed by tapping outside it. "Delete" forwards the workout to the
     * view model, and "Keep" only closes the dialog.
     */
    internal fun deleteWorkout(workout: LoggedWorkoutModel) {
        AppDialog(this)
            .setCancelable(false)
            .setTitle(getString(R.string.confirm_delete_workout_title))
            .setMessage(getString(R.string.confirm_delete_workout_message))
            .setPositiveButton(getString(R.string.delete)) { this.viewModel.deleteWorkout(workout) }
            .setNegativeButton(getString(R.string.keep)) { }
            .show()
    }

    override fun showProgress() {
        binding.progressView.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        binding.progressView.visibility = View.GONE
    }

    inner class LoggedWorkoutHolder(parent: ViewGroup) :
        RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_logged_workout,
                parent,
                false
            )
        ) {

        private val binding: ItemLoggedWorkoutBinding = DataBindingUtil.bind(itemView)!!

        fun bind(item: LoggedWorkoutsViewModel.Item, adapter: LoggedWorkoutInputTypeAdapter) {
            // Month abbreviation, day, year, then 12-hour time with AM/PM, spelled in the device's
            // default locale.
            val format = SimpleDateFormat("MMM d, yyyy h:mm a", Locale.getDefault())

            // The adapter is set only when it differs, which avoids rebuilding the inner list when
            // a holder is rebound to the same item.
            if (binding.recyclerView.adapter != adapter) {
                binding.recyclerView.adapter = adapter
            }

            // Old spacing decorations are cleared before a new one is added, so repeated binds of
            // one holder don't stack spacing.
            val itemDecorationCount = binding.recyclerView.itemDecorationCount
            (0 until itemDecorationCount).forEach {
                binding.recyclerView.removeItemDecorationAt(it)
            }

            binding.recyclerView.addItemDecoration(object : SpacingItemDecoration() {
                override fun updatePadding(
                    viewHolder: RecyclerView.ViewHolder,
                    nextViewHolder: RecyclerView.ViewHolder?,
                    itemCount: Int,
                    outRect: Rect,
                    position: Int
                ) {
                    // The first score input has no top gap; each later one gets 8dp above it.
                    if (position == 0) return
                    outRect.top = DisplayUtils.dpToPx(8f)
                }
            })

            // The layout manager is created once per holder and kept across rebinds.
            if (binding.recyclerView.layoutManager == null) {
                binding.recyclerView.layoutManager =
                    LinearLayoutManager(binding.recyclerView.context, RecyclerView.VERTICAL, false)
            }


            // Posting defers filling the inner adapter until the inner RecyclerView runs its
            // queued work. A non-workout item, or a null scoreInputs, gives an empty list.
            binding.recyclerView.post {
                adapter.setItems(
                    ((item as? LoggedWorkoutsViewModel.Item.WORKOUT)?.workout?.scoreInputs ?: emptyList())
                )

                adapter.notifyDataSetChanged()
            }

            // The fields below are filled only for workout items.
            item.let {
                if (it is LoggedWorkoutsViewModel.Item.WORKOUT) {
                    binding.nameTextView.text = it.workout.username
                    // A missing date shows the current time instead.
                    binding.dateTextView.text = format.format(it.workout.date ?: Date())
                    binding.workoutTitleTextView.text = it.workout.movement?.name
                    // The listener captures this bind's workout, so a recycled row opens the
                    // leaderboard for the workout it currently shows.
                    binding.leaderboardButton.setOnClickListener { _ ->
                        val intent = Intent(
                            this@LoggedWorkoutsActivity,
                            LeaderboardDetailActivity::class.java
                        )
                        intent.putExtra("movement_id", it.workout.movement?.id)
                        startActivity(intent)
                    }
                    // Delete is offered only when no user id was passed to this activity.
                    binding.deleteButton.visibility = if (userId == null) View.VISIBLE else View.GONE
                    binding.deleteButton.setOnClickListener { _ ->
                        deleteWorkout(it.workout)
                    }
                    // A null isPersonalRecord counts as false. Both branches set visibility,
                    // because recycled rows keep the state of the last item they showed.
                    if (it.workout.isPersonalRecord == true) {
                        binding.prBadgeCardView.visibility = View.VISIBLE
                        binding.prTextView.visibility = View.VISIBLE
                    } else {
                        binding.prBadgeCardView.visibility = View.GONE
                        binding.prTextView.visibility = View.GONE
                    }
                    // A null photo uses the ic_user fallback, and the loaded image is cropped to a
                    // circle.
                    Glide.with(binding.profileImageView.context).load(it.workout.photo)
                        .circleCrop()
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .fallback(R.drawable.ic_user)
                        .into(binding.profileImageView)

                    // Rows without a photo get 8dp of padding around the fallback icon, and rows
                    // with a photo get none. Padding is set on every bind so recycled rows don't
                    // keep the wrong value.
                    val padding = if (it.workout.photo.isNullOrEmpty()) {
                        DisplayUtils.dpToPx(8f)
                    } else {
                        DisplayUtils.dpToPx(0f)
                    }
                    binding.profileImageView.setPadding(padding, padding, padding, padding)
                }
            }
        }

        /**
         * Called from onViewRecycled, so the inner adapter is detached while the row is unused.
         */
        fun unbind() {
            binding.recyclerView.adapter = null
        }
    }

    /**
     * Placeholder row for EMPTY items; it never receives bound data.
     */
    class LoggedWorkoutEmptyHolder(parent: ViewGroup) :
        RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_logged_workout_empty,
                parent,
                false
            )
        ) {
        private val binding: ItemLoggedWorkoutEmptyBinding = DataBindingUtil.bind(itemView)!!
    }

}
