/*
 * Binds a review row: the reviewer's name and text, a row of stars built from the rating, and a
 * circle-cropped profile image loaded with Glide. The row's tag is set to the item so the
 * activity's decoration adds a 16dp gap below reviews.
 */
package co.renretor.renretor.ui.allAccessPromoV2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import co.renretor.renretor.R
import co.renretor.renretor.databinding.ItemAllAccessV2ReviewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

class AllAccessPromoV2ReviewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.item_all_access_v2_review, parent, false),
) {
    private val binding: ItemAllAccessV2ReviewBinding = DataBindingUtil.bind(itemView)!!

    fun bind(item: AllAccessPromoV2ViewModel.Item.REVIEW) {
        itemView.tag = item

        binding.nameTextView.text = item.review.name
        binding.reviewTextView.text = item.review.text

        // The rating becomes that many star characters, so 3 gives three stars, while 0 or less
        // gives an empty string because 1..0 is an empty range.
        item.review.rating?.let {
            var starsString = ""
            for (i in 1..it) {
                starsString += "⭐️"
            }
            binding.starsTextView.text = starsString
        }

        Glide.with(binding.profileImageView.context)
            .load(item.review.profileImage)
            .circleCrop()
            .transition(DrawableTransitionOptions.withCrossFade())
            .fallback(R.drawable.ic_user)
            .into(binding.profileImageView)
    }
}
