/*
 * Feeds a RecyclerView from a flat list of macro plan items. It maps each Item subtype to an
 * integer view type, creates the matching holder for that type, then binds the item into it.
 * Header and description items share MacroPlanTextHolder but keep separate view type numbers, so
 * their holders are pooled apart. Every bound row reports taps through the single listener passed
 * to the constructor.
 */
package co.renretor.renretor.ui.macroPlan

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class MacroPlanAdapter(
    private val listener: (MacroPlanStateModels.Item) -> Unit
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigning a new list does not notify the RecyclerView by itself, so whoever sets it must
     * also call a notify method for the change to appear.
     */
    var items: List<MacroPlanStateModels.Item> = listOf()

    override fun getItemCount(): Int {
        return items.count()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            PERCENTAGE_VIEW_TYPE -> MacroPlanPercentageHolder(parent)
            HEADER_VIEW_TYPE -> MacroPlanTextHolder(parent)
            DESCRIPTION_VIEW_TYPE -> MacroPlanTextHolder(parent)
            BUTTON_VIEW_TYPE -> MacroPlanButtonHolder(parent)
            SECTION_VIEW_TYPE -> MacroPlanSectionHolder(parent)
            else -> error("Invalid adapter view type")
        }
    }

    /**
     * The when has no else branch, so Item must be sealed, and adding a subtype will not compile
     * until it is mapped here.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when (item) {
            is MacroPlanStateModels.Item.PERCENTAGE -> PERCENTAGE_VIEW_TYPE
            is MacroPlanStateModels.Item.HEADER -> HEADER_VIEW_TYPE
            is MacroPlanStateModels.Item.DESCRIPTION -> DESCRIPTION_VIEW_TYPE
            is MacroPlanStateModels.Item.BUTTON -> BUTTON_VIEW_TYPE
            is MacroPlanStateModels.Item.SECTION -> SECTION_VIEW_TYPE
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        holder.itemView.setOnClickListener {
            listener(item)
        }

        when (item) {
            is MacroPlanStateModels.Item.PERCENTAGE -> (holder as? MacroPlanPercentageHolder)?.bind(item)
            is MacroPlanStateModels.Item.DESCRIPTION -> (holder as? MacroPlanTextHolder)?.bind(item)
            is MacroPlanStateModels.Item.HEADER -> (holder as? MacroPlanTextHolder)?.bind(item)
            is MacroPlanStateModels.Item.BUTTON -> (holder as? MacroPlanButtonHolder)?.let {
                // BUTTON rows also wire the inner button to the same listener, so a tap on either
                // the row or the button reports the same item.
                it.binding?.button?.setOnClickListener{ listener(item) }
                it.bind(item)
            }
            is MacroPlanStateModels.Item.SECTION -> (holder as? MacroPlanSectionHolder)?.bind(item)
        }
    }

    companion object {
        const val PERCENTAGE_VIEW_TYPE = 0
        const val HEADER_VIEW_TYPE = 1
        const val DESCRIPTION_VIEW_TYPE = 2
        const val BUTTON_VIEW_TYPE = 3
        const val SECTION_VIEW_TYPE = 4
    }
}
