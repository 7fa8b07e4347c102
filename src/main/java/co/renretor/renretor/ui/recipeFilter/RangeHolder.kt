/*
 * Renders the range filter row. bind places both seek bar thumbs and a min-max label from the
 * item, then attaches a listener that updates the label and reports each change to the activity's
 * view model. unbind detaches that listener, and RecipeFilterAdapter calls it when the row is
 * recycled.
 */
package co.renretor.renretor.ui.recipeFilter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import co.renretor.renretor.R
import co.renretor.renretor.customview.RangeSeekBar
import co.renretor.renretor.databinding.ItemRecipeFilterRangeBinding

class RangeHolder(private val activity: RecipeFilterActivity, parent: ViewGroup) :
    RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_recipe_filter_range, parent, false)
    ) {

    private val binding = DataBindingUtil.bind<ItemRecipeFilterRangeBinding>(itemView)!!

    fun bind(item: RecipeFilterViewModel.Item.RANGE) {
        itemView.tag = item
        // The end labels are fixed text and do not come from the item.
        binding.minTextView.text = "0"
        binding.maxTextView.text = "2000"
        // With minProgress 300 and maxProgress 1200, this reads 300-1200.
        binding.textViewRight.text = "${item.minProgress}-${item.maxProgress}"
        binding.seekbar.setMinThumbValue(item.minProgress)
        binding.seekbar.setMaxThumbValue(item.maxProgress)
        binding.seekbar.setSeekBarChangeListener(object : RangeSeekBar.SeekBarChangeListener {
            override fun onStoppedSeeking() {}
            override fun onStartedSeeking() {}
            override fun onValueChanged(minThumbValue: Int, maxThumbValue: Int) {
                binding.textViewRight.text = "$minThumbValue-$maxThumbValue"
                activity.viewModel.onRangeValueChanged(minThumbValue, maxThumbValue)
            }
        })
    }

    fun unbind() {
        binding.seekbar.setSeekBarChangeListener(null)
    }
}
