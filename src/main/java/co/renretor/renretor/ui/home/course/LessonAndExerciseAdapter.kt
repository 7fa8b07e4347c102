/*
 * Renders a flat list of items, where a HEADER stands for one lesson group and an EXERCISE for one
 * exercise card. The layout id doubles as the view type. setItems only swaps the list, so the
 * caller must call a notify method afterwards. Each tap reports the holder's current adapter
 * position and the header's lesson or the card's exercise. It tags a header tap
 * LESSON_AND_EXERCISE_HEADER and a card tap LESSON_AND_EXERCISE_ITEM.
 */
package co.renretor.renretor.ui.home.course

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.renretor.renretor.R
import co.renretor.renretor.constants.LESSON_AND_EXERCISE_HEADER
import co.renretor.renretor.constants.LESSON_AND_EXERCISE_ITEM
import co.renretor.renretor.databinding.ItemWorkoutDayHeaderBinding
import co.renretor.renretor.holder.WorkoutDayExerciseItemHolder
import co.renretor.renretor.models.lessonsItsExcercise.Exercise
import co.renretor.renretor.models.lessonsItsExcercise.LessonsAndItsExerciseFinal
import co.renretor.renretor.sonicbase.recyclerView.RecyclerViewItemClickListener

/** A lesson's group headers and exercise cards; taps reach the listener as LESSON_AND_EXERCISE_HEADER or LESSON_AND_EXERCISE_ITEM. */
class LessonAndExerciseAdapter(private val listener: RecyclerViewItemClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    sealed class Item {
        data class HEADER(val lesson: LessonsAndItsExerciseFinal) : Item()
        data class EXERCISE(val exercise: Exercise) : Item()
    }

    private var items = listOf<Item>()

    /**
     * No notify call is made here; the list redraws only when the caller notifies.
     */
    fun setItems(items: List<Item>) {
        this.items = items
    }

    /**
     * The layout id serves as the view type, so onCreateViewHolder can tell the two kinds apart by
     * it.
     */
    override fun getItemViewType(position: Int) = when (items[position]) {
        is Item.HEADER -> R.layout.item_workout_day_header
        is Item.EXERCISE -> R.layout.item_workout_day_exercise
    }

    /**
     * Every type except the header gets WorkoutDayExerciseItemHolder, which is given only the
     * parent.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == R.layout.item_workout_day_header) HeaderHolder(ItemWorkoutDayHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        else WorkoutDayExerciseItemHolder(parent)

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = items[position]) {
            is Item.HEADER -> {
                val binding = (holder as HeaderHolder).binding
                val group = item.lesson.group
                // The header title is groupHeader, falling back to the label.
                binding.titleTextView.text = group?.groupHeader ?: group?.label
                // A group with an empty or missing completedOnValue shows the incomplete icon.
                binding.iconImageView.setImageResource(
                    if (group?.completedOnValue.isNullOrEmpty()) R.drawable.ic_status_exercise_uncomplete else R.drawable.ic_status_exercise_complete
                )
                // adapterPosition is read when the tap happens, so it reflects moves since
                // binding; it can be NO_POSITION (-1) while the item is being removed.
                holder.itemView.setOnClickListener { listener.onItemClick(holder.adapterPosition, item.lesson, LESSON_AND_EXERCISE_HEADER) }
            }
            is Item.EXERCISE -> {
                (holder as WorkoutDayExerciseItemHolder).bind(item)
                // Reports the exercise itself, not the wrapping Item.
                holder.itemView.setOnClickListener { listener.onItemClick(holder.adapterPosition, item.exercise, LESSON_AND_EXERCISE_ITEM) }
            }
        }
    }

    private class HeaderHolder(val binding: ItemWorkoutDayHeaderBinding) : RecyclerView.ViewHolder(binding.root)
}
