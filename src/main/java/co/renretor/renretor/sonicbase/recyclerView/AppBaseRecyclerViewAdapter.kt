/*
 * Lays out a list of items as RecyclerView rows keyed by layout id. onCreateViewHolder inflates
 * the view type as a data-bound layout, picks the holder class for that layout and gives it the
 * activity and listener. onBindViewHolder then hands the holder its position and item.
 */
package co.renretor.renretor.sonicbase.recyclerView

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import co.renretor.renretor.R
import co.renretor.renretor.holder.AmrapExerciseItemHolder
import co.renretor.renretor.holder.CourseIntroVideoHolder
import co.renretor.renretor.holder.ExerciseItemHolder
import co.renretor.renretor.holder.LessonAndExerciseHolder
import co.renretor.renretor.holder.WeekRecyclerViewHolder
import co.renretor.renretor.holder.WeekSectionViewHolder

/** Rows of items whose view type is their layout, each bound by the holder for that layout. */
open class AppBaseRecyclerViewAdapter<T : BaseRecyclerViewItem>(
    private val activity: Activity,
    private val items: ArrayList<T>,
    private val listener: RecyclerViewItemClickListener?
) : RecyclerView.Adapter<AppBaseRecyclerViewHolder<*>>() {

    /**
     * Every item must also implement AppBaseRecyclerViewItem, or this cast throws
     * ClassCastException.
     */
    override fun getItemViewType(position: Int) = (items[position] as AppBaseRecyclerViewItem).getViewType()

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppBaseRecyclerViewHolder<*> {
        // viewType is passed as the layout resource, so getViewType must return a layout that uses
        // data binding.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), viewType, parent, false)
        // Each known layout gets its own holder and binding class. An unlisted layout falls back
        // to the base holder, whose bind does nothing, so a new row layout must be added here.
        return when (viewType) {
            R.layout.item_week_intro_video -> CourseIntroVideoHolder(binding as co.renretor.renretor.databinding.ItemWeekIntroVideoBinding)
            R.layout.item_week -> WeekRecyclerViewHolder(binding as co.renretor.renretor.databinding.ItemWeekBinding)
            R.layout.item_week_section -> WeekSectionViewHolder(binding as co.renretor.renretor.databinding.ItemWeekSectionBinding)
            R.layout.item_lesson_and_exercise -> LessonAndExerciseHolder(binding as co.renretor.renretor.databinding.ItemLessonAndExerciseBinding)
            R.layout.item_exercise -> ExerciseItemHolder(binding as co.renretor.renretor.databinding.ItemExerciseBinding)
            R.layout.item_amrap_exercise -> AmrapExerciseItemHolder(binding as co.renretor.renretor.databinding.ItemAmrapExerciseBinding)
            else -> AppBaseRecyclerViewHolder(binding)
        }.also {
            // These are set on every holder, whichever branch built it, before any bind; the
            // listener may be null.
            it.activity = activity
            it.listener = listener
        }
    }

    override fun onBindViewHolder(holder: AppBaseRecyclerViewHolder<*>, position: Int) {
        holder.bind(position, items[position])
    }
}
