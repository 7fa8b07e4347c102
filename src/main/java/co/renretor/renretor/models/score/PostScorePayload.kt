/*
 * Body for posting a score: nullable movement id, exercise id and note, plus a required format id
 * and value list.
 */
package co.renretor.renretor.models.score

import com.google.gson.annotations.SerializedName

data class PostScorePayload(
    @SerializedName("movement_id") val movementId: Int?,
    @SerializedName("exercise_id") val exerciseId: Int?,
    @SerializedName("score_format_id") val scoreFormatId: Int,
    val note: String?,
    @SerializedName("score_values") val scoreValues: List<ScoreValuePayload>,
)
