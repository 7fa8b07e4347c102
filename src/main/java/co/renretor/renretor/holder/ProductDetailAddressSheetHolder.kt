/*
 * Shows one editable field of the address form in the product detail bottom sheet. bind attaches
 * the caller's TextWatcher, then picks the label and starting text from whichever address entry
 * subtype the item is. bind only adds a watcher and never removes one; unbind is the call that
 * clears the watchers from the same EditText.
 */
package co.renretor.renretor.holder

import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import co.renretor.renretor.R
import co.renretor.renretor.databinding.SheetItemTextInputBinding
import co.renretor.renretor.ui.productDetail.ProductDetailBottomSheetAdapter.Item

class ProductDetailAddressSheetHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(
        R.layout.sheet_item_text_input,
        parent,
        false
    )
) {
    private val binding = DataBindingUtil.bind<SheetItemTextInputBinding>(itemView)
    /**
     * This is set on every bind, so it always holds the item last bound to this row.
     */
    var item: Item? = null

    fun bind(item: Item, editTextListener: TextWatcher) {
        this.item = item
        // The watcher is added before the when block, so it is attached even for item types with
        // no matching branch.
        binding?.editText?.addTextChangedListener(editTextListener)

        // Each ADDRESS_ENTRY subtype carries its own field value, and its branch pairs that value
        // with the matching label string. Any other Item subtype leaves the title and text from
        // the previous bind.
        when (item) {
            is Item.ADDRESS_ENTRY_NAME -> {
                binding?.titleTextView?.text = itemView.context.getString(R.string.checkout_name)
                binding?.editText?.setTextAndCursor(item.name)
            }

            is Item.ADDRESS_ENTRY_ADDRESS_LINE_1 -> {
                binding?.titleTextView?.text = itemView.context.getString(R.string.checkout_address_line_1)
                binding?.editText?.setTextAndCursor(item.addressLine1)
            }

            is Item.ADDRESS_ENTRY_ADDRESS_LINE_2 -> {
                binding?.titleTextView?.text = itemView.context.getString(R.string.checkout_address_line_2)
                binding?.editText?.setTextAndCursor(item.addressLine2)
            }

            is Item.ADDRESS_ENTRY_CITY -> {
                binding?.titleTextView?.text = itemView.context.getString(R.string.checkout_city)
                binding?.editText?.setTextAndCursor(item.city)
            }

            is Item.ADDRESS_ENTRY_STATE -> {
                binding?.titleTextView?.text = itemView.context.getString(R.string.checkout_state)
                binding?.editText?.setTextAndCursor(item.state)
            }

            is Item.ADDRESS_ENTRY_ZIP_CODE -> {
                binding?.titleTextView?.text = itemView.context.getString(R.string.checkout_zip_code)
                binding?.editText?.setTextAndCursor(item.zipCode)
            }

            is Item.ADDRESS_ENTRY_COUNTRY -> {
                binding?.titleTextView?.text = itemView.context.getString(R.string.checkout_country)
                binding?.editText?.setTextAndCursor(item.country)
            }

            else -> {}
        }
    }

    /**
     * Undoes the listener attachment in bind by calling clearTextChangedListeners on the same
     * EditText.
     */
    fun unbind() {
        binding?.editText?.clearTextChangedListeners()
    }
}
