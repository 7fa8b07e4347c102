/*
 * One recipe wrapped under data, null when absent.
 */
package co.renretor.renretor.models.recipe

data class GetRecipeResponse(val data: RecipeModel? = null)
