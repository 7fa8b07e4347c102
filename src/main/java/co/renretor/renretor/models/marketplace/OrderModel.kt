package co.renretor.renretor.models.marketplace

import co.renretor.renretor.models.user.UserAddressModel
import com.google.gson.annotations.SerializedName

// The body of newOrder: what is bought, the card it is paid with and where it goes
data class OrderModel(
    @SerializedName("product_id") val productId: Int?,
    @SerializedName("payment_method_id") val paymentMethodId: Int?,
    val name: String?,
    val email: String?,
    val address: UserAddressModel?,
)
