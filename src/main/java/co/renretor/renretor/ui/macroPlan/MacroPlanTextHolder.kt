/*
 * Shows either a HEADER or a DESCRIPTION item in one text view, switching font, color and text
 * source by the item's subtype.
 */
package co.renretor.renretor.ui.macroPlan

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import co.renretor.renretor.R
import co.renretor.renretor.databinding.ItemMacroPlanTextBinding
import co.renretor.renretor.utils.MFColor
import co.renretor.renretor.utils.MFFont

class MacroPlanTextHolder(
    private val parent: ViewGroup
): RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.item_macro_plan_text, parent, false)
) {
    /**
     * MacroPlanItemDecoration reads this field to pick the bottom gap, so it must be set before
     * layout; bind sets it first.
     */
    var item: MacroPlanStateModels.Item? = null

    private val binding = DataBindingUtil.bind<ItemMacroPlanTextBinding>(itemView)

    fun bind(item: MacroPlanStateModels.Item) {
        this.item = item

        // Any other item type is stored in item but leaves the text view with whatever font, color
        // and text it last had.
        binding?.let { binding ->
            if (item is MacroPlanStateModels.Item.DESCRIPTION) {
                MFFont.BODY.setOn(binding.textView)
                MFColor.MF_GRAY.setOn(binding.textView)
                binding.textView.text = item.state.text
            } else if (item is MacroPlanStateModels.Item.HEADER) {
                MFFont.HEADING_2.setOn(binding.textView)
                MFColor.PRIMARY.setOn(binding.textView)
                binding.textView.text = item.title
            }
        }
    }
}
