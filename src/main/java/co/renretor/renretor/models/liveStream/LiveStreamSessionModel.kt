/*
 * A live stream session mapped from snake_case JSON: session id and token, trainer details, a
 * state, start, scheduled and end dates, slot counts, an access flag, a duration and a price in
 * cents, so 1999 is 19.99. Every field except state is nullable.
 */
package co.renretor.renretor.models.liveStream

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

data class LiveStreamSessionModel(
    val id: Int? = null,
    @SerializedName("user_id") val userId: Int? = null,
    @SerializedName("session_id") val sessionId: String? = null,
    val token: String? = null,
    @SerializedName("trainer_stream_id") val trainerStreamId: String? = null,
    val title: String? = null,
    val description: String? = null,
    @SerializedName("trainer_name") val trainerName: String? = null,
    @SerializedName("trainer_photo") val trainerPhoto: String? = null,
    val photo: String? = null,
    val state: State = State.UNKNOWN,
    @SerializedName("start_date") val startDate: Date? = null,
    @SerializedName("scheduled_start_date") val scheduledStartDate: Date? = null,
    @SerializedName("end_date") val endDate: Date? = null,
    @SerializedName("total_slots") val totalSlots: Int? = null,
    @SerializedName("remaining_slots") val remainingSlots: Int? = null,
    @SerializedName("has_access") val hasAccess: Boolean? = null,
    // minutes
    val duration: Int? = null,
    @SerializedName("price_cents") val priceCents: Int? = null,
) : Serializable {
    /**
     * Lowercase JSON names map to these states; UNKNOWN is also the session's default when built
     * without a state.
     */
    enum class State {
        @SerializedName("past") PAST,
        @SerializedName("unknown") UNKNOWN,
        @SerializedName("future") FUTURE,
        @SerializedName("live") LIVE,
    }
}
