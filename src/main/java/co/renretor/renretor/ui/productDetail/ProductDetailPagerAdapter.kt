/*
 * Supplies one photo page per entry of medias, all of a single view type, so onCreateViewHolder
 * builds a ProductDetailPhotoHolder for every page and onBindViewHolder binds the media at that
 * position. Assigning medias does not notify the adapter, so the caller has to trigger the
 * refresh.
 */
package co.renretor.renretor.ui.productDetail

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import co.renretor.renretor.holder.ProductDetailPhotoHolder
import co.renretor.renretor.models.marketplace.ProductMediaModel

/**
 * Recycler adapter for a [ProductDetailActivity] ViewPager, which displays the media of a
 * Marketplace Product model.
 */
class ProductDetailPagerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        const val MEDIA_VIEW_TYPE = 0
    }

    var medias = listOf<ProductMediaModel>()

    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than MEDIA_VIEW_TYPE throws, and getItemViewType never returns
        // another one.
        return when (viewType) {
            MEDIA_VIEW_TYPE -> ProductDetailPhotoHolder(parent)
            else -> throw IllegalStateException("Invalid adapter view type")
        }
    }

    override fun getItemCount(): Int = medias.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = medias[position]
        when (holder) {
            is ProductDetailPhotoHolder -> holder.bind(model)
        }
    }

    override fun getItemViewType(position: Int): Int = MEDIA_VIEW_TYPE
}
