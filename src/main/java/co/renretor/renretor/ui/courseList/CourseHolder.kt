/*
 * Fills one course row of the course list from a CourseListViewModel.Item.Course. Glide loads the
 * course photo with a crop and rounded corners, and the text fields are set directly. The favorite
 * icon is shown only for favorites, and the corner icon shows a play or lock drawable depending on
 * access. The activity's adapter creates the holder in onCreateViewHolder and calls bind each time
 * a row is reused, so every view it touches is set on every call.
 */
package co.renretor.renretor.ui.courseList

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import co.renretor.renretor.R
import co.renretor.renretor.databinding.ItemCourseListCourseBinding
import co.renretor.renretor.utils.DisplayUtils
import co.renretor.renretor.utils.MFColor
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

class CourseHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context)
        .inflate(R.layout.item_course_list_course, parent, false)
) {
    /**
     * bind returns a nullable binding, and !! makes construction fail if the inflated layout is
     * not a data-binding layout.
     */
    private val binding = DataBindingUtil.bind<ItemCourseListCourseBinding>(itemView)!!

    fun bind(item: CourseListViewModel.Item.Course) {
        // The tag holds the item currently bound, so it is replaced on every rebind.
        itemView.tag = item
        val course = item.course
        // CenterCrop runs before RoundedCorners, so the corners are rounded on the already cropped
        // bitmap; in the other order the crop would cut the rounded corners away.
        val transformations = listOf(
            CenterCrop(),
            RoundedCorners(DisplayUtils.dpToPx(10f)),
        )
        Glide.with(binding.imageView.context)
            .load(course.photo)
            .transform(*transformations.toTypedArray())
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(binding.imageView)
        binding.titleTextView.text = course.title
        binding.infoTextView.text = course.displayText
        binding.trainerNameTextView.text = course.trainerName
        MFColor.WHITE.setOn(binding.playIconImageView)

        // Comparing with == true treats a null isFavorite as not favorite. Both branches set the
        // visibility because a recycled row keeps the state from its last item.
        if (course.isFavorite == true) {
            binding.favoriteIconImageView.visibility = View.VISIBLE
        } else {
            binding.favoriteIconImageView.visibility = View.GONE
        }
        // The icon is made visible in both branches and only the drawable differs: a play button
        // when hasAccess is true, a lock otherwise.
        if(item.hasAccess) {
            binding.playIconImageView.visibility = View.VISIBLE
            Glide
                .with(binding.playIconImageView.context)
                .load(R.drawable.ic_play_button)
                .centerCrop()
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.playIconImageView)
        }else {
            binding.playIconImageView.visibility = View.VISIBLE
            Glide
                .with(binding.playIconImageView.context)
                .load(R.drawable.ic_lock_black)
                .centerCrop()
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.playIconImageView)
        }
    }
}
