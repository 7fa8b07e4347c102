/*
 * Body describing the device: name, language, country, version and platform, each nullable.
 */
package co.renretor.renretor.models.user

import com.google.gson.annotations.SerializedName

data class UserDeviceDataRequest(
    @SerializedName("device_name") val deviceName: String?,
    val language: String?,
    val country: String?,
    val version: String?,
    val platform: String?,
)
