/*
 * A response type that adds no fields to SonicResponse.
 */
package co.renretor.renretor.models.courseItsLesson

import com.thedevelopercat.sonic.rest.SonicResponse

class CourseItsLessonResponse : SonicResponse()
