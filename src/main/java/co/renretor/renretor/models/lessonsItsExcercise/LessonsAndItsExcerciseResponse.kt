/*
 * A SonicResponse carrying a lesson model as data, possibly null.
 */
package co.renretor.renretor.models.lessonsItsExcercise

import com.thedevelopercat.sonic.rest.SonicResponse

class LessonsAndItsExcerciseResponse(val data: CourseLessonModel? = null) : SonicResponse()
