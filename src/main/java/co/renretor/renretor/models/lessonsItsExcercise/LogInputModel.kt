/*
 * One score input: its required input type and an optional score text.
 */
package co.renretor.renretor.models.lessonsItsExcercise

import java.io.Serializable

data class LogInputModel(
    val type: WorkoutLogInputType,
    val score: String? = null,
) : Serializable
