/*
 * Inflates one course promo card and fills it from a course model. bind loads the photo with Glide
 * and sets the title, description and trainer text. It then picks the title's bottom margin by
 * whether a description exists, and hides the play icon when the course has no trailer video.
 */
package co.renretor.renretor.ui.allAccessPromo

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import co.renretor.renretor.R
import co.renretor.renretor.databinding.ItemAllAccessPromoCourseBinding
import co.renretor.renretor.models.course.CourseModel
import co.renretor.renretor.sonicbase.decorators.margin
import co.renretor.renretor.utils.DisplayUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

class AllAccessPromoCourseHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context)
        .inflate(R.layout.item_all_access_promo_course, parent, false)
) {
    private var course: CourseModel? = null
    /**
     * Null when the inflated view has no data binding; bind then changes nothing on the card.
     */
    val binding: ItemAllAccessPromoCourseBinding? = DataBindingUtil.bind<ItemAllAccessPromoCourseBinding?>(this.itemView)

    fun bind(course: CourseModel) {
        this.course = course

        // Crop runs before rounding, so the 10dp corners fall on the edges of the cropped image.
        val transformations = listOf(
            CenterCrop(),
            RoundedCorners(DisplayUtils.dpToPx(10f))
        )

        binding?.let {
            Glide.with(binding.imageView.context)
                .load(course.photo)
                .transform(*transformations.toTypedArray())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.imageView)

            binding.titleTextView.text = course.title
            binding.subtitleTextView.text = course.description
            binding.trainerNameTextView.text = course.trainerName

            // With no description the subtitle is removed and the title takes a 20dp bottom margin
            // in its place; otherwise 8dp separates title and subtitle.
            if (course.description.isNullOrEmpty()) {
                binding.subtitleTextView.visibility = View.GONE
                binding.titleTextView.margin(bottom = 20f)
            } else {
                binding.subtitleTextView.visibility = View.VISIBLE
                binding.titleTextView.margin(bottom = 8f)
            }

            // Invisible rather than gone, so the icon keeps its space and the card does not shift;
            // the adapter may still set it gone for some sources after this bind.
            binding.playIconImageView.isInvisible = course.trailerVideo.isNullOrEmpty()
        }
    }
}
