/*
 * Holds plain display-state classes for the macro plan screen: ready-made texts and drawable
 * resource ids for the header, percentage, section, description and button rows. Item wraps these
 * so one list can mix row kinds, and only SECTION also carries the plan section it was built from.
 */
package co.renretor.renretor.ui.macroPlan

import androidx.annotation.DrawableRes

import co.renretor.renretor.models.macroPlan.MacroPlanModel

class MacroPlanStateModels {

    /**
     * Calories, protein, carbs and fat each get an icon, a value text and a label text, and each
     * icon must be a drawable resource id.
     */
    data class Header(
        val title: String?,
        @DrawableRes val caloriesIcon: Int,
        val caloriesValueText: String?,
        val caloriesLabelText: String?,
        @DrawableRes val proteinIcon: Int,
        val proteinValueText: String?,
        val proteinLabelText: String?,
        @DrawableRes val carbsIcon: Int,
        val carbsValueText: String?,
        val carbsLabelText: String?,
        @DrawableRes val fatIcon: Int,
        val fatValueText: String?,
        val fatLabelText: String?
    )

    data class PercentageRow(
        @DrawableRes val proteinIcon: Int,
        val proteinValueText: String?,
        val proteinLabelText: String?,
        @DrawableRes val carbsIcon: Int,
        val carbsValueText: String?,
        val carbsLabelText: String?,
        @DrawableRes val fatIcon: Int,
        val fatValueText: String?,
        val fatLabelText: String?
    )

    data class SectionRow(val titleText: String?, val subtitleText: String?, val backgroundImageUrl: String?)

    data class DescriptionRow(val text: String?)

    data class ButtonRow(val buttonText: String?)

    sealed class Item {
        data class PERCENTAGE(val state: PercentageRow) : Item()
        /**
         * HEADER takes a bare title, not the Header state class.
         */
        data class HEADER(val title: String?) : Item()
        data class DESCRIPTION(val state: DescriptionRow) : Item()
        data class BUTTON(val state: ButtonRow) : Item()
        data class SECTION(val state: SectionRow, val section: MacroPlanModel.Section) : Item()
    }
}
