/*
 * Links an exercise to an exercise group, with a completion time string.
 */
package co.renretor.renretor.models.lessonsItsExcercise

import java.io.Serializable

data class UserGroupedExercise(
    var id: Int? = null,
    var fk_exercise_group: Int? = null,
    var fk_exercise: Int? = null,
    var completed_on: String? = null,
) : Serializable
