/*
 * Renders one diet-type filter row, drawing the card border, title and checkbox in accent when the
 * item is selected and light gray when not. The checkbox is made non-clickable so it only mirrors
 * that flag, and taps go to the row listener that RecipeFilterAdapter sets.
 */
package co.renretor.renretor.ui.recipeFilter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import co.renretor.renretor.R
import co.renretor.renretor.databinding.ItemRecipeFilterDietTypeBinding
import co.renretor.renretor.utils.DisplayUtils
import co.renretor.renretor.utils.MFColor

class DietTypeHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.item_recipe_filter_diet_type, parent, false)) {

    private val binding = DataBindingUtil.bind<ItemRecipeFilterDietTypeBinding>(itemView)!!

    fun bind(item: RecipeFilterViewModel.Item.DIET_TYPE) {
        itemView.tag = item
        binding.titleTextView.text = item.dietType.label
        // Both branches set every styled view, since a recycled holder keeps the previous item's
        // colours and check state.
        if (item.isSelected) {
            MFColor.ACCENT.setOnBorder(binding.cardView, DisplayUtils.dpToPx(1F))
            MFColor.ACCENT.setOn(binding.titleTextView)
            binding.checkbox.isChecked = true
        } else {
            MFColor.MF_LIGHT_GRAY.setOnBorder(binding.cardView, DisplayUtils.dpToPx(1F))
            MFColor.MF_LIGHT_GRAY.setOn(binding.titleTextView)
            binding.checkbox.isChecked = false
        }
        binding.checkbox.isClickable = false
    }
}
