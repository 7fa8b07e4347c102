package co.renretor.renretor.sonicbase.recyclerView

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import co.renretor.renretor.constants.RecyclerViewItemType
import co.renretor.renretor.databinding.ItemAmrapExerciseBinding
import co.renretor.renretor.databinding.ItemExerciseBinding
import co.renretor.renretor.databinding.ItemLessonAndExerciseBinding
import co.renretor.renretor.databinding.ItemWeekBinding
import co.renretor.renretor.databinding.ItemWeekIntroVideoBinding
import co.renretor.renretor.databinding.ItemWeekSectionBinding
import co.renretor.renretor.holder.AmrapExerciseItemHolder
import co.renretor.renretor.holder.CourseIntroVideoHolder
import co.renretor.renretor.holder.ExerciseItemHolder
import co.renretor.renretor.holder.LessonAndExerciseHolder
import co.renretor.renretor.holder.WeekRecyclerViewHolder
import co.renretor.renretor.holder.WeekSectionViewHolder

/**
 * Lists items whose view type is their row layout (AppBaseRecyclerViewItem.getViewType) and builds
 * the holder of that layout; holders report taps to listener.
 */
open class AppBaseRecyclerViewAdapter<T : BaseRecyclerViewItem>(
    private val activity: Activity,
    private val items: ArrayList<T>,
    private val listener: RecyclerViewItemClickListener?
) : RecyclerView.Adapter<AppBaseRecyclerViewHolder<*>>() {

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = (items[position] as AppBaseRecyclerViewItem).getViewType()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppBaseRecyclerViewHolder<*> {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), viewType, parent, false)
        val holder = when (viewType) {
            RecyclerViewItemType.COURSE_INTRO.layout -> CourseIntroVideoHolder(binding as ItemWeekIntroVideoBinding)
            RecyclerViewItemType.COURSE_WEEK_DATA.layout -> WeekRecyclerViewHolder(binding as ItemWeekBinding)
            RecyclerViewItemType.COURSE_WEEK_SECTION.layout -> WeekSectionViewHolder(binding as ItemWeekSectionBinding)
            RecyclerViewItemType.LESSON_AND_EXERCISE_ITEM.layout -> LessonAndExerciseHolder(binding as ItemLessonAndExerciseBinding)
            RecyclerViewItemType.EXERCISE_ITEM.layout -> ExerciseItemHolder(binding as ItemExerciseBinding)
            RecyclerViewItemType.AMRAP_EXERCISE_ITEM.layout -> AmrapExerciseItemHolder(binding as ItemAmrapExerciseBinding)
            else -> throw IllegalArgumentException("No holder for view type $viewType")
        }
        holder.activity = activity
        holder.listener = listener
        return holder
    }

    override fun onBindViewHolder(holder: AppBaseRecyclerViewHolder<*>, position: Int) {
        holder.bind(position, items[position])
    }
}
