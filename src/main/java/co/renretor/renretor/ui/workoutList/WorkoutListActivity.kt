/*
 * Shows a generated workout as a list of exercises, each opening its video when tapped. The
 * activity reads a serializable argument from the intent extras and builds its view model with it.
 * It then wires the toolbar, feedback button and recycler view, and subscribes to the view model's
 * live data before calling generateWorkout, so it observes every state that generation produces.
 * Generation state toggles a progress indicator and swaps an empty-state group for the content
 * group. Item lists replace the adapter contents wholesale, and errors raise a dialog that can log
 * an event and open the subscription promo.
 */
package co.renretor.renretor.ui.workoutList

import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.renretor.renretor.R
import co.renretor.renretor.constants.Taskcode
import co.renretor.renretor.databinding.ActivityWorkoutListBinding
import co.renretor.renretor.databinding.ItemWorkoutListExerciseBinding
import co.renretor.renretor.models.FitEventModel
import co.renretor.renretor.repository.EventRepository
import co.renretor.renretor.sonicbase.decorators.putStr
import co.renretor.renretor.sonicbase.ui.BaseActivity
import co.renretor.renretor.ui.allAccessPromo.AllAccessSourceEnum
import co.renretor.renretor.ui.allAccessPromoV2.AllAccessPromoV2Activity
import co.renretor.renretor.ui.common.AppDialog
import co.renretor.renretor.ui.home.course.WorkoutDetailVideoActivity
import co.renretor.renretor.utils.Constants
import co.renretor.renretor.utils.DisplayUtils
import co.renretor.renretor.utils.MFColor
import co.renretor.renretor.utils.SpacingItemDecoration
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import java.io.Serializable

class WorkoutListActivity: BaseActivity() {

    /**
     * Lazy, so the argument is first read when onCreate touches the view model; the provider
     * scopes the instance to this activity.
     */
    internal val viewModel by lazy {
        ViewModelProvider(this, WorkoutListViewModel.Factory(argument)).get(WorkoutListViewModel::class.java)
    }

    private lateinit var binding: ActivityWorkoutListBinding

    private val argument: WorkoutListViewModel.Argument by lazy {
        // The launching intent must carry a WorkoutListViewModel.Argument under
        // "workout_list_arg"; a missing extra makes this non-null cast throw on first access.
        intent.extras?.getSerializable("workout_list_arg") as WorkoutListViewModel.Argument
    }

    private val adapter by lazy {
        object: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

            /**
             * Replaced only by the items observer, which follows each swap with
             * notifyDataSetChanged.
             */
            var items: List<WorkoutListViewModel.Item> = emptyList()

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                return when (viewType) {
                    // The view type is the layout id returned by getItemViewType, so any other
                    // value throws.
                    R.layout.item_workout_list_exercise -> ExerciseHolder(parent)
                    else -> error("Invalid adapter view type")
                }
            }

            override fun getItemViewType(position: Int): Int {
                // Every item currently maps to the single exercise layout, which doubles as its
                // view type.
                return when (items[position]) {
                    is WorkoutListViewModel.Item.Exercise -> R.layout.item_workout_list_exercise
                }
            }

            override fun getItemCount(): Int = items.size

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val item = items[position]

                when (item) {
                    is WorkoutListViewModel.Item.Exercise -> {
                        if (holder is ExerciseHolder) {
                            holder.bind(item)

                            // The listener is reset on every bind so it captures the item now at
                            // this position; items without a video URL ignore taps.
                            holder.itemView.setOnClickListener {
                                val videoUrl = item.recommendation.video ?: return@setOnClickListener

                                val arguments = Bundle().apply {
                                    // The video URL travels to the detail screen under the key
                                    // "url".
                                    putStr("url", videoUrl)
                                }

                                val intent = Intent(this@WorkoutListActivity, WorkoutDetailVideoActivity::class.java).apply {
                                    putExtras(arguments)
                                }
                                startActivity(intent)
                            }
                        }
                    }
                }
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before any other use of binding, because binding is lateinit.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_workout_list)

        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        binding.feedbackButton.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(Constants.AI_WORKOUT_FEEDBACK_URL))
            startActivity(intent)
        }

        // For example, with 5 items index 4 gets 100dp of bottom spacing so it clears the
        // call-to-action button, and indices 0 to 3 get 16dp.
        val padding = object: SpacingItemDecoration() {
            override fun updatePadding(
                currentViewHolder: RecyclerView.ViewHolder,
                nextViewHolder: RecyclerView.ViewHolder?,
                itemCount: Int,
                outRect: Rect,
                index: Int
            ) {
                // A lot of padding at the bottom for Call to action btn
                if (index == itemCount - 1) outRect.bottom = DisplayUtils.dpToPx(100f)
                else outRect.bottom = DisplayUtils.dpToPx(16f)
            }
        }

        binding.recyclerView.apply {
            isNestedScrollingEnabled = true
            adapter = this@WorkoutListActivity.adapter
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(padding)
        }

        // Shows the progress indicator while generating and hides it otherwise.
        viewModel.isGeneratingWorkout.distinctUntilChanged().observe(this) {
            if (it) showProgress() else hideProgress()
        }

        // A separate observer on the same source, with its own distinctUntilChanged filter: while
        // generating, the empty state shows and the content is hidden.
        viewModel.isGeneratingWorkout.distinctUntilChanged().observe(this) { isGeneratingWorkout ->
            binding.emptyStateGroup.isVisible = isGeneratingWorkout
            binding.contentGroup.isVisible = isGeneratingWorkout.not()
        }

        viewModel.items.distinctUntilChanged().observe(this) {
            // Defers the swap to the recycler view's message queue, so the adapter changes outside
            // the observer callback and the list and its count stay in step.
            binding.recyclerView.post {
                adapter.items = it
                adapter.notifyDataSetChanged()
            }
        }

        // A null error shows nothing; distinctUntilChanged keeps an unchanged error from opening a
        // second dialog.
        viewModel.error.distinctUntilChanged().observe(this) { error ->
            if (error != null) {
                AppDialog(this)
                    .setTitle(error.title)
                    .setMessage(error.message)
                    .setPositiveButton(getString(R.string.ok)) {
                        // Clears the error first, then acts on the captured error value.
                        viewModel.clearError()

                        when (error) {
                            is WorkoutListViewModel.Error.NoGenerationsLeft -> {
                                // POST EVENT
                                val event = FitEventModel(
                                    eventName = "fit_ai_no_subscription",
                                    eventDescription = "Fit AI - No Subscription")
                                val result = EventRepository.postAppEvent(event, Taskcode.FIT_EVENT)
                                // Observing with an empty callback activates the returned
                                // LiveData; the outcome itself is ignored.
                                result.observeForever {}

                                // GO TO SUBSCRIPTION PROMO
                                val intent = Intent(this, AllAccessPromoV2Activity::class.java).apply {
                                    // The cast selects the Serializable overload of putExtra.
                                    putExtra("all_access_source", AllAccessSourceEnum.FIT_AI as Serializable)
                                }
                                startActivity(intent)
                            }
                            else -> { /* do nothing */ }
                        }
                    }
                    .show()
            }
        }

        // Called last so that all the observers above are already registered when generation
        // starts.
        viewModel.generateWorkout()
    }

    private class ExerciseHolder(container: ViewGroup) :
        RecyclerView.ViewHolder(LayoutInflater.from(container.context).inflate(R.layout.item_workout_list_exercise, container, false)) {

            /**
             * The non-null assertion requires the item layout to be a data-binding layout.
             */
            private val binding = DataBindingUtil.bind<ItemWorkoutListExerciseBinding>(itemView)!!

            fun bind(item: WorkoutListViewModel.Item.Exercise) {
                // Stores the bound item on the row view.
                itemView.tag = item

                val exercise = item.recommendation

                // The thumbnail is centre-cropped before the 10dp corners are rounded, so the
                // corners fall on the visible bounds of the cropped image.
                Glide.with(binding.imageView.context)
                    .load(exercise.videoThumbnail)
                    .transform(CenterCrop(), RoundedCorners(DisplayUtils.dpToPx(10f)))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(binding.imageView)

                binding.titleTextView.text = exercise.title
                binding.detailTextView.text = exercise.subtitle

                // The play icon is tinted white before Glide loads the drawable into it.
                MFColor.WHITE.setOn(binding.playIconImageView)
                Glide.with(binding.playIconImageView.context)
                    .load(R.drawable.ic_play_button)
                    .centerCrop()
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(binding.playIconImageView)
            }
        }
}
