/*
 * Inflates the button row layout and shows the BUTTON item's button text; the adapter attaches the
 * click handler through the public binding.
 */
package co.renretor.renretor.ui.macroPlan

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import co.renretor.renretor.R
import co.renretor.renretor.databinding.ItemMacroPlanButtonBinding

class MacroPlanButtonHolder(
    private val parent: ViewGroup
): RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.item_macro_plan_button, parent, false)
) {
    /**
     * Holds the last bound item and is replaced on every bind call.
     */
    var item: MacroPlanStateModels.Item.BUTTON? = null

    val binding = DataBindingUtil.bind<ItemMacroPlanButtonBinding>(itemView)

    fun bind(item: MacroPlanStateModels.Item.BUTTON) {
        this.item = item

        binding?.let {
            binding.button.text = item.state.buttonText
        }
    }
}
