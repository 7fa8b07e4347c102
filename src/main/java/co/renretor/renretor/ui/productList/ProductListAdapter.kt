/*
 * Shows product items in a RecyclerView and reports a tapped row's Item to the listener given at
 * construction. Item is a sealed class with PRODUCT as its only subtype, so getItemViewType and
 * onBindViewHolder match it exhaustively and every row uses ProductListProductHolder. Setting
 * items does not notify the adapter, so the caller refreshes it.
 */
package co.renretor.renretor.ui.productList

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import co.renretor.renretor.holder.ProductListProductHolder
import co.renretor.renretor.models.marketplace.ProductModel

/**
 * Adapter for displaying a list of Marketplace product models in a recycler view.
 */
class ProductListAdapter(private val listener: (Item) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        const val PRODUCT_VIEW_TYPE = 0
    }

    sealed class Item {
        data class PRODUCT(val product: ProductModel) : Item()
    }

    var items = listOf<Item>()

    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            PRODUCT_VIEW_TYPE -> ProductListProductHolder(parent)
            else -> throw IllegalStateException("Invalid adapter view type")
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is Item.PRODUCT -> PRODUCT_VIEW_TYPE
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (item) {
            is Item.PRODUCT -> {
                when (holder) {
                    is ProductListProductHolder -> {
                        holder.bind(item)
                        // The click listener is set again on each bind, so a recycled row reports
                        // the item now bound to it, not the one it showed before.
                        holder.itemView.setOnClickListener { listener(item) }
                    }
                }
            }
        }
    }
}
