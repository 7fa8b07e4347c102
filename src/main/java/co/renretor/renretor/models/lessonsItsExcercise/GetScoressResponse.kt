/*
 * A list of logged workout scores, null when absent.
 */
package co.renretor.renretor.models.lessonsItsExcercise

data class GetScoressResponse(val scores: List<LoggedWorkoutModel>? = null)
