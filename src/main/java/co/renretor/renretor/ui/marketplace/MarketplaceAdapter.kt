/*
 * Turns a list of marketplace entries into RecyclerView rows and reports taps on them. Setting
 * items triggers no refresh, so the caller must notify the adapter afterwards. Each row's view
 * type picks its holder, and binding attaches a click handler that passes the tapped entry to the
 * listener.
 */
package co.renretor.renretor.ui.marketplace

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.renretor.renretor.holder.MarketplaceCategoryHolder
import co.renretor.renretor.models.marketplace.CategoryModel

class MarketplaceAdapter(
    private val listener: (Item) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    sealed class Item {
        data class CATEGORY(val category: CategoryModel) : Item()
    }

    var items: List<Item> = emptyList()

    /**
     * The when is exhaustive over the sealed Item, so a new subtype needs its own view type here
     * and in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int) = when (items[position]) {
        is Item.CATEGORY -> CATEGORY_VIEW_TYPE
    }

    override fun getItemCount() = items.count()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            CATEGORY_VIEW_TYPE -> MarketplaceCategoryHolder(parent)
            else -> throw IllegalStateException("Invalid adapter view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        if (item is Item.CATEGORY && holder is MarketplaceCategoryHolder) {
            holder.bind(item)
            holder.itemView.setOnClickListener { listener(item) }
        }
    }

    companion object {
        const val CATEGORY_VIEW_TYPE = 0
    }
}
