/*
 * An access type plus a course-access flag; Type reads lowercase strings like "yearly", and Gson
 * reads any other string as null.
 */
package co.renretor.renretor.models.user

import com.google.gson.annotations.SerializedName

data class GetAllAccessPermissionResponse(
    val type: Type? = null,
    @SerializedName("has_course_access") val hasCourseAccess: Boolean? = null,
) {
    enum class Type {
        @SerializedName("none") NONE,
        @SerializedName("monthly") MONTHLY,
        @SerializedName("yearly") YEARLY,
        @SerializedName("lifetime") LIFETIME,
    }
}
