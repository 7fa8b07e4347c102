/*
 * An exercise completion keyed by lesson, course, week, day, exercise, group and round, which
 * toOfflineExercise copies into a Realm row.
 */
package co.renretor.renretor.models.lessonsItsExcercise

import java.util.Date

data class CompleteExerciseModel(
    val lessonId: Int?,
    val courseId: Int?,
    val week: Int?,
    val day: Int?,
    val exerciseId: Int?,
    val groupId: Int?,
    val round: Int?,
    val lastRound: Boolean,
) {
    // The completion as a Realm row, kept until it can be posted
    fun toOfflineExercise(completedOn: Date) = OfflineExercise().also {
        // Each call makes a new object with its own random _id.
        it.lessonId = lessonId
        it.courseId = courseId
        it.week = week
        it.day = day
        it.exerciseId = exerciseId
        it.groupId = groupId
        it.round = round
        it.lastRound = lastRound
        it.completedOn = completedOn
    }
}
