/*
 * Shows a horizontal photo carousel inside one row of the promo list, driven by an
 * AllAccessPromoV2PhotosAdapter that the activity keeps per carousel id. Each bind tags the row
 * for the outer spacing decoration and swaps in the adapter only when it differs. It then rebuilds
 * the inner edge spacing, adds a horizontal layout manager if none exists yet and hands the item's
 * photos to the adapter. unbind clears the adapter once the outer list recycles this row.
 */
package co.renretor.renretor.ui.allAccessPromoV2

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.renretor.renretor.R
import co.renretor.renretor.databinding.ItemCarouselBinding
import co.renretor.renretor.utils.DisplayUtils
import co.renretor.renretor.utils.SpacingItemDecoration

class AllAccessPromoV2PhotosHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.item_carousel, parent, false),
) {

    private val binding: ItemCarouselBinding = DataBindingUtil.bind(itemView)!!

    fun bind(
        item: AllAccessPromoV2ViewModel.Item.PHOTOS,
        adapter: AllAccessPromoV2PhotosAdapter,
    ) {
        itemView.tag = item

        // An adapter that is already attached is not set again, so the carousel keeps its current
        // views.
        if (binding.recyclerView.adapter != adapter) {
            binding.recyclerView.adapter = adapter
        }

        for (i in 0 until binding.recyclerView.itemDecorationCount) {
            binding.recyclerView.removeItemDecorationAt(i)
        }

        binding.recyclerView.addItemDecoration(object : SpacingItemDecoration() {
            override fun updatePadding(
                viewHolder: RecyclerView.ViewHolder,
                nextViewHolder: RecyclerView.ViewHolder?,
                itemCount: Int,
                outRect: Rect,
                position: Int,
            ) {
                // With four photos the left offsets are 20dp, 8dp, 8dp and 8dp, and the last photo
                // also gets 20dp on the right. A single photo gets 20dp on both sides, because the
                // third check skips position 0.
                if (position == 0) {
                    outRect.left = DisplayUtils.dpToPx(20f)
                }
                if (position == itemCount - 1) {
                    outRect.right = DisplayUtils.dpToPx(20f)
                }
                if (position != 0) {
                    outRect.left = DisplayUtils.dpToPx(8f)
                }
            }
        })

        // The layout manager is created only on the first bind of this holder.
        if (binding.recyclerView.layoutManager == null) {
            binding.recyclerView.layoutManager = LinearLayoutManager(
                binding.recyclerView.context,
                LinearLayoutManager.HORIZONTAL,
                false,
            )
        }

        // The photos are applied on a later main-thread message, after the outer list's bind call
        // returns.
        binding.recyclerView.post {
            adapter.items = item.photos
            adapter.notifyDataSetChanged()
        }
    }

    fun unbind() {
        binding.recyclerView.adapter = null
    }
}
