/*
 * Flags for course completion and for showing all access, nested under data.
 */
package co.renretor.renretor.models.lessonsItsExcercise

import com.google.gson.annotations.SerializedName

data class WorkoutCompleteResponse(val data: Data? = null) {
    data class Data(
        @SerializedName("course_completed") val courseCompleted: Boolean? = null,
        @SerializedName("show_all_access") val showAllAccess: Boolean? = null,
    )
}
