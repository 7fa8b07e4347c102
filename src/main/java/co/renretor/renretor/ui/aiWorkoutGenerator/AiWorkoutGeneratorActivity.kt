/*
 * Shows the workout-generator settings as a vertical list: option groups as segmented controls and
 * the workout length as a slider. The rows come from the view model's `items` LiveData, and user
 * choices go back through `onOptionSelected` and `onSliderChanged`. `onCreate` must set up the
 * binding and the list, including the items observer, before `createItems` runs so the first list
 * reaches the adapter. The toolbar button turns the view model's attributes into a
 * `WorkoutListActivity` launch. Errors appear in a dialog, and `NoGenerationsLeft` also logs an
 * event and opens the all-access screen.
 */
package co.renretor.renretor.ui.aiWorkoutGenerator

import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.SeekBar

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import co.renretor.renretor.R
import co.renretor.renretor.constants.Taskcode
import co.renretor.renretor.databinding.ActivityAiWorkoutCreatorBinding
import co.renretor.renretor.databinding.ItemAiWorkoutSegmentedControlBinding
import co.renretor.renretor.databinding.ItemAiWorkoutTimeSliderBinding
import co.renretor.renretor.models.FitEventModel
import co.renretor.renretor.repository.EventRepository
import co.renretor.renretor.sonicbase.ui.BaseActivity
import co.renretor.renretor.ui.aiWorkoutGenerator.AiWorkoutGeneratorViewModel.Item
import co.renretor.renretor.ui.allAccessGeneric.AllAccessGenericActivity
import co.renretor.renretor.ui.allAccessPromo.AllAccessSourceEnum
import co.renretor.renretor.ui.common.AppDialog
import co.renretor.renretor.ui.workoutList.WorkoutListActivity
import co.renretor.renretor.ui.workoutList.WorkoutListViewModel
import co.renretor.renretor.utils.DisplayUtils
import co.renretor.renretor.utils.MFColor
import co.renretor.renretor.utils.MFFont
import co.renretor.renretor.utils.SpacingItemDecoration

import segmented_control.widget.custom.android.com.segmentedcontrol.SegmentedControl
import segmented_control.widget.custom.android.com.segmentedcontrol.listeners.OnSegmentSelectedListener

class AiWorkoutGeneratorActivity : BaseActivity() {
    private lateinit var binding: ActivityAiWorkoutCreatorBinding
    /**
     * The view model is created on first use; it is internal so both view holders can report user
     * input to it through their `activity` reference.
     */
    internal val viewModel by lazy { ViewModelProvider(this)[AiWorkoutGeneratorViewModel::class.java] }
    /**
     * Row for one option-group item (body parts, equipment or style); it builds its segmented
     * control in code and maps segment taps back to the item's options.
     */
    private class OptionsHolder(
        private val activity: AiWorkoutGeneratorActivity,
        parent: ViewGroup
    ) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.item_ai_workout_segmented_control, parent, false)
    ) {
        private val binding = ItemAiWorkoutSegmentedControlBinding.bind(itemView)

        /**
         * Set in `bind`; the listener reads it to turn a segment position back into an option, so
         * taps before the first bind are ignored.
         */
        private var item: Item? = null

        private val segmentedControl by lazy {
            SegmentedControl<String>(itemView.context).apply {
                id = View.generateViewId()
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                // The column count uses the parent's pixel width when the lazy control is first
                // built in `init`, and is not re-evaluated on rebind. For example, a 1440 px wide
                // list gets 3 columns and a 1080 px one gets 2.
                setColumnCount(if (parent.width >= 1440) 3 else 2)
                setPadding(
                    DisplayUtils.dpToPx(2f),
                    DisplayUtils.dpToPx(2f),
                    DisplayUtils.dpToPx(2f),
                    DisplayUtils.dpToPx(2f)
                )
                setTextVerticalPadding(DisplayUtils.dpToPx(6f))
                setTextHorizontalPadding(DisplayUtils.dpToPx(0f))
                setDistributeEvenly(false)
                setSegmentHorizontalMargin(DisplayUtils.dpToPx(4f))
                setSegmentVerticalMargin(DisplayUtils.dpToPx(4f))
                strokeWidth = DisplayUtils.dpToPx(1f)
                focusedBackgroundColor = MFColor.CUSTOM(R.color.light).getColorInt(itemView.context)
                selectedStrokeColor = MFColor.ACCENT.getColorInt(itemView.context)
                selectedBackgroundColor = MFColor.CUSTOM(R.color.light).getColorInt(itemView.context)
                selectedTextColor = MFColor.ACCENT.getColorInt(itemView.context)
                unSelectedStrokeColor = MFColor.CUSTOM(R.color.light).getColorInt(itemView.context)
                unSelectedBackgroundColor = MFColor.CUSTOM(R.color.light).getColorInt(itemView.context)
                unSelectedTextColor = MFColor.MF_GRAY.getColorInt(itemView.context)
                setRadiusForEverySegment(true)
                setRadius(DisplayUtils.dpToPx(10f))
                typeFace = MFFont.HEADING_5.getTypeface(itemView.context)
            }
        }
        /**
         * `absolutePosition` indexes `options` directly, which works because `bind` builds the
         * segments by mapping `options` in the same order. The last argument is true only for a
         * fresh selection; a deselect or a reselect passes false.
         */
        private val onSegmentSelectedListener = OnSegmentSelectedListener<String> { segmentHolder, isSelected, isReselect ->
            val currentItem = item ?: return@OnSegmentSelectedListener
            val option = currentItem.options?.getOrNull(segmentHolder.absolutePosition) ?: return@OnSegmentSelectedListener

            activity.viewModel.onOptionSelected(option, currentItem, isSelected && !isReselect)
        }

        /**
         * The control and its listener are attached once per holder, so recycling and rebinding
         * never stack extra listeners.
         */
        init {
            binding.segmentedControlContainer.addView(segmentedControl)
            segmentedControl.addOnSegmentSelectListener(onSegmentSelectedListener)
        }

        fun bind(item: Item) {
            // The title follows the item subtype; the adapter only sends option groups here, so
            // the empty branch is not reached through it.
            binding.titleTextView.text = when (item) {
                is Item.BodyParts -> activity.getString(R.string.body_parts)
                is Item.Equipment -> activity.getString(R.string.equipment)
                is Item.Style -> activity.getString(R.string.style)
                else -> ""
            }
            this.item = item

            val options = item.options ?: emptyList()
            
            val segments = options.map { it.title }

            // Recycled holders still carry the previous item's segments, so they are cleared
            // before the new ones are added.
            segmentedControl.removeAllSegments()
            segmentedControl.addSegments(segments)
            if (segments.isNotEmpty()) {
                // Allowing as many selections as there are segments lets the user pick every
                // option at once; the call is skipped when the list is empty.
                segmentedControl.setSupportedSelectionsCount(segments.size)
            }
            // Selections are restored from the model. `indexOfFirst` matches by id, so if two
            // options shared an id, both would mark the first matching position.
            options.filter { it.isSelected }.forEach { option ->
                val position = options.indexOfFirst { it.id == option.id }
                if (position >= 0) {
                    segmentedControl.setSelectedSegment(position)
                }
            }
        }
    }

    /**
     * Row for the `Duration` item: the label follows the thumb while dragging, and the view model
     * hears the value only when the drag ends.
     */
    private class TimeSliderHolder (
        private val activity: AiWorkoutGeneratorActivity,
        parent: ViewGroup
    ) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.item_ai_workout_time_slider, parent, false)
    ) {
        private val binding = ItemAiWorkoutTimeSliderBinding.bind(itemView)
        private var item: Item.Duration? = null

        init {
            // The range tops out at 60. The lower bound of 5 is applied only on API 26 and up, so
            // older devices can slide down to 0.
            binding.seekbar.max = 60
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                binding.seekbar.min = 5
            }
            binding.seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    // This also fires for programmatic changes such as the progress set in `bind`,
                    // so the label always mirrors the bar.
                    binding.titleTextView.text = "${progress} min"
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    // Before the first bind `item` is null and the `return` leaves the listener
                    // without reporting anything.
                    activity.viewModel.onSliderChanged(seekBar.progress, item ?: return)
                }
            })
        }

        fun bind(item: Item.Duration) {
            binding.titleTextView.text = itemView.context.getString(R.string.profile_interests)
            this.item = item
            binding.titleTextView.text = activity.getString(R.string.length)
            // The label written on the next line is the final title text, overriding the two
            // earlier assignments.
            binding.seekbar.progress = item.minutes
            binding.titleTextView.text = "${item.minutes} min"
        }
    }

    /**
     * A single adapter for both row kinds; the items observer replaces `items` as a whole list.
     */
    private val adapter by lazy {
        object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            var items = listOf<Item>()

            /**
             * View types are layout resource ids, which makes mapping them back to holders direct;
             * any other id throws.
             */
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
                R.layout.item_ai_workout_segmented_control -> OptionsHolder(this@AiWorkoutGeneratorActivity, parent)
                R.layout.item_ai_workout_time_slider -> TimeSliderHolder(this@AiWorkoutGeneratorActivity, parent)
                else -> throw IllegalArgumentException("Invalid view type")
            }

            override fun getItemViewType(position: Int): Int {
                // This `when` has no `else`, so adding a new `Item` subtype forces a view type to
                // be chosen here.
                return when (items[position]) {
                    is Item.BodyParts,
                    is Item.Equipment,
                    is Item.Style -> R.layout.item_ai_workout_segmented_control

                    is Item.Duration -> R.layout.item_ai_workout_time_slider
                }
            }

            override fun getItemCount() = items.count()

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val item = items[position]
                // Keeps the bound item on the row view so it can be read from the view itself.
                holder.itemView.tag = item

                when (holder) {
                    is OptionsHolder -> holder.bind(item)
                    is TimeSliderHolder -> holder.bind(item as? Item.Duration ?: return)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityAiWorkoutCreatorBinding.inflate(layoutInflater)

        // Logs the screen view. The empty `observeForever` only subscribes so the request runs,
        // and it is never removed.
        EventRepository.postAppEvent(
            event = FitEventModel(
                "fit_ai_config_view",
                screenName = "Fit AI Config View"
            ),
            taskcode = Taskcode.FIT_EVENT
        ).observeForever { }
        setContentView(binding.root)

        setupRecyclerView()
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        // `distinctUntilChanged` stops the same error object from reopening the dialog, and the
        // null emitted after `clearError` is skipped.
        viewModel.error.distinctUntilChanged().observe(this) {e ->
            e ?: return@observe
            AppDialog(this)
                .setTitle(e.title)
                .setMessage(e.message)
                .setPositiveButton(getString(R.string.ok)) {
                    // The error is cleared before any navigation, so returning to this screen does
                    // not show the dialog again.
                    viewModel.clearError()
                    if (e is AiWorkoutGeneratorViewModel.Error.NoGenerationsLeft) {
                        EventRepository.postAppEvent(
                            event = FitEventModel(
                                "fit_ai_no_subscription",
                                screenName = "Fit AI - No Subscription"
                            ),
                            taskcode = Taskcode.FIT_EVENT
                        ).observeForever { } // push event only, no use in observing response
                        val intent = Intent(this, AllAccessGenericActivity::class.java)
                        intent.putExtra("all_access_source", AllAccessSourceEnum.FIT_AI)
                        startActivity(intent)
                    }
                }.show()
        }

        // The observer registered in `setupRecyclerView` delivers the created list, and the extra
        // refresh redraws whatever the adapter already holds.
        viewModel.createItems()
        adapter.notifyDataSetChanged()

        binding.toolbarButton.setOnClickListener {
            // When the view model cannot produce attributes (null), the tap does nothing.
            val attributes = viewModel.getAttributes() ?: return@setOnClickListener

            val intent = Intent(this, WorkoutListActivity::class.java)
            intent.putExtra("workout_list_arg",
                WorkoutListViewModel.Argument.AiWorkout(attributes)
            )
            startActivity(intent)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up arrow closes this screen instead of navigating to a parent
            // activity.
            android.R.id.home -> {
                finish()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    private fun setupRecyclerView() {
        binding.recyclerView.adapter = adapter
        repeat(binding.recyclerView.itemDecorationCount) {
            binding.recyclerView.removeItemDecorationAt(it)
        }
        binding.recyclerView.apply {
            isNestedScrollingEnabled = true
            adapter = this@AiWorkoutGeneratorActivity.adapter
            layoutManager = LinearLayoutManager(this@AiWorkoutGeneratorActivity, LinearLayoutManager.VERTICAL, false)
            addItemDecoration(object : SpacingItemDecoration() {
                override fun updatePadding(
                    viewHolder: RecyclerView.ViewHolder,
                    nextViewHolder: RecyclerView.ViewHolder?,
                    itemCount: Int,
                    outRect: Rect,
                    position: Int
                ) {
                    // Spacing rules: the first row gets 20dp above it, the last row gets 100dp
                    // below it, and every other row gets 16dp below. With four items, positions
                    // 0–2 get 16dp and position 3 gets 100dp, while position 0 also gets the top
                    // 20dp.
                    if (position == 0) {
                        outRect.top = DisplayUtils.dpToPx(20f)
                    }

                    if (position == itemCount -1) {
                        outRect.bottom = DisplayUtils.dpToPx(100f)
                    } else {
                        outRect.bottom = DisplayUtils.dpToPx(16f)
                    }
                }
            })
        }
        // Each new list replaces the adapter's items and redraws all rows, because there is no
        // per-item diffing.
        viewModel.items.distinctUntilChanged().observe(this) {
            adapter.items = it
            adapter.notifyDataSetChanged()
        }
    }
}
