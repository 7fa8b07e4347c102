package co.renretor.renretor.ui.productDetail

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout

import co.renretor.renretor.R
import co.renretor.renretor.databinding.SheetItemProductDetailCardInputBinding

/** The payment sheet's header: a back button, a title and the card entry widget. */
class ProductDetailSheetCardInput(context: Context) : FrameLayout(context) {
    val binding = SheetItemProductDetailCardInputBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.titleTextView.text = context.getString(R.string.checkout_add_new_card)
    }
}
