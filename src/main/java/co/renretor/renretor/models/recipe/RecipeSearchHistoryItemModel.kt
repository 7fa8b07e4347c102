/*
 * One past recipe search, held as its nullable search text.
 */
package co.renretor.renretor.models.recipe

data class RecipeSearchHistoryItemModel(val search: String? = null)
