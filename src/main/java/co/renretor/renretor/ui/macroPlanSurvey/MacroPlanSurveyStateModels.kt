/*
 * Read-only view state for the macro plan survey's rows. Each Item subtype pairs the value a row
 * stands for, such as a diet option, goal, meal count, activity level or sex, with the row state
 * that draws it. A list adapter can therefore switch on the subtype, and taps reach back through
 * the lambdas held in that state. Entry rows wrap editable fields instead, and HEADER carries only
 * a title.
 */
package co.renretor.renretor.ui.macroPlanSurvey

import co.renretor.renretor.models.macroPlan.MacroPlanActivityLevelType
import co.renretor.renretor.models.macroPlan.MacroPlanDietOptionModel
import co.renretor.renretor.models.macroPlan.MacroPlanGoalType
import co.renretor.renretor.models.macroPlan.MacroPlanSexType
import co.renretor.renretor.viewModels.AppBaseStateModels

class MacroPlanSurveyStateModels {

    data class Header(val titleText: String?, val subtitleText: String?, val progress: Float, val progressSubtitleText: String?)

    /**
     * Because onSelected is a lambda, data-class equality compares it by reference, so two
     * otherwise equal rows built with fresh lambdas are not equal.
     */
    data class OptionRow(val titleText: String?, val subtitleText: String?, val isSelected: Boolean, val onSelected: () -> Unit)

    data class DietOptionRow(
        val title: String?,
        val subtitle: String?,
        val carbs: String?,
        val protein: String?,
        val fat: String?,
        val isSelected: Boolean,
        val onSelected: () -> Unit
    )

    data class OptionButton(val text: String?, val isSelected: Boolean, val onTapped: () -> Unit)

    /**
     * Pairs two optional fields with two option buttons; id tells the rows apart, since the fields
     * and buttons alone may match.
     */
    data class MeasurementRow(
        val editTextLeft: AppBaseStateModels.EditText?,
        val editTextRight: AppBaseStateModels.EditText?,
        val buttonLeft: OptionButton,
        val buttonRight: OptionButton,
        val id: String
    )

    data class EditTextRow(val editText: AppBaseStateModels.EditText)

    /**
     * A sealed hierarchy, so a when over Item must cover all nine subtypes, and any new subtype
     * fails to compile until it is handled there.
     */
    sealed class Item {
        data class DIET_OPTION(val option: MacroPlanDietOptionModel, val state: DietOptionRow) : Item()
        data class GOAL_OPTION(val goal: MacroPlanGoalType, val state: OptionRow) : Item()
        data class NUM_MEALS_OPTION(val count: Int, val state: OptionRow) : Item()
        data class ACTIVITY_LEVEL_OPTION(val activityLevel: MacroPlanActivityLevelType, val state: OptionRow) : Item()
        data class SEX_OPTION(val sex: MacroPlanSexType, val state: OptionRow) : Item()
        data class AGE_ENTRY(val state: EditTextRow) : Item()
        data class WEIGHT_ENTRY(val state: MeasurementRow) : Item()
        data class HEIGHT_ENTRY(val state: MeasurementRow) : Item()
        data class HEADER(val title: String?) : Item()
    }
}
