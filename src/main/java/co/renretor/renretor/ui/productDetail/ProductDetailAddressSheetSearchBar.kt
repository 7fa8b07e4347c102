package co.renretor.renretor.ui.productDetail

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout

import co.renretor.renretor.databinding.SheetItemProductDetailAddressSearchBarBinding

/** The address sheet's header: a back button and the search field. */
class ProductDetailAddressSheetSearchBar(context: Context) : FrameLayout(context) {
    val binding = SheetItemProductDetailAddressSearchBarBinding.inflate(LayoutInflater.from(context), this, true)
}
