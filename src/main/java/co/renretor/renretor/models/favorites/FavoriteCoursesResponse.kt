/*
 * The favorite courses; the list defaults to empty.
 */
package co.renretor.renretor.models.favorites

import co.renretor.renretor.models.course.CourseModel

data class FavoriteCoursesResponse(val courses: List<CourseModel> = emptyList())
