/*
 * Binds a settings text-field row. The field's title is shown both above it and as its hint, the
 * text is set, and the caller's watcher is attached last. Because bind starts by calling unbind, a
 * recycled holder does not keep the watcher of the row it showed before. itemView.tag keeps the
 * item so code holding only the view can tell which row it is.
 */
package co.renretor.renretor.ui.settings

import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.renretor.renretor.databinding.ItemSettingsEditTextRowBinding

class SettingsEditTextRowHolder(
    parent: ViewGroup,
    private val binding: ItemSettingsEditTextRowBinding =
        ItemSettingsEditTextRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(state: SettingsStateModels.EditTextRow, item: SettingsStateModels.Item, textWatcher: TextWatcher) {
        itemView.tag = item
        // The old watcher goes first, so setting the text does not report it back as an edit.
        unbind()
        binding.titleTextView.text = state.editText.titleText
        binding.editText.hint = state.editText.titleText
        binding.editText.setTextAndCursor(state.editText.text)
        binding.editText.addTextChangedListener(textWatcher)
    }

    fun unbind() {
        binding.editText.clearTextChangedListeners()
    }
}
