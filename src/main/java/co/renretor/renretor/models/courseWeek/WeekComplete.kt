/*
 * One completed course week, with fk_course and fk_user mapped to courseId and userId and the time
 * kept as a string.
 */
package co.renretor.renretor.models.courseWeek

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class WeekComplete(
    val id: Int?,
    @SerializedName("fk_course") val courseId: Int?,
    @SerializedName("completed_on") val completedOn: String?,
    @SerializedName("fk_user") val userId: Int?,
    val week: Int?,
    val sequence: Int?,
) : Serializable
