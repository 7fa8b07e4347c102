/*
 * Shows a course section card with its title and a background image, and reports clicks tagged
 * WEEK_COURSE_SECTION. bind saves the cast Section so that onClick can pass it on.
 */
package co.renretor.renretor.holder

import android.view.View
import co.renretor.renretor.constants.WEEK_COURSE_SECTION
import co.renretor.renretor.databinding.ItemWeekSectionBinding
import co.renretor.renretor.models.courseWeek.Section
import co.renretor.renretor.sonicbase.recyclerView.AppBaseRecyclerViewHolder
import co.renretor.renretor.sonicbase.recyclerView.BaseRecyclerViewItem
import co.renretor.renretor.utils.DisplayUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

class WeekSectionViewHolder (binding: ItemWeekSectionBinding) : AppBaseRecyclerViewHolder<ItemWeekSectionBinding>(binding), View.OnClickListener {

    var model: Section? = null

    override fun bind(position: Int, item: BaseRecyclerViewItem) {
        // An item that is not a Section leaves model null, so the title is blank and Glide is
        // given a null source.
        model = item as? Section

        binding?.apply {
            tvTitle.text = model?.title
            click.setOnClickListener(this@WeekSectionViewHolder)
            // CenterCrop runs before RoundedCorners, so the 10dp corners are cut from the bitmap
            // after it is cropped.
            Glide.with(imageView.context)
                .load(model?.bg_image)
                .transform(CenterCrop(), RoundedCorners(DisplayUtils.dpToPx(10f)))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView)
        }
    }
    override fun onClick(v: View) {
        super.onClick(v)
        // adapterPosition is read at click time, not at bind time.
        listener?.onItemClick(adapterPosition, model, WEEK_COURSE_SECTION)
    }
}
