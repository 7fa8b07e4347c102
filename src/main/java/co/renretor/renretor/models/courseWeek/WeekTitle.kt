/*
 * Course name and id with a week number and its title, mapped from snake_case JSON keys; every
 * field may be null.
 */
package co.renretor.renretor.models.courseWeek

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class WeekTitle(
    @SerializedName("course_name") val courseName: String? = null,
    @SerializedName("course_id") val courseId: Int? = null,
    val week: Int? = null,
    @SerializedName("week_title") val weekTitle: String? = null,
    @SerializedName("week_description") val weekDescription: Int? = null,
) : Serializable
