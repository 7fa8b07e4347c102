/*
 * One numbered recipe step: its sequence and text.
 */
package co.renretor.renretor.models.recipe

import java.io.Serializable

data class RecipeInstructionModel(val sequence: Int? = null, val text: String? = null) : Serializable
