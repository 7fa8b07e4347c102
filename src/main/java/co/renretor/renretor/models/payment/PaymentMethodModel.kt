/*
 * A saved card: brand, last four digits and a default flag as an Int.
 */
package co.renretor.renretor.models.payment

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PaymentMethodModel(
    val id: Int? = null,
    @SerializedName("is_default") val isDefault: Int? = null,
    val brand: String? = null,
    val last4: String? = null,
) : Serializable
