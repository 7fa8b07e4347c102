/*
 * Inflates the address search result row without attaching it, leaving RecyclerView to add it, and
 * fills its two text views from an ADDRESS_SEARCH_RESULT item.
 */
package co.renretor.renretor.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import co.renretor.renretor.R
import co.renretor.renretor.databinding.SheetItemProductDetailAddressSearchResultBinding
import co.renretor.renretor.ui.productDetail.ProductDetailBottomSheetAdapter

/** One address prediction: its main text as the title, the rest of the address below. */
class ProductDetailSearchResultHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context)
        .inflate(R.layout.sheet_item_product_detail_address_search_result, parent, false)
) {
    /**
     * Bound once per holder, so each recycle reuses the same binding.
     */
    private val binding: SheetItemProductDetailAddressSearchResultBinding? = DataBindingUtil.bind(itemView)

    fun bind(item: ProductDetailBottomSheetAdapter.Item.ADDRESS_SEARCH_RESULT) {
        // When the binding is null, bind does nothing and the row keeps whatever text it had.
        binding?.run {
            titleTextView.text = item.result.getPrimaryText(null)
            subtitleTextView.text = item.result.getSecondaryText(null)
        }
    }
}
