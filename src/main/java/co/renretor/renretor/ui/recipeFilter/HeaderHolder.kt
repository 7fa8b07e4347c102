/*
 * Renders a section header row: bind applies a bold 14F font and side margins from
 * DisplayUtils.dpToPx(16F) to the title, then writes the item's left text.
 */
package co.renretor.renretor.ui.recipeFilter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import co.renretor.renretor.R
import co.renretor.renretor.databinding.ItemCommonHeaderBinding
import co.renretor.renretor.utils.DisplayUtils
import co.renretor.renretor.utils.MFFont

class HeaderHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.item_common_header, parent, false)) {
    private val binding = DataBindingUtil.bind<ItemCommonHeaderBinding>(itemView)!!

    fun bind(item: RecipeFilterViewModel.Item.HEADER) {
        // RecipeFilterActivity's item decoration reads this tag to pick row spacing.
        itemView.tag = item
        MFFont.CUSTOM(R.font.bold, size = 14F).setOn(binding.titleTextView)
        (binding.titleTextView.layoutParams as ConstraintLayout.LayoutParams).run {
            marginStart = DisplayUtils.dpToPx(16F)
            marginEnd = DisplayUtils.dpToPx(16F)
            binding.titleTextView.layoutParams = this
        }
        binding.titleTextView.text = item.textLeft
    }
}
