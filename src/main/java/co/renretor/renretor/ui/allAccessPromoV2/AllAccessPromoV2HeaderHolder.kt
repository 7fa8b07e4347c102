/*
 * Binds a header row of the promo list: it shows the item's title, and shows the quote icon on the
 * light background when the item is a quote, or hides the icon on a transparent background
 * otherwise. The row's tag is set to the item so that the activity's spacing decoration gives
 * headers no bottom gap.
 */
package co.renretor.renretor.ui.allAccessPromoV2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import co.renretor.renretor.R
import co.renretor.renretor.databinding.ItemAllAccessV2HeaderBinding
import co.renretor.renretor.utils.MFColor

class AllAccessPromoV2HeaderHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.item_all_access_v2_header, parent, false),
) {
    private val binding: ItemAllAccessV2HeaderBinding = DataBindingUtil.bind(itemView)!!

    fun bind(item: AllAccessPromoV2ViewModel.Item.HEADER) {
        itemView.tag = item

        MFColor.MF_LIGHT_GRAY.setOn(binding.quoteImageView)

        binding.textView.text = item.title

        // Both branches set the icon's visibility and the background, so a recycled holder never
        // keeps the previous header's look.
        if (item.isQuote) {
            binding.quoteImageView.isVisible = true
            MFColor.CUSTOM(R.color.light).setOnBackground(binding.rootLayout)
        } else {
            binding.quoteImageView.isVisible = false
            MFColor.TRANSPARENT.setOnBackground(binding.rootLayout)
        }
    }
}
