/*
 * Binds an Exercise into an AMRAP list row: its thumbnail, its completion icon, one description
 * joining duration, sets and reps, and a click that reports the item under the AMRAP click type.
 */
package co.renretor.renretor.holder

import co.renretor.renretor.R
import co.renretor.renretor.constants.AMRAP_EXCISE_CLICK
import co.renretor.renretor.databinding.ItemAmrapExerciseBinding
import co.renretor.renretor.glide.util.glideLoad
import co.renretor.renretor.models.lessonsItsExcercise.Exercise
import co.renretor.renretor.sonicbase.recyclerView.AppBaseRecyclerViewHolder
import co.renretor.renretor.sonicbase.recyclerView.BaseRecyclerViewItem

open class AmrapExerciseItemHolder(binding: ItemAmrapExerciseBinding) : AppBaseRecyclerViewHolder<ItemAmrapExerciseBinding>(binding) {

    private var model: Exercise? = null
    /**
     * Captured once from the layout, so a row that is recycled after showing a completed item can
     * restore the original incomplete icon.
     */
    private val incompleteIcon = binding.ivStatus.drawable
    override fun bind(position: Int, item: BaseRecyclerViewItem) {
        model = item as? Exercise
        binding.vm = model
        model?.video_thumbnail?.let { url ->
            activity?.let {
                it.glideLoad(binding.ivExercise, url)
            }
        }
        if (!model?.completed_on.isNullOrEmpty()) binding.ivStatus.setImageResource(R.drawable.ic_status_exercise_complete)
        else binding.ivStatus.setImageDrawable(incompleteIcon)
        binding.tvDesc.text = StringBuilder().apply {
            append(model?.recommended_duration_in_secs?.let { "${it / 60} mins " } ?: "")
            // Sets and reps appear only when above 1, so 1 set and 1 rep leaves just the minutes,
            // and trim removes the pieces' outer spaces.
            append(model?.sets_count?.takeIf { it > 1 }?.let { " $it sets " } ?: "")
            append(model?.number_of_reps?.takeIf { it > 1 }?.let { " $it reps " } ?: "")
        }.toString().trim()
        binding.click.setOnClickListener { listener?.onItemClick(adapterPosition, model, AMRAP_EXCISE_CLICK) }
    }

}
