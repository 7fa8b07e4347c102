/*
 * A RecyclerView adapter that draws the rows of a product-detail bottom sheet: checkout summary
 * lines, address form fields, a header, and place-autocomplete results. The caller fills `items`,
 * and each position flows through getItemViewType, which picks one of four view-type constants;
 * onCreateViewHolder turns that constant into a holder class, and onBindViewHolder binds the item.
 * Row taps, checkout button taps and text edits are all passed to the single OnClickListener given
 * to the constructor. Address field holders get a fresh TextWatcher on each bind, and unbind is
 * called on them when they are recycled.
 */
package co.renretor.renretor.ui.productDetail

import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import co.renretor.renretor.holder.CommonHeaderHolder
import co.renretor.renretor.holder.ProductDetailAddressSheetHolder
import co.renretor.renretor.holder.ProductDetailCheckoutSheetHolder
import co.renretor.renretor.holder.ProductDetailSearchResultHolder
import co.renretor.renretor.models.marketplace.ProductModel
import co.renretor.renretor.models.payment.PaymentMethodModel
import co.renretor.renretor.models.user.UserAddressModel

import com.google.android.libraries.places.api.model.AutocompletePrediction

import java.util.Objects

class ProductDetailBottomSheetAdapter(
    private val listener: OnClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * All three overrides read this list. Assigning a new list does not notify the adapter by
     * itself, so the caller must call a notify method afterwards.
     */
    var items: List<Item> = listOf()

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Because Item is sealed, the `when` expression in getItemViewType must cover every subtype.
     * Adding a new subtype fails to compile until it is mapped to a view type there.
     */
    sealed class Item {
        // Checkout sheet items
        data class CHECKOUT_DETAIL_ADDRESS(val address: UserAddressModel?): Item()
        data class CHECKOUT_DETAIL_PAYMENT(val paymentMethod: PaymentMethodModel?): Item()
        data class CHECKOUT_DETAIL_SUBTOTAL(val product: ProductModel?): Item()
        data class CHECKOUT_DETAIL_SHIPPING(val product: ProductModel?): Item()
        data class CHECKOUT_DETAIL_TOTAL(val product: ProductModel?): Item()

        // Address entry sheet items (equal by type only, regardless of value)
        data class ADDRESS_ENTRY_NAME(val name: String?): Item() {
            /**
             * Any two instances of the same field class are equal whatever their value, so
             * ADDRESS_ENTRY_CITY("Austin") equals ADDRESS_ENTRY_CITY(null). A comparison such as
             * indexOf or contains therefore finds the row by which field it is, not by its text.
             */
            override fun equals(other: Any?): Boolean {
                return other?.javaClass == this.javaClass
            }

            override fun hashCode(): Int {
                // The hash comes only from the class name, so instances that are equal under the
                // equals above also hash the same.
                return Objects.hashCode(this.javaClass.canonicalName)
            }
        }

        data class ADDRESS_ENTRY_ADDRESS_LINE_1(val addressLine1: String?): Item() {
            override fun equals(other: Any?): Boolean {
                return other?.javaClass == this.javaClass
            }

            override fun hashCode(): Int {
                return Objects.hashCode(this.javaClass.canonicalName)
            }
        }

        data class ADDRESS_ENTRY_ADDRESS_LINE_2(val addressLine2: String?): Item() {
            override fun equals(other: Any?): Boolean {
                return other?.javaClass == this.javaClass
            }

            override fun hashCode(): Int {
                return Objects.hashCode(this.javaClass.canonicalName)
            }
        }

        data class ADDRESS_ENTRY_CITY(val city: String?): Item() {
            override fun equals(other: Any?): Boolean {
                return other?.javaClass == this.javaClass
            }

            override fun hashCode(): Int {
                return Objects.hashCode(this.javaClass.canonicalName)
            }
        }

        data class ADDRESS_ENTRY_STATE(val state: String?): Item() {
            override fun equals(other: Any?): Boolean {
                return other?.javaClass == this.javaClass
            }

            override fun hashCode(): Int {
                return Objects.hashCode(this.javaClass.canonicalName)
            }
        }

        data class ADDRESS_ENTRY_ZIP_CODE(val zipCode: String?): Item() {
            override fun equals(other: Any?): Boolean {
                return other?.javaClass == this.javaClass
            }

            override fun hashCode(): Int {
                return Objects.hashCode(this.javaClass.canonicalName)
            }
        }

        data class ADDRESS_ENTRY_COUNTRY(val country: String?): Item() {
            override fun equals(other: Any?): Boolean {
                return other?.javaClass == this.javaClass
            }

            override fun hashCode(): Int {
                return Objects.hashCode(this.javaClass.canonicalName)
            }
        }
        /**
         * This class keeps the generated data-class equality, so two results are equal only when
         * their predictions compare equal.
         */
        data class ADDRESS_SEARCH_RESULT(val result: AutocompletePrediction): Item()

        // Common text (header)
        data class ADDRESS_ENTRY_HEADER(val text: String?): Item()
    }

    /**
     * This is the only route by which the adapter reports anything to its owner.
     */
    interface OnClickListener {
        fun onCheckoutButtonTapped(item: Item)
        fun onItemTapped(item: Item)
        fun onEditTextChanged(text: String?, item: Item)
    }

    /**
     * All seven address fields share ADDRESS_VIEW_TYPE, so a recycled field holder can be rebound
     * to any other field.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is Item.CHECKOUT_DETAIL_ADDRESS,
        is Item.CHECKOUT_DETAIL_PAYMENT,
        is Item.CHECKOUT_DETAIL_SUBTOTAL,
        is Item.CHECKOUT_DETAIL_SHIPPING,
        is Item.CHECKOUT_DETAIL_TOTAL -> CHECKOUT_VIEW_TYPE
        is Item.ADDRESS_ENTRY_COUNTRY,
        is Item.ADDRESS_ENTRY_CITY,
        is Item.ADDRESS_ENTRY_STATE,
        is Item.ADDRESS_ENTRY_NAME,
        is Item.ADDRESS_ENTRY_ADDRESS_LINE_1,
        is Item.ADDRESS_ENTRY_ADDRESS_LINE_2,
        is Item.ADDRESS_ENTRY_ZIP_CODE -> ADDRESS_VIEW_TYPE
        is Item.ADDRESS_ENTRY_HEADER -> ADDRESS_HEADER_VIEW_TYPE
        is Item.ADDRESS_SEARCH_RESULT -> ADDRESS_SEARCH_RESULT_VIEW_TYPE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The else branch only runs for a number that getItemViewType never returns.
        return when (viewType) {
            CHECKOUT_VIEW_TYPE -> ProductDetailCheckoutSheetHolder(parent)
            ADDRESS_VIEW_TYPE -> ProductDetailAddressSheetHolder(parent)
            ADDRESS_HEADER_VIEW_TYPE -> CommonHeaderHolder(parent)
            ADDRESS_SEARCH_RESULT_VIEW_TYPE -> ProductDetailSearchResultHolder(parent)
            else -> throw IllegalStateException("Invalid adapter view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // The click listener is set again on every bind, replacing the previous one. It captures
        // the item at this position when bound, so a tap reports that item.
        holder.itemView.setOnClickListener {
            listener.onItemTapped(item)
        }
        when (item) {
            is Item.CHECKOUT_DETAIL_ADDRESS,
            is Item.CHECKOUT_DETAIL_PAYMENT,
            is Item.CHECKOUT_DETAIL_SUBTOTAL,
            is Item.CHECKOUT_DETAIL_SHIPPING,
            is Item.CHECKOUT_DETAIL_TOTAL -> {
                // If the holder type does not match the item, nothing is bound and the row keeps
                // whatever it showed before.
                if (holder is ProductDetailCheckoutSheetHolder) {
                    // A new anonymous listener is made on each bind. It forwards the holder's
                    // button press to onCheckoutButtonTapped.
                    holder.bind(item, object: ProductDetailCheckoutSheetHolder.OnClickListener {
                        override fun onButtonClicked(item: Item) {
                            listener.onCheckoutButtonTapped(item)
                        }
                    })
                }
            }
            is Item.ADDRESS_SEARCH_RESULT -> {
                if (holder is ProductDetailSearchResultHolder) {
                    holder.bind(item)
                }
            }
            is Item.ADDRESS_ENTRY_HEADER -> {
                if (holder is CommonHeaderHolder) {
                    holder.bind(item.text)
                }
            }
            is Item.ADDRESS_ENTRY_NAME,
            is Item.ADDRESS_ENTRY_ADDRESS_LINE_1,
            is Item.ADDRESS_ENTRY_ADDRESS_LINE_2,
            is Item.ADDRESS_ENTRY_CITY,
            is Item.ADDRESS_ENTRY_STATE,
            is Item.ADDRESS_ENTRY_ZIP_CODE,
            is Item.ADDRESS_ENTRY_COUNTRY -> {
                if (holder is ProductDetailAddressSheetHolder) {
                    // This local `listener` hides the adapter's property only inside this block.
                    // The watcher itself, as an inner class, still reaches the adapter's
                    // `listener`. A new watcher is made on each bind, tied to this item.
                    val listener = EditTextChangeListener(item)
                    holder.bind(item, listener)
                }
            }
        }
    }

    /**
     * Only address field holders are unbound. The other holders have no extra cleanup here.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is ProductDetailAddressSheetHolder) {
            holder.unbind()
        }
    }

    /**
     * The class is inner so it can reach the enclosing adapter's listener. It carries the item so
     * the owner knows which field changed.
     */
    inner class EditTextChangeListener(private val item: Item): TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // A null Editable is passed on as null text.
            listener.onEditTextChanged(s?.toString(), item)
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Both onTextChanged and afterTextChanged forward the edit, so one keystroke calls
            // onEditTextChanged twice with the same text.
            listener.onEditTextChanged(s?.toString(), item)
        }

    }

    companion object {
        /**
         * These values are used only as RecyclerView view-type ids, so they must stay distinct
         * from one another.
         */
        const val CHECKOUT_VIEW_TYPE = 0
        const val ADDRESS_VIEW_TYPE = 1
        const val ADDRESS_HEADER_VIEW_TYPE = 2
        const val ADDRESS_SEARCH_RESULT_VIEW_TYPE = 3
    }
}
