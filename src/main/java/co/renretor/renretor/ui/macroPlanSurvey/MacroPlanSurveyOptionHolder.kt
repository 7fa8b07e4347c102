/*
 * Row holder for a selectable option card. bind sends taps on the card to the state's onSelected
 * callback and shows the title and an optional subtitle. It then styles the title, the check icon
 * and the card border and fill from isSelected. The holder keeps no other state, so showing a
 * change of selection takes a new bind with the updated row state.
 */
package co.renretor.renretor.ui.macroPlanSurvey

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import co.renretor.renretor.R
import co.renretor.renretor.databinding.ItemMacroPlanSurveyOptionBinding
import co.renretor.renretor.utils.DisplayUtils
import co.renretor.renretor.utils.MFColor

class MacroPlanSurveyOptionHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context)
        .inflate(R.layout.item_macro_plan_survey_option, parent, false)
) {
    private val binding: ItemMacroPlanSurveyOptionBinding? = DataBindingUtil.bind(itemView)

    var item: MacroPlanSurveyStateModels.Item? = null

    fun bind(
        state: MacroPlanSurveyStateModels.OptionRow,
        item: MacroPlanSurveyStateModels.Item,
    ) {
        this.item = item

        binding?.run {
            cardView.setOnClickListener { state.onSelected() }

            titleTextView.text = state.titleText
            subtitleTextView.text = state.subtitleText
            // A null subtitle hides the view rather than leaving an empty line.
            subtitleTextView.isVisible = state.subtitleText != null

            // Both branches set every color and the icon visibility, so a recycled card does not
            // keep the previous option's look.
            if (state.isSelected) {
                MFColor.ACCENT.setOn(titleTextView)
                MFColor.ACCENT.setOn(iconImageView)
                MFColor.ACCENT.setOnBorder(cardView, DisplayUtils.dpToPx(1.5f))
                MFColor.CUSTOM(R.color.colorAccent_10p).setOn(cardView)
                iconImageView.visibility = View.VISIBLE
            } else {
                MFColor.MF_GRAY.setOn(titleTextView)
                MFColor.MF_GRAY.setOn(iconImageView)

                MFColor.MF_LIGHT_GRAY.setOnBorder(cardView, DisplayUtils.dpToPx(1.5f))
                MFColor.TRANSPARENT.setOn(cardView)
                // INVISIBLE still reserves the icon's layout space, unlike GONE.
                iconImageView.visibility = View.INVISIBLE
            }
        }
    }
}
