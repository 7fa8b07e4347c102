/*
 * Binds one lesson row: the lesson's exercises fill a nested list through an
 * AppBaseRecyclerViewAdapter, and the header's title colour and status icon show whether the group
 * has a completedOnValue. Clicks from the nested exercise rows and from the header both go to this
 * holder's listener, so the outer screen gets every click through one callback and tells them
 * apart by action type.
 */
package co.renretor.renretor.holder

import androidx.core.content.ContextCompat
import co.renretor.renretor.R
import co.renretor.renretor.databinding.ItemLessonAndExerciseBinding
import co.renretor.renretor.models.lessonsItsExcercise.Exercise
import co.renretor.renretor.models.lessonsItsExcercise.LessonsAndItsExerciseFinal
import co.renretor.renretor.sonicbase.recyclerView.AppBaseRecyclerViewAdapter
import co.renretor.renretor.sonicbase.recyclerView.AppBaseRecyclerViewHolder
import co.renretor.renretor.sonicbase.recyclerView.BaseRecyclerViewItem
import co.renretor.renretor.sonicbase.recyclerView.RecyclerViewItemClickListener

class LessonAndExerciseHolder(binding: ItemLessonAndExerciseBinding) :
    AppBaseRecyclerViewHolder<ItemLessonAndExerciseBinding>(binding) {
    private var data: LessonsAndItsExerciseFinal? = null
    private var adapter: AppBaseRecyclerViewAdapter<Exercise>? = null

    override fun bind(position: Int, item: BaseRecyclerViewItem) {
        super.bind(position, item)
        // The safe cast means an item of any other type leaves data null, so no nested adapter is
        // built and vm is set to null.
        data = item as? LessonsAndItsExerciseFinal
        data?.exercises?.let { setAdapter(it) }
        // Inside binding.apply, this is the binding, so the holder is kept here to reach its
        // listener and data from the click lambda.
        val holder = this

        binding.apply {
            vm = data
            // A null or empty completedOnValue counts as not completed and gives a black title and
            // the uncomplete icon; any non-empty value gives green and the complete icon.
            tvTitle.setTextColor(
                ContextCompat.getColor(
                    activity!!,
                    if (data?.group?.completedOnValue.isNullOrEmpty()) R.color.black else R.color.green
                )
            )
            ivHeaderStatus.setImageResource(if (data?.group?.completedOnValue.isNullOrEmpty()) R.drawable.ic_status_exercise_uncomplete else R.drawable.ic_status_exercise_complete)
            // Header click is reported with action type 6
            layoutHeader.setOnClickListener {
                // The position is fixed when bind runs, but holder.data is read only when the
                // click happens.
                holder.listener?.onItemClick(
                    position,
                    holder.data,
                    6
                )
            }
        }
    }

    private fun setAdapter(dataItem: ArrayList<Exercise>) {
        adapter =
            activity?.let {
                // Nested clicks are passed on unchanged, so their position counts within the
                // exercise list, not the outer list.
                AppBaseRecyclerViewAdapter(it, dataItem, object : RecyclerViewItemClickListener {
                    override fun onItemClick(
                        position: Int,
                        item: BaseRecyclerViewItem?,
                        actionType: Int
                    ) {
                        listener?.onItemClick(
                            position, item, actionType
                        )
                    }
                })
            }
        // When activity is null, adapter is null and the nested list is left with no adapter.
        binding.recycler.adapter = adapter
    }

}
