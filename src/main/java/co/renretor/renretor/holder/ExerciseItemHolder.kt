/*
 * Binds an Exercise into a lesson list row and reports taps with the lesson-and-exercise type. The
 * row's description joins a duration, a set count, and a reps text whose wording depends on
 * percentage mode.
 */
package co.renretor.renretor.holder

import co.renretor.renretor.R
import co.renretor.renretor.constants.LESSON_AND_EXERCISE_ITEM
import co.renretor.renretor.databinding.ItemExerciseBinding
import co.renretor.renretor.glide.util.glideLoad
import co.renretor.renretor.models.lessonsItsExcercise.Exercise
import co.renretor.renretor.sonicbase.decorators.Utilities
import co.renretor.renretor.sonicbase.recyclerView.AppBaseRecyclerViewHolder
import co.renretor.renretor.sonicbase.recyclerView.BaseRecyclerViewItem

open class ExerciseItemHolder(binding: ItemExerciseBinding) : AppBaseRecyclerViewHolder<ItemExerciseBinding>(binding) {

    private var exercise: Exercise? = null
    override fun bind(position: Int, item: BaseRecyclerViewItem) {
        exercise = item as? Exercise
        // Uses the recommended duration, or else the rest time, each only when above 0. When
        // neither is above 0, duration stays null.
        val duration = if (exercise?.recommended_duration_in_secs ?: 0 > 0) {
            exercise?.recommended_duration_in_secs
        } else if (exercise?.rest_between_sets_or_reps ?: 0 > 0) {
            exercise?.rest_between_sets_or_reps
        } else {
            null
        }
        val sets = exercise?.sets_count
        binding.vm = exercise
        binding.ivStatus.setImageResource(if (!exercise?.completed_on.isNullOrEmpty()) R.drawable.ic_status_exercise_complete else R.drawable.ic_status_exercise_uncomplete)
        exercise?.video_thumbnail?.let { url ->
            activity?.let {
                it.glideLoad(binding.ivExercise, url)
            }
        }
        // For example, with no duration, 3 sets and 10 plain reps give "3 sets 10 reps ". A single
        // set is left out.
        binding.tvDesc.text = if (duration!= null && sets!=null && sets > 1) {
            Utilities.convertSeconds(duration) + " " + sets + " sets" + reps
        } else if (duration!=null) {
            Utilities.convertSeconds(duration) + reps
        } else if (sets!=null && sets > 1) {
            "$sets sets$reps"
        } else {
            reps
        }
        // Reports the position passed to this bind call, not the holder's current adapter
        // position.
        binding.root.setOnClickListener { listener?.onItemClick(position, exercise, LESSON_AND_EXERCISE_ITEM) }
    }

    private val reps: String
        get() {
            val repsCount = exercise?.number_of_reps
            // A count of 0 or 1, or a null count, gives no reps text.
            return if (repsCount ?: 0 > 1) {
                if (exercise!=null && exercise?.is_percentage == 1) {
                    // repsCount is non-null here because the outer check needs a count above 1. A
                    // count of 100 or more reads as reps to failure, while 80 gives " 80% "
                    // followed by the max-effort string.
                    if (repsCount!! >= 100) {
                        " " + itemView.context.getString(R.string.reps_to_failure)
                    } else {
                        " $repsCount% ${itemView.context.getString(R.string.max_effort)} "
                    }
                } else {
                    " $repsCount reps "
                }
            } else {
                ""
            }
        }

}
