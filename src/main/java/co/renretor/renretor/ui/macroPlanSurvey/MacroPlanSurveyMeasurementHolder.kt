/*
 * Row holder for a pair of numeric fields with unit buttons. Each field has a title and sits in a
 * group that is hidden when the state has no value for that side. bind attaches one TextWatcher
 * per field, sets input types, fills texts, wires the two unit buttons to their state callbacks
 * and colors each button by its selected flag. unbind clears both fields' watchers, so it must run
 * before a recycled view is rebound, or the watchers pile up.
 */
package co.renretor.renretor.ui.macroPlanSurvey

import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import co.renretor.renretor.R
import co.renretor.renretor.databinding.ItemMacroPlanSurveyMeasurementBinding
import co.renretor.renretor.utils.DisplayUtils
import co.renretor.renretor.utils.MFColor

class MacroPlanSurveyMeasurementHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context)
        .inflate(R.layout.item_macro_plan_survey_measurement, parent, false)
) {
    private val binding: ItemMacroPlanSurveyMeasurementBinding? = DataBindingUtil.bind(itemView)

    var item: MacroPlanSurveyStateModels.Item? = null

    fun bind(
        state: MacroPlanSurveyStateModels.MeasurementRow,
        item: MacroPlanSurveyStateModels.Item,
        editTextListenerLeft: TextWatcher,
        editTextListenerRight: TextWatcher
    ) {
        this.item = item

        binding?.editTextLeft?.addTextChangedListener(editTextListenerLeft)
        binding?.editTextRight?.addTextChangedListener(editTextListenerRight)

        binding?.run {

            editTextRight.imeOptions = EditorInfo.IME_ACTION_NEXT
            editTextRight.setRawInputType(InputType.TYPE_CLASS_NUMBER)

            editTextLeft.imeOptions = EditorInfo.IME_ACTION_NEXT
            editTextLeft.setRawInputType(InputType.TYPE_CLASS_NUMBER)
            // Only a WEIGHT_ENTRY item lets the left field take a decimal point; this call
            // replaces the plain number type set just above, and the right field stays
            // number-only.
            if (item is MacroPlanSurveyStateModels.Item.WEIGHT_ENTRY) {
                editTextLeft.setRawInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
            }

            // A null side hides its group, and its title below is then set to null, which a
            // TextView shows as empty.
            editTextLeftGroup.isVisible = state.editTextLeft != null
            editTextRightGroup.isVisible = state.editTextRight != null

            editTextLeft.setTextAndCursor(state.editTextLeft?.text)
            editTextLeftTitleTextView.text = state.editTextLeft?.titleText

            editTextRight.setTextAndCursor(state.editTextRight?.text)
            editTextRightTitleTextView.text = state.editTextRight?.titleText

            unitButtonLeftTextView.text = state.buttonLeft.text
            unitButtonRightTextView.text = state.buttonRight.text

            // Each listener calls the callback of the state passed to this bind; a later bind
            // replaces the listener.
            unitButtonLeftCardView.setOnClickListener { state.buttonLeft.onTapped() }
            unitButtonRightCardView.setOnClickListener { state.buttonRight.onTapped() }

            // A selected button gets a 1.5dp accent border, the colorAccent_10p fill and accent
            // text. An unselected one gets a light gray border, a transparent fill and gray text.
            // Both branches set every one of these, so a recycled row never keeps the previous
            // row's colors.
            if (state.buttonLeft.isSelected) {
                MFColor.ACCENT.setOnBorder(unitButtonLeftCardView, DisplayUtils.dpToPx(1.5f))
                MFColor.CUSTOM(R.color.colorAccent_10p).setOn(unitButtonLeftCardView)

                MFColor.ACCENT.setOn(unitButtonLeftTextView)
            } else {
                MFColor.MF_LIGHT_GRAY.setOnBorder(unitButtonLeftCardView, DisplayUtils.dpToPx(1.5f))
                MFColor.TRANSPARENT.setOn(unitButtonLeftCardView)

                MFColor.MF_GRAY.setOn(unitButtonLeftTextView)
            }

            if (state.buttonRight.isSelected) {
                MFColor.ACCENT.setOnBorder(unitButtonRightCardView, DisplayUtils.dpToPx(1.5f))
                MFColor.CUSTOM(R.color.colorAccent_10p).setOn(unitButtonRightCardView)

                MFColor.ACCENT.setOn(unitButtonRightTextView)
            } else {
                MFColor.MF_LIGHT_GRAY.setOnBorder(unitButtonRightCardView, DisplayUtils.dpToPx(1.5f))
                MFColor.TRANSPARENT.setOn(unitButtonRightCardView)

                MFColor.MF_GRAY.setOn(unitButtonRightTextView)
            }
        }
    }

    /**
     * Undoes only the watchers added in bind. The click listeners stay until the next bind
     * replaces them.
     */
    fun unbind() {
        binding?.editTextLeft?.clearTextChangedListeners()
        binding?.editTextRight?.clearTextChangedListeners()
    }
}
