/*
 * Binds each item to one text-input row: a title plus an edit text whose changes are sent to the
 * constructor's listener along with the bound item. clearTextChangedListeners runs before the text
 * is set on every bind. As a result, a recycled row does not report edits for an item it no longer
 * shows, and filling in the stored text does not echo to the listener.
 */
package co.renretor.renretor.ui.liveStream

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.widget.doOnTextChanged
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import co.renretor.renretor.R
import co.renretor.renretor.databinding.SheetItemTextInputBinding

/** The rows of the live-session info sheet; each text change reports the new text and its item. */
class LiveSessionInfoBottomSheetAdapter(
    private val listener: (CharSequence?, Item) -> Unit
) : RecyclerView.Adapter<LiveSessionInfoBottomSheetAdapter.TextInputHolder>() {

    /**
     * Assigning a new list does not notify the adapter, so the caller must call a notify method
     * afterwards.
     */
    var items: List<Item> = listOf()

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = TextInputHolder(parent)

    override fun onBindViewHolder(holder: TextInputHolder, position: Int) {
        val item = items[position]
        holder.binding?.run {
            editText.clearTextChangedListeners()
            when (item) {
                is Item.TITLE -> {
                    titleTextView.text = item.title
                    // Rewrites the text only when it differs, so the cursor does not jump while
                    // the user types into the same row.
                    if (editText.text?.toString() != item.inputText?.toString()) {
                        editText.setTextAndCursor(item.inputText?.toString())
                    }
                }
            }
            // Attached after the text is set, so the setter above does not trigger it.
            editText.doOnTextChanged { text, _, _, _ -> listener(text, item) }
        }
    }

    class TextInputHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.sheet_item_text_input, parent, false)
    ) {
        val binding = DataBindingUtil.bind<SheetItemTextInputBinding>(itemView)
    }

    /**
     * Because the class is sealed, the when above must cover every subclass, and TITLE is the only
     * one.
     */
    sealed class Item {
        data class TITLE(val title: String?, val inputText: CharSequence?) : Item()
    }
}
