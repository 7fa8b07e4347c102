/*
 * The all-access promo under data, null when absent.
 */
package co.renretor.renretor.models.promos

data class AllAccessPromoResponse(val data: AllAccessPromoModel? = null)
