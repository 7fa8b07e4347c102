/*
 * One product wrapped under product, null when absent.
 */
package co.renretor.renretor.models.marketplace

data class GetProductResponse(val product: ProductModel? = null)
