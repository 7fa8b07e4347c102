/*
 * Row state for the settings list. The name and email rows wrap an editable field, and the offline
 * video row carries its texts, an icon resource id and an action lambda.
 */
package co.renretor.renretor.ui.settings

import co.renretor.renretor.viewModels.AppBaseStateModels

class SettingsStateModels {
    sealed class Item {
        data class NAME(val state: EditTextRow) : Item()
        data class EMAIL(val state: EditTextRow) : Item()
        data class OFFLINE_VIDEO(val state: OptionRow) : Item()
    }

    data class EditTextRow(val editText: AppBaseStateModels.EditText)

    data class OptionRow(
        val title: String,
        val summary: String,
        val actionText: String,
        val actionIconId: Int,
        val action: () -> Unit
    )
}
