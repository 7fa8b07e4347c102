/*
 * Holds recommendations, an empty list rather than null when constructed without arguments.
 */
package co.renretor.renretor.models.aiWorkout

data class AiWorkoutResponse(val recommendations: List<AiWorkoutRecommendation> = emptyList())
