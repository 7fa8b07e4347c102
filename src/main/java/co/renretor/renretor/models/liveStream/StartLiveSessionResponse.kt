/*
 * Session id and token returned when a live session starts, both possibly null.
 */
package co.renretor.renretor.models.liveStream

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class StartLiveSessionResponse(
    @SerializedName("session_id") val sessionId: String? = null,
    val token: String? = null,
) : Serializable
