/*
 * Reps done in one round of an exercise in a lesson, with an effort percentage.
 */
package co.renretor.renretor.models.lessonsItsExcercise

import java.io.Serializable

data class Rep(
    var fk_lesson: Int? = null,
    var fk_exercise: Int? = null,
    var round: Int? = null,
    var reps_count: Int? = null,
    var percentage_effort: Int? = null,
) : Serializable
