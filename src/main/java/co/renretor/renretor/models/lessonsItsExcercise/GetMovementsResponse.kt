/*
 * The returned movements, null when absent.
 */
package co.renretor.renretor.models.lessonsItsExcercise

data class GetMovementsResponse(val movements: List<MovementModel>? = null)
