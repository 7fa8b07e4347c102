/*
 * Renders one row of a product checkout sheet inside a RecyclerView, with the row's content chosen
 * by the Item subtype it is bound to. The holder inflates its layout once, and bind must be called
 * on each reuse. bind stores the item and points both the add button and the detail text at the
 * listener's single callback. It then sets the title, detail text, visibility and minimum heights
 * for that row type. Address and payment rows show either the saved value or an add button, while
 * subtotal, shipping and total rows always show a formatted amount.
 */
package co.renretor.renretor.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import co.renretor.renretor.R
import co.renretor.renretor.databinding.SheetItemProductDetailCheckoutBinding
import co.renretor.renretor.ui.productDetail.ProductDetailBottomSheetAdapter.Item
import co.renretor.renretor.utils.DisplayUtils
import co.renretor.renretor.utils.NumberUtils

class ProductDetailCheckoutSheetHolder(parent: ViewGroup) :
    RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(
                R.layout.sheet_item_product_detail_checkout,
                parent,
                false
            )
    ) {
    /**
     * Declared nullable, so every view access below goes through safe calls, and a null binding
     * leaves the row unchanged instead of crashing.
     */
    private val binding: SheetItemProductDetailCheckoutBinding?
    var item: Item? = null

    init {
        binding = DataBindingUtil.bind(itemView)
    }

    /**
     * Click listeners are replaced on every bind, so a recycled holder reports the item it
     * currently shows and not one it showed earlier.
     */
    fun bind(item: Item, listener: OnClickListener) {
        this.item = item
        // The button and the detail text fire the same callback, so tapping either the add button
        // or an existing value calls onButtonClicked for this row's item.
        binding?.button?.setOnClickListener {
            listener.onButtonClicked(item)
        }
        binding?.detailTextView?.setOnClickListener {
            listener.onButtonClicked(item)
        }
        when (item) {
            is Item.CHECKOUT_DETAIL_ADDRESS -> {
                binding?.titleTextView?.text = itemView.context?.getString(R.string.checkout_ship_to)
                binding?.detailTextView?.text = item.address?.formattedAddress(false)
                binding?.button?.text =
                    itemView.context?.getString(R.string.checkout_add_shipping_address)
                // Address and payment rows get a 50dp minimum height, and the money rows set it
                // back to 0, because a holder recycled from one row type into another would
                // otherwise keep the old height.
                binding?.rootLayout?.minHeight = DisplayUtils.dpToPx(50f)
                binding?.detailTextView?.minHeight = DisplayUtils.dpToPx(50f)
                // Exactly one of detail text and button is visible: with no address the user sees
                // the add button, otherwise the formatted address.
                if (item.address == null) {
                    binding?.detailTextView?.visibility = View.GONE
                    binding?.button?.visibility = View.VISIBLE
                } else {
                    binding?.detailTextView?.visibility = View.VISIBLE
                    binding?.button?.visibility = View.GONE
                }
            }
            is Item.CHECKOUT_DETAIL_PAYMENT -> {
                binding?.titleTextView?.text = itemView.context?.getString(R.string.checkout_pay_with)
                // Shows the brand, four bullet characters and the last four digits, for example
                // "Visa •••• 4242". When paymentMethod is null the string holds "null" text, but
                // the detail view is hidden just below.
                binding?.detailTextView?.text = "${item.paymentMethod?.brand} \u2022\u2022\u2022\u2022 ${item.paymentMethod?.last4}"
                binding?.button?.text =
                    itemView.context?.getString(R.string.checkout_add_new_card)
                binding?.rootLayout?.minHeight = DisplayUtils.dpToPx(50f)
                binding?.detailTextView?.minHeight = DisplayUtils.dpToPx(50f)
                if (item.paymentMethod == null) {
                    binding?.detailTextView?.visibility = View.GONE
                    binding?.button?.visibility = View.VISIBLE
                } else {
                    binding?.detailTextView?.visibility = View.VISIBLE
                    binding?.button?.visibility = View.GONE
                }
            }
            is Item.CHECKOUT_DETAIL_SUBTOTAL -> {
                // Converts cents to whole currency units, for example 1999 becomes 19.99, and
                // passes null on to formattedPrice when the product or its price is missing.
                val subtotal: Double? =
                    if (item.product?.priceInCents != null) {
                        item.product?.priceInCents?.toDouble()?.div(100)
                    } else {
                        null
                    }
                val formattedString = NumberUtils.formattedPrice(subtotal)
                binding?.rootLayout?.minHeight = 0
                binding?.detailTextView?.minHeight = 0
                binding?.titleTextView?.text = itemView.context?.getString(R.string.checkout_subtotal)
                binding?.detailTextView?.text = formattedString
                binding?.detailTextView?.visibility = View.VISIBLE
                binding?.button?.visibility = View.GONE
            }
            is Item.CHECKOUT_DETAIL_SHIPPING -> {
                // Same cents-to-units conversion as the subtotal, applied to shippingCosts, for
                // example 500 becomes 5.00.
                val shippingCosts: Double? =
                    if (item.product?.shippingCosts != null) {
                        item.product?.shippingCosts?.toDouble()?.div(100)
                    } else {
                        null
                    }
                val formattedString = NumberUtils.formattedPrice(shippingCosts)
                binding?.titleTextView?.text = itemView.context?.getString(R.string.checkout_shipping)
                binding?.detailTextView?.text = formattedString
                binding?.detailTextView?.visibility = View.VISIBLE
                binding?.button?.visibility = View.GONE
                binding?.rootLayout?.minHeight = 0
                binding?.detailTextView?.minHeight = 0
            }
            is Item.CHECKOUT_DETAIL_TOTAL -> {
                // A missing price or shipping cost counts as 0, so the total is never null. For
                // example, 1999 + 500 = 2499 cents, which is formatted as 24.99.
                val totalCents: Int = (item.product?.priceInCents ?: 0) + (item.product?.shippingCosts ?: 0)
                val formattedString = NumberUtils.formattedPrice(totalCents.toDouble().div(100))
                binding?.titleTextView?.text = itemView.context?.getString(R.string.checkout_total)
                binding?.detailTextView?.text = formattedString
                binding?.detailTextView?.visibility = View.VISIBLE
                binding?.button?.visibility = View.GONE
                binding?.rootLayout?.minHeight = 0
                binding?.detailTextView?.minHeight = 0
            }
            else -> {}
        }
    }

    /**
     * Implemented by the code that owns the rows. It receives the bound item, so one callback can
     * tell address, payment and other rows apart.
     */
    interface OnClickListener {
        fun onButtonClicked(item: Item)
    }
}
