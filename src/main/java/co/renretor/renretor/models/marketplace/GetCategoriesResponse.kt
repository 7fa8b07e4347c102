/*
 * The marketplace categories returned, null when absent.
 */
package co.renretor.renretor.models.marketplace

data class GetCategoriesResponse(val categories: List<CategoryModel>? = null)
