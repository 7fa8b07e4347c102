/*
 * Response body holding a nullable list of courses.
 */
package co.renretor.renretor.models.referral

import co.renretor.renretor.models.course.CourseModel

data class ReferralCourseResponse(val courses: List<CourseModel>? = null)
