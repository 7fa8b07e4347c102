/*
 * The products of one category, null when absent.
 */
package co.renretor.renretor.models.marketplace

data class GetProductsForCategoryResponse(val products: List<ProductModel>? = null)
