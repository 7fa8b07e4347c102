/*
 * A list of saved exercise completions sent in one body; OfflineExercise.toModel builds each
 * entry, with completed_on already a GMT string.
 */
package co.renretor.renretor.models.lessonsItsExcercise

import com.google.gson.annotations.SerializedName

/**
 * lastRound has no SerializedName, so its JSON key is lastRound as written.
 */
data class OfflineExercisePayload(val exercises: List<Exercise>) {
    // One saved completion, with the keys of markExerciseComplete plus its time
    data class Exercise(
        @SerializedName("fk_lesson") val lessonId: Int?,
        @SerializedName("course_id") val courseId: Int?,
        val week: Int?,
        val day: Int?,
        @SerializedName("fk_exercise") val exerciseId: Int?,
        @SerializedName("fk_group") val groupId: Int?,
        val round: Int?,
        val lastRound: Boolean?,
        @SerializedName("completed_on") val completedOn: String?,
    )
}
