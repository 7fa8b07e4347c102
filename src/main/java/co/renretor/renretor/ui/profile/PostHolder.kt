/*
 * Draws one square cell of a three-column profile grid, either a post photo or an add-photo tile,
 * sizing the cell from the parent's current width on each bind.
 */
package co.renretor.renretor.ui.profile

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import co.renretor.renretor.R
import co.renretor.renretor.databinding.ItemProfilePostBinding
import co.renretor.renretor.utils.DisplayUtils

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

class PostHolder(private val parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(
        R.layout.item_profile_post,
        parent,
        false
    )
) {
    private val binding = DataBindingUtil.bind<ItemProfilePostBinding>(itemView)!!

    fun bind(item: ProfileViewModel.Item) {
        val bufferPodding = DisplayUtils.dpToPx(1f) * 5
        // The side is a third of the parent width less five dp; if dpToPx(1f) gave 3 px and the
        // parent were 1080 px wide, (1080 - 15) / 3 = 355 px.
        val width = (parent.width - bufferPodding) / 3
        val params = binding.rootLayout.layoutParams
        params?.width = width
        params?.height = width
        // Before layout the parent width is 0, so the side is negative and the view keeps its old
        // params and padding.
        if (width > 0 && width > 0) {
            binding.rootLayout.layoutParams = params
            // Padding is set on every bind because recycled holders move between kinds: posts
            // reset it to 0, while the add-photo tile insets its icon by 30% per edge, 106 px for
            // a 355 px cell.
            val padding: Int = when (item) {
                is ProfileViewModel.Item.POST -> 0
                is ProfileViewModel.Item.ADD_PHOTO -> {
                    (binding.rootLayout.layoutParams.width * .3).toInt()
                }
            }
            binding.imageView.setPadding(padding, padding, padding, padding)
        }
        // Posts load their URL cropped to fill the square; the add-photo tile loads a local
        // drawable uncropped.
        when (item) {
            is ProfileViewModel.Item.POST -> {
                Glide.with(binding.imageView.context)
                    .load(item.url)
                    .centerCrop()
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(binding.imageView)
            }
            is ProfileViewModel.Item.ADD_PHOTO -> {
                Glide.with(binding.imageView.context)
                    .load(R.drawable.ic_plus)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(binding.imageView)
            }
        }
    }
}
