/*
 * Response wrapper whose nullable response field holds a week's lesson data.
 */
package co.renretor.renretor.models.weekItsLession

data class WeekItsLessonResponse(val response: WeekItsLessonData? = null)
