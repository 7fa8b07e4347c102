/*
 * A movement that scores are logged against: ids, name, description, a featured flag as an Int,
 * and the list of inputs it takes.
 */
package co.renretor.renretor.models.lessonsItsExcercise

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MovementModel(
    val id: Int? = null,
    @SerializedName("exercise_id") val exerciseId: Int? = null,
    @SerializedName("score_format_id") val scoreFormatId: Int? = null,
    val name: String? = null,
    val description: String? = null,
    val featured: Int? = null,
    val inputs: List<LogInputModel>? = null,
) : Serializable
