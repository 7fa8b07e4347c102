/*
 * A marketplace product: a price in cents, so 2500 is 25.00, shipping cost and time, a purchase
 * type with an optional external URL, a hidden flag as an Int, stock, and media that defaults to
 * an empty list.
 */
package co.renretor.renretor.models.marketplace

import com.google.gson.annotations.SerializedName

data class ProductModel(
    val id: Int? = null,
    val title: String? = null,
    val description: String? = null,
    @SerializedName("price_in_cents") val priceInCents: Int? = null,
    @SerializedName("shipping_costs") val shippingCosts: Int? = null,
    @SerializedName("shipping_time") val shippingTime: String? = null,
    // "external_url" or "buy_now"
    @SerializedName("purchase_type") val purchaseType: String? = null,
    @SerializedName("external_url") val externalUrl: String? = null,
    @SerializedName("is_hidden") val isHidden: Int? = null,
    @SerializedName("quantity_available") val quantityAvailable: Int? = null,
    val media: List<ProductMediaModel> = emptyList(),
)
