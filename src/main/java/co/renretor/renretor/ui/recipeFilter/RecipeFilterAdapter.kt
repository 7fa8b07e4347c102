/*
 * Maps the view model's item list onto three holder types. Each item's layout resource ID serves
 * as its view type, so onCreateViewHolder and getItemViewType must use the same IDs. Every bound
 * row gets a click listener that sends its item to the view model, and recycled range rows drop
 * their seek bar listener.
 */
package co.renretor.renretor.ui.recipeFilter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import co.renretor.renretor.R
import co.renretor.renretor.ui.recipeFilter.RecipeFilterViewModel.Item

class RecipeFilterAdapter(private val activity: RecipeFilterActivity) :
    RecyclerView.Adapter<ViewHolder>() {

    var items: List<RecipeFilterViewModel.Item> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder: ViewHolder = when (viewType) {
            R.layout.item_common_header -> HeaderHolder(parent)
            R.layout.item_recipe_filter_diet_type -> DietTypeHolder(parent)
            R.layout.item_recipe_filter_range -> RangeHolder(activity, parent)
            else -> throw IllegalStateException("Invalid adapter view type")
        }
        return holder
    }

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        // Adding an Item subtype needs a branch here and a matching case in onCreateViewHolder, or
        // creation throws.
        return when (item) {
            is Item.DIET_TYPE -> R.layout.item_recipe_filter_diet_type
            is Item.RANGE -> R.layout.item_recipe_filter_range
            is Item.HEADER -> R.layout.item_common_header
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        if (holder is HeaderHolder && item is Item.HEADER) {
            holder.bind(item)
        } else if (holder is RangeHolder && item is Item.RANGE) {
            holder.bind(item)
        } else if (holder is DietTypeHolder && item is Item.DIET_TYPE) {
            holder.bind(item)
        }
        // This listener is set on every bind, so a reused holder reports the item at its current
        // position.
        holder.itemView.setOnClickListener { activity.viewModel.onItemTapped(item) }
    }

    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is RangeHolder) {
            holder.unbind()
        }
    }
}
