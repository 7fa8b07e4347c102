/*
 * Binds one diet option card: texts from the item's state, a click that calls the state's
 * onSelected, and a selected or unselected style. The bound item is kept in a public field, so
 * code holding the holder can read which option it shows.
 */
package co.renretor.renretor.ui.macroPlanSurvey

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import co.renretor.renretor.R
import co.renretor.renretor.databinding.ItemMacroPlanSurveyDietOptionBinding
import co.renretor.renretor.utils.DisplayUtils
import co.renretor.renretor.utils.MFColor

class MacroPlanSurveyDietOptionHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context)
        .inflate(R.layout.item_macro_plan_survey_diet_option, parent, false)
) {
    /**
     * bind() skips every view update while this is null.
     */
    private val binding: ItemMacroPlanSurveyDietOptionBinding? = DataBindingUtil.bind(itemView)

    var item: MacroPlanSurveyStateModels.Item.DIET_OPTION? = null

    fun bind(item: MacroPlanSurveyStateModels.Item.DIET_OPTION) {
        this.item = item
        val state = item.state

        binding?.run {
            // Replaced on each bind, so a tap always calls the latest state's onSelected.
            cardView.setOnClickListener { state.onSelected() }

            titleTextView.text = state.title
            subtitleTextView.text = state.subtitle
            // A null subtitle hides the view instead of leaving an empty gap.
            subtitleTextView.isVisible = state.subtitle != null
            carbsTextView.text = state.carbs
            proteinTextView.text = state.protein
            fatTextView.text = state.fat

            // Both branches set every styled property, so a recycled card never keeps the previous
            // item's selection look.
            if (state.isSelected) {
                MFColor.ACCENT.setOn(titleTextView)
                // The border width is 1.5 dp converted to pixels in both states, so only its
                // colour changes.
                MFColor.ACCENT.setOnBorder(cardView, DisplayUtils.dpToPx(1.5f))
                MFColor.CUSTOM(R.color.colorAccent_10p).setOn(cardView)
                iconImageView.visibility = View.VISIBLE
            } else {
                MFColor.MF_GRAY.setOn(titleTextView)
                MFColor.MF_LIGHT_GRAY.setOnBorder(cardView, DisplayUtils.dpToPx(1.5f))
                MFColor.TRANSPARENT.setOn(cardView)
                // INVISIBLE rather than GONE keeps the icon's space, so the layout does not shift
                // when the selection changes.
                iconImageView.visibility = View.INVISIBLE
            }
        }
    }
}
