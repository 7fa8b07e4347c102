/*
 * A SonicResponse carrying one course as data, null when absent.
 */
package co.renretor.renretor.models.courseWeek

import co.renretor.renretor.models.course.CourseModel
import com.thedevelopercat.sonic.rest.SonicResponse

class CourseWeekResponse(val data: CourseModel? = null) : SonicResponse()
