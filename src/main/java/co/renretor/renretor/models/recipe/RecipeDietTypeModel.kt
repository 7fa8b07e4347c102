package co.renretor.renretor.models.recipe

import java.io.Serializable

// label is shown; parameter is sent as hl[]
data class RecipeDietTypeModel(val label: String? = null, val parameter: String? = null) : Serializable
