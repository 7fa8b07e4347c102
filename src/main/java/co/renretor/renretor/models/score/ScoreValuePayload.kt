package co.renretor.renretor.models.score

// type is a WorkoutLogInputType value
data class ScoreValuePayload(val type: String, val score: Any?)
