/*
 * Sets the gaps around each row of the product detail bottom sheet list, chosen by the row's view
 * holder type and, for checkout and address rows, by the adapter item the holder carries. Holder
 * cases set the top and bottom gaps first, and a last-row check on the adapter position then
 * replaces the bottom gap.
 */
package co.renretor.renretor.ui.productDetail

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import co.renretor.renretor.holder.CommonHeaderHolder
import co.renretor.renretor.holder.ProductDetailAddressSheetHolder
import co.renretor.renretor.holder.ProductDetailCheckoutSheetHolder
import co.renretor.renretor.utils.DisplayUtils

/**
 * Adapter item decoration for the product detail bottom sheet.
 */
class ProductDetailBottomSheetItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect,
                                view: View,
                                parent: RecyclerView,
                                state: RecyclerView.State) {
        val holder = parent.getChildViewHolder(view)
        val position = parent.getChildAdapterPosition(view)
        // With any adapter other than ProductDetailBottomSheetAdapter the count is 0, so the
        // last-row check compares the position against -1.
        val count = (parent.adapter as? ProductDetailBottomSheetAdapter)?.itemCount ?: 0

        when (holder) {
            is ProductDetailCheckoutSheetHolder -> {
                // Address, payment and the three price items all get a 4dp bottom gap; other
                // checkout items get no gap here.
                when (holder.item) {
                    is ProductDetailBottomSheetAdapter.Item.CHECKOUT_DETAIL_ADDRESS -> {
                        outRect.bottom = DisplayUtils.dpToPx(4f)
                    }
                    is ProductDetailBottomSheetAdapter.Item.CHECKOUT_DETAIL_PAYMENT -> {
                        outRect.bottom = DisplayUtils.dpToPx(4f)
                    }
                    is ProductDetailBottomSheetAdapter.Item.CHECKOUT_DETAIL_SUBTOTAL,
                    is ProductDetailBottomSheetAdapter.Item.CHECKOUT_DETAIL_SHIPPING,
                    is ProductDetailBottomSheetAdapter.Item.CHECKOUT_DETAIL_TOTAL -> {
                        outRect.bottom = DisplayUtils.dpToPx(4f)
                    }
                    else -> {}
                }

                // Only a checkout row at position 0 gets the 20dp top gap.
                if (position == 0) {
                    outRect.top = DisplayUtils.dpToPx(20f)
                }
            }
            is CommonHeaderHolder -> {
                outRect.top = DisplayUtils.dpToPx(20f)
                outRect.bottom = DisplayUtils.dpToPx(16f)
            }
            is ProductDetailAddressSheetHolder -> {
                when (holder.item) {
                    is ProductDetailBottomSheetAdapter.Item.ADDRESS_ENTRY_NAME,
                    is ProductDetailBottomSheetAdapter.Item.ADDRESS_ENTRY_ADDRESS_LINE_1,
                    is ProductDetailBottomSheetAdapter.Item.ADDRESS_ENTRY_ADDRESS_LINE_2,
                    is ProductDetailBottomSheetAdapter.Item.ADDRESS_ENTRY_CITY,
                    is ProductDetailBottomSheetAdapter.Item.ADDRESS_ENTRY_STATE,
                    is ProductDetailBottomSheetAdapter.Item.ADDRESS_ENTRY_ZIP_CODE,
                    is ProductDetailBottomSheetAdapter.Item.ADDRESS_ENTRY_COUNTRY -> {
                        // The seven address entry fields get an 8dp bottom gap; other address
                        // sheet items get no gap here.
                        outRect.bottom = DisplayUtils.dpToPx(8f)
                    }
                    else -> {}
                }

                if (position == 0) {
                    outRect.top = DisplayUtils.dpToPx(20f)
                }

            }
        }

        // Runs after the holder cases, so it overrides their bottom gap: an address entry in the
        // last position ends with 50dp below it instead of 8dp.
        if (position == count - 1) {
            outRect.bottom = DisplayUtils.dpToPx(50f)
        }
    }
}
