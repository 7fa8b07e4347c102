/*
 * Texts for the home screen's all-access block, with button_text mapped to buttonText.
 */
package co.renretor.renretor.models.home

import com.google.gson.annotations.SerializedName

data class HomeScreenAllAccessModel(
    val type: String? = null,
    val title: String? = null,
    val subtitle: String? = null,
    @SerializedName("button_text") val buttonText: String? = null,
)
