/*
 * Builds the score-entry screen in code around a RecyclerView, a progress bar and a submit button,
 * and mirrors the view model's items into the adapter. Every edit, segment tap and plus or minus
 * tap goes to the view model, which publishes new items. The observer then refreshes only the rows
 * whose items changed, or every row when the count changes. The view model is created lazily from
 * the "movement" and "is_in_exercise_flow" extras and is given this activity as its view.
 * showSubmitProgress and hideSubmitProgress let the view model lock the button while a submit
 * runs.
 */
package co.renretor.renretor.ui.logWorkout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.renretor.renretor.R
import co.renretor.renretor.databinding.ActivityLogWorkoutBinding
import co.renretor.renretor.databinding.ItemLogWorkoutNotesBinding
import co.renretor.renretor.databinding.ItemLogWorkoutRepsBinding
import co.renretor.renretor.databinding.ItemLogWorkoutRoundBinding
import co.renretor.renretor.databinding.ItemLogWorkoutTimeBinding
import co.renretor.renretor.databinding.ItemLogWorkoutWeightBinding
import co.renretor.renretor.models.lessonsItsExcercise.MovementModel
import co.renretor.renretor.sonicbase.ui.BaseActivity
import co.renretor.renretor.ui.logWorkout.LogWorkoutViewModel.Item

/** Score inputs of the "movement" extra and a submit button. */
class LogWorkoutActivity : BaseActivity() {

    private val viewModel by lazy {
        // The extra is required: a missing or wrongly typed value throws when the view model is
        // first read.
        val movement = intent.getSerializableExtra("movement") as MovementModel
        val isInExerciseFlow = intent.getBooleanExtra("is_in_exercise_flow", false)
        // view is reassigned on first read, so a view model kept across recreation points at the
        // new activity.
        ViewModelProvider(this, LogWorkoutViewModel.Factory(this, movement, isInExerciseFlow)).get(LogWorkoutViewModel::class.java).also { it.view = this }
    }

    /**
     * The adapter reads only this copy of the view model's last published list.
     */
    private var items = listOf<Item>()
    private lateinit var submitButton: Button
    private lateinit var submitProgress: ProgressBar

    private val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        // The layout id doubles as the view type, so onCreateViewHolder inflates it directly.
        override fun getItemViewType(position: Int) = when (items[position]) {
            is Item.REPS -> R.layout.item_log_workout_reps
            is Item.TIME -> R.layout.item_log_workout_time
            is Item.WEIGHT -> R.layout.item_log_workout_weight
            is Item.ROUNDS -> R.layout.item_log_workout_round
            is Item.NOTES -> R.layout.item_log_workout_notes
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false)) {}

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            val title = item.inputTitle()
            // The binding class of the inflated layout picks the branch, and the item is cast to
            // the matching subtype.
            when (val binding = DataBindingUtil.bind<ViewDataBinding>(holder.itemView)) {
                is ItemLogWorkoutRepsBinding -> {
                    binding.editTextTitleTextView.text = title
                    // Clears the previous bind's listeners before the text is set. Filling the
                    // field then does not send a change back, and a recycled row does not write
                    // into another item.
                    binding.editText.clearTextChangedListeners()
                    binding.editText.setTextAndCursor((item as Item.REPS).value)
                    // Captures the item from this bind, and the view model receives it together
                    // with the new text.
                    binding.editText.doAfterTextChanged { viewModel.onEditTextChanged(it?.toString(), item) }
                }
                is ItemLogWorkoutTimeBinding -> {
                    binding.editTextTitleTextView.text = title
                    binding.minEditText.clearTextChangedListeners()
                    binding.minEditText.setTextAndCursor((item as Item.TIME).minValue)
                    binding.secEditText.clearTextChangedListeners()
                    binding.secEditText.setTextAndCursor(item.secValue)
                    // Both fields send the same item, and the MIN or SEC name tells the view model
                    // which field changed.
                    binding.minEditText.doAfterTextChanged { viewModel.onEditTextChanged(it?.toString(), item, Item.EditTextType.MIN.name) }
                    binding.secEditText.doAfterTextChanged { viewModel.onEditTextChanged(it?.toString(), item, Item.EditTextType.SEC.name) }
                }
                is ItemLogWorkoutWeightBinding -> {
                    binding.editTextTitleTextView.text = title
                    binding.editText.clearTextChangedListeners()
                    binding.editText.setTextAndCursor((item as Item.WEIGHT).value)
                    binding.editText.doAfterTextChanged { viewModel.onEditTextChanged(it?.toString(), item) }
                    // The tag marks that a listener is already attached, so rebinding a recycled
                    // row does not add a second one.
                    if (binding.segmentedControl.tag == null) {
                        binding.segmentedControl.tag = holder
                        binding.segmentedControl.addOnSegmentClickListener { segment ->
                            val current = items.getOrNull(holder.adapterPosition) as? Item.WEIGHT
                            if (current != null) viewModel.onSegmentTapped(segment.absolutePosition, current)
                        }
                    }
                }
                is ItemLogWorkoutRoundBinding -> {
                    binding.titleTextView.text = title
                    binding.counterTextView.text = (item as Item.ROUNDS).value.toString()
                    // setOnClickListener replaces the previous listener, so no clearing is needed;
                    // the captured item is the one from this bind.
                    binding.plusButton.setOnClickListener { viewModel.onIncrementButtonTapped(item) }
                    binding.minusButton.setOnClickListener { viewModel.onDecrementButtonTapped(item) }
                }
                is ItemLogWorkoutNotesBinding -> {
                    // Notes rows show no title, so the computed title goes unused here.
                    binding.editText.clearTextChangedListeners()
                    binding.editText.setTextAndCursor((item as Item.NOTES).value)
                    binding.editText.doAfterTextChanged { viewModel.onEditTextChanged(it?.toString(), item) }
                }
            }
        }
    }

    /**
     * Builds a label from the input type's enum name: the part before the first underscore,
     * lower-cased, with the first letter in capitals. Example: ABC_DEF gives "Abc", and a name
     * without an underscore is used whole.
     */
    private fun Item.inputTitle(): String {
        val input = when (this) {
            is Item.REPS -> input
            is Item.TIME -> input
            is Item.WEIGHT -> input
            is Item.ROUNDS -> input
            is Item.NOTES -> input
        }
        return input.type.name.substringBefore('_').lowercase().replaceFirstChar { it.uppercase() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityLogWorkoutBinding>(this, R.layout.activity_log_workout)
        val root = binding.root as LinearLayout
        // Zero height with weight 1 makes the list take the space left above the progress bar and
        // the button.
        val recyclerView = RecyclerView(this).apply {
            layoutManager = LinearLayoutManager(this@LogWorkoutActivity)
            adapter = this@LogWorkoutActivity.adapter
        }
        root.addView(recyclerView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        // Hidden until showSubmitProgress is called.
        submitProgress = ProgressBar(this).apply { isVisible = false }
        root.addView(submitProgress)
        submitButton = Button(this).apply {
            text = "Submit"
            setOnClickListener { viewModel.onSubmitButtonTapped() }
        }
        root.addView(submitButton)
        viewModel.items.observe(this) { newItems ->
            val old = items
            items = newItems.orEmpty()
            // A change in length redraws everything. Otherwise only positions whose items differ
            // by data-class equality are refreshed, so the row being typed into is not rebound.
            // Each refresh is posted to the list's queue, so it runs after this callback rather
            // than inside it.
            if (old.size != items.size) adapter.notifyDataSetChanged()
            else items.indices.filter { old[it] != items[it] }.forEach { recyclerView.post { adapter.notifyItemChanged(it) } }
        }
        // Runs after the views and the observer are set up.
        viewModel.onActivityCreated()
    }

    fun showSubmitProgress() {
        // Disabled so another tap cannot start a second submit while one is in progress.
        submitButton.isEnabled = false
        submitProgress.isVisible = true
    }

    fun hideSubmitProgress() {
        submitButton.isEnabled = true
        submitProgress.isVisible = false
    }
}
