/*
 * Shows a course intro video row whose title colour and status icon reflect whether it was
 * watched, and reports clicks with the COURSE_INTRO type.
 */
package co.renretor.renretor.holder

import android.view.View

import co.renretor.renretor.R
import co.renretor.renretor.constants.COURSE_INTRO
import co.renretor.renretor.databinding.ItemWeekIntroVideoBinding
import co.renretor.renretor.models.courseWeek.CourseIntroVideo
import co.renretor.renretor.sonicbase.decorators.setTxtColor
import co.renretor.renretor.sonicbase.recyclerView.AppBaseRecyclerViewHolder
import co.renretor.renretor.sonicbase.recyclerView.BaseRecyclerViewItem

class CourseIntroVideoHolder(binding: ItemWeekIntroVideoBinding) : AppBaseRecyclerViewHolder<ItemWeekIntroVideoBinding>(binding) {
    private var introVideo : CourseIntroVideo? = null

    override fun bind(position: Int, item: BaseRecyclerViewItem) {
        super.bind(position, item)
        introVideo = item as? CourseIntroVideo
        // The holder is itself the click listener, so taps reach onClick below, which reads the
        // intro video stored by the latest bind.
        binding.root.setOnClickListener(this)
        // Any non-null watched_on counts as watched, giving green text and the complete icon. Both
        // are set on every bind, so recycled rows don't keep old state.
        binding.tvTitle.setTxtColor(if(introVideo?.watched_on!=null) R.color.green else R.color.grey)
        binding.ivHeaderStatus.setImageResource(if(introVideo?.watched_on!=null) R.drawable.ic_status_exercise_complete else R.drawable.ic_status_exercise_uncomplete)
        binding.tvTitle.text = introVideo?.introvideo_title
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        listener?.onItemClick(adapterPosition, introVideo, COURSE_INTRO)
    }
}
