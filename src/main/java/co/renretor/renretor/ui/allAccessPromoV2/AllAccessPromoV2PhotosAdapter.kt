/*
 * Shows before-and-after photo pairs, one pair per row. The only view type is the layout id of the
 * pair row; onCreateViewHolder builds a BeforeAndAfterHolder for it. bind loads both photos with
 * Glide, each cropped and rounded on its outer side so the two read as one card. Rows come from
 * the items property.
 */
package co.renretor.renretor.ui.allAccessPromoV2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import co.renretor.renretor.R
import co.renretor.renretor.databinding.ItemAllAccessV2BeforeAndAfterBinding
import co.renretor.renretor.models.promos.AllAccessPromoBeforeAndAfterModel
import co.renretor.renretor.utils.DisplayUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

class AllAccessPromoV2PhotosAdapter(): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items = emptyList<AllAccessPromoBeforeAndAfterModel>()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // getItemViewType always returns this layout id, so the else branch is reached only if
            // a caller passes another type.
            R.layout.item_all_access_v2_before_and_after -> BeforeAndAfterHolder(parent)
            else -> throw IllegalStateException("Invalid adapter view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]

        when (holder) {
            is BeforeAndAfterHolder -> holder.bind(item)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return R.layout.item_all_access_v2_before_and_after
    }

    class BeforeAndAfterHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.item_all_access_v2_before_and_after, parent, false)
    ) {

        /**
         * The cast and !! fail when the holder is created if the inflated layout is not bound to
         * this binding class.
         */
        private val binding: ItemAllAccessV2BeforeAndAfterBinding = DataBindingUtil.bind<ViewDataBinding>(this.itemView)!! as ItemAllAccessV2BeforeAndAfterBinding

        fun bind(model: AllAccessPromoBeforeAndAfterModel) {
            // Tagging the row with its model lets code holding only the view recover the pair.
            this.itemView.tag = model

            // Converted once per bind and shared by both corner sets.
            val radius: Float = DisplayUtils.dpToPx(16f).toFloat()

            val centerCrop = CenterCrop()

            // Before photo rounds its left corners, after photo its right corners
            val transformationsBefore = listOf(
                centerCrop,
                GranularRoundedCorners(radius, 0f, 0f, radius)
            )

            // Glide's corner order is top-left, top-right, bottom-right, bottom-left, so these
            // round the right side and leave square the edge that meets the before photo.
            val transformationsAfter = listOf(
                centerCrop,
                GranularRoundedCorners(0f, radius, radius, 0f)
            )

            // A null photo shows the user icon through fallback instead of an empty view.
            Glide.with(binding.beforeImageView.context)
                .load(model.beforePhoto)
                .transform(*transformationsBefore.toTypedArray())
                .transition(DrawableTransitionOptions.withCrossFade())
                .fallback(R.drawable.ic_user)
                .into(binding.beforeImageView)

            Glide.with(binding.afterImageView.context)
                .load(model.afterPhoto)
                .transform(*transformationsAfter.toTypedArray())
                .transition(DrawableTransitionOptions.withCrossFade())
                .fallback(R.drawable.ic_user)
                .into(binding.afterImageView)
        }
    }
}
