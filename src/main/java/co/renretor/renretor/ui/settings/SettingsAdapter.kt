/*
 * Renders the settings list in a RecyclerView. OFFLINE_VIDEO rows use an option holder, and NAME
 * and EMAIL rows share an edit-text holder; getItemViewType picks the view type and
 * onCreateViewHolder builds the matching holder. Binding hands each holder its item and its row
 * state. Edit-text rows also get a new EditTextChangeListener, which passes typed text to the
 * state's onTextChanged callback. items is replaced from outside, and the caller is responsible
 * for notifying the adapter.
 */
package co.renretor.renretor.ui.settings

import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.renretor.renretor.viewModels.AppBaseStateModels

class SettingsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        /**
         * View type codes returned by getItemViewType; any other value makes onCreateViewHolder
         * throw.
         */
        const val OPTION_VIEW_TYPE = 0
        const val EDIT_TEXT_VIEW_TYPE = 1
    }

    /**
     * Reassigning this does not redraw anything by itself; the activity posts notifyDataSetChanged
     * after a change.
     */
    var items = listOf<SettingsStateModels.Item>()

    // Text watcher forwarding edits to the row state
    class EditTextChangeListener(private val state: AppBaseStateModels.EditText?) : TextWatcher {
        // Both this and onTextChanged forward the text, so one edit reaches the callback twice
        // with the same string. A null state or callback makes both do nothing.
        override fun afterTextChanged(s: Editable?) {
            state?.onTextChanged?.invoke(s?.toString())
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            //no-op
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            state?.onTextChanged?.invoke(s?.toString())
        }
    }

    // Adapter
    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        OPTION_VIEW_TYPE -> SettingsOptionRowHolder(parent)
        EDIT_TEXT_VIEW_TYPE -> SettingsEditTextRowHolder(parent)
        else -> throw IllegalStateException("Invalid adapter view type")
    }

    /**
     * NAME and EMAIL map to the same view type, so their holders are interchangeable when
     * recycled.
     */
    override fun getItemViewType(position: Int) = when (items[position]) {
        is SettingsStateModels.Item.OFFLINE_VIDEO -> OPTION_VIEW_TYPE
        is SettingsStateModels.Item.EMAIL, is SettingsStateModels.Item.NAME -> EDIT_TEXT_VIEW_TYPE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = items[position]) {
            is SettingsStateModels.Item.NAME -> {
                // A holder of the wrong type is left unbound instead of throwing.
                val vh = holder as? SettingsEditTextRowHolder ?: return
                // A new listener is built on every bind, wrapping this row's own edit-text state.
                vh.bind(item.state, item, EditTextChangeListener(item.state.editText))
            }
            is SettingsStateModels.Item.EMAIL -> {
                val vh = holder as? SettingsEditTextRowHolder ?: return
                vh.bind(item.state, item, EditTextChangeListener(item.state.editText))
            }
            is SettingsStateModels.Item.OFFLINE_VIDEO -> {
                val vh = holder as? SettingsOptionRowHolder ?: return
                vh.bind(item, item.state)
            }
        }
    }

    /**
     * Only edit-text holders are unbound on recycling; option holders are reused as they are.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        val vh = holder as? SettingsEditTextRowHolder ?: return
        vh.unbind()
    }
}
