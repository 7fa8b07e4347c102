package co.renretor.renretor.viewModels

/** State shared by several screens' rows. */
class AppBaseStateModels {

    /** An editable field: its text, the title shown by it, the change callback and an id. */
    data class EditText(
        val text: String?,
        val titleText: String?,
        val onTextChanged: ((String?) -> Unit)?,
        val id: String
    )
}
