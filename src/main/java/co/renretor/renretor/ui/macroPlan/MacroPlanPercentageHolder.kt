/*
 * Fills the three-column carbs, protein and fat row of a PERCENTAGE item. Each column gets an icon
 * loaded by Glide, a value text and a label text.
 */
package co.renretor.renretor.ui.macroPlan

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import co.renretor.renretor.R
import co.renretor.renretor.databinding.ItemMacroPlanPercentageBinding
import co.renretor.renretor.utils.MFColor

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

class MacroPlanPercentageHolder(
    parent: ViewGroup
): RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.item_macro_plan_percentage, parent, false)
) {
    private val binding = DataBindingUtil.bind<ItemMacroPlanPercentageBinding>(itemView)

    /**
     * Every call rewrites all icons and texts, so a recycled holder keeps nothing from its earlier
     * item.
     */
    fun bind(item: MacroPlanStateModels.Item.PERCENTAGE) {
        // MF_GRAY is set on all three icon views first, before any Glide request is started for
        // them.
        binding?.let { binding ->
            MFColor.MF_GRAY.setOn(binding.carbsIconImageView)
            MFColor.MF_GRAY.setOn(binding.proteinIconImageView)
            MFColor.MF_GRAY.setOn(binding.fatIconImageView)

            // Each icon is scaled with FitCenter so it fits inside its view without cropping, and
            // it cross-fades in when the load finishes. The three loads run independently and may
            // complete in any order.
            Glide.with(binding.carbsIconImageView.context)
                .load(item.state.carbsIcon)
                .transform(FitCenter())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.carbsIconImageView)

            Glide.with(binding.proteinIconImageView.context)
                .load(item.state.proteinIcon)
                .transform(FitCenter())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.proteinIconImageView)

            Glide.with(binding.fatIconImageView.context)
                .load(item.state.fatIcon)
                .transform(FitCenter())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.fatIconImageView)

            // Titles carry the value strings and subtitles carry the labels, both taken unchanged
            // from the item's state.
            binding.carbsTitleTextView.text = item.state.carbsValueText
            binding.proteinTitleTextView.text = item.state.proteinValueText
            binding.fatTitleTextView.text = item.state.fatValueText

            binding.carbsSubtitleTextView.text = item.state.carbsLabelText
            binding.proteinSubtitleTextView.text = item.state.proteinLabelText
            binding.fatSubtitleTextView.text = item.state.fatLabelText
        }
    }
}
