/*
 * Binds both text-only row kinds with one layout: editor's notes on the light background, and
 * about-program text on a transparent one. The row's tag is set to the item for the activity's
 * spacing decoration.
 */
package co.renretor.renretor.ui.allAccessPromoV2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import co.renretor.renretor.R
import co.renretor.renretor.databinding.ItemAllAccessV2TextBinding
import co.renretor.renretor.utils.MFColor

class AllAccessPromoV2TextHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.item_all_access_v2_text, parent, false),
) {
    private val binding: ItemAllAccessV2TextBinding = DataBindingUtil.bind(itemView)!!

    fun bind(item: AllAccessPromoV2ViewModel.Item) {
        itemView.tag = item

        // The activity routes only these two item types here; any other item just gets its tag set
        // and leaves the views unchanged.
        when (item) {
            is AllAccessPromoV2ViewModel.Item.EDITORS_NOTES -> {
                binding.textView.text = item.text
                MFColor.CUSTOM(R.color.light).setOnBackground(binding.rootLayout)
            }

            is AllAccessPromoV2ViewModel.Item.ABOUT_PROGRAM -> {
                binding.textView.text = item.text
                MFColor.TRANSPARENT.setOnBackground(binding.rootLayout)
            }

            else -> {}
        }
    }
}
