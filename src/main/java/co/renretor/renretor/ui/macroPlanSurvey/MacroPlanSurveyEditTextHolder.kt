/*
 * Row holder for one numeric text field with a title. bind stores the item, attaches the given
 * TextWatcher and fills the field and title from the row state. unbind clears the field's
 * watchers, so it must run before a recycled view is bound again.
 */
package co.renretor.renretor.ui.macroPlanSurvey

import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import co.renretor.renretor.R
import co.renretor.renretor.databinding.ItemMacroPlanSurveyEditTextBinding

class MacroPlanSurveyEditTextHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context)
        .inflate(R.layout.item_macro_plan_survey_edit_text, parent, false)
) {
    private val binding: ItemMacroPlanSurveyEditTextBinding? = DataBindingUtil.bind(itemView)

    var item: MacroPlanSurveyStateModels.Item? = null

    fun bind(
        state: MacroPlanSurveyStateModels.EditTextRow,
        item: MacroPlanSurveyStateModels.Item,
        editTextListener: TextWatcher,
    ) {
        this.item = item

        // Watchers are added, not replaced, so without unbind between binds one view collects the
        // watchers of every row it has shown.
        binding?.editText?.addTextChangedListener(editTextListener)

        binding?.run {
            editText.imeOptions = EditorInfo.IME_ACTION_NEXT
            editText.setRawInputType(InputType.TYPE_CLASS_NUMBER)
            editText.setTextAndCursor(state.editText.text)

            editTextTitleTextView.text = state.editText.titleText
        }
    }

    fun unbind() {
        binding?.editText?.clearTextChangedListeners()
    }
}
