/*
 * A score logged by a user for one movement, with the date, a personal-record flag and a value per
 * input, mapped from snake_case JSON.
 */
package co.renretor.renretor.models.lessonsItsExcercise

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

data class LoggedWorkoutModel(
    val id: Int? = null,
    @SerializedName("user_id") val userId: Int? = null,
    val username: String? = null,
    val photo: String? = null,
    val date: Date? = null,
    val movement: MovementModel? = null,
    @SerializedName("is_personal_record") val isPersonalRecord: Boolean? = null,
    @SerializedName("score_inputs") val scoreInputs: List<LogInputModel>? = null,
) : Serializable
