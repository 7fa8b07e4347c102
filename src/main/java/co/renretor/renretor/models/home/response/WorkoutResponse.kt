/*
 * A SonicResponse whose response object wraps a list of courses; either level may be null.
 */
package co.renretor.renretor.models.home.response

import co.renretor.renretor.models.course.CourseModel
import com.thedevelopercat.sonic.rest.SonicResponse

class WorkoutResponse(val response: Data? = null) : SonicResponse() {
    class Data(val courses: List<CourseModel>? = null)
}
