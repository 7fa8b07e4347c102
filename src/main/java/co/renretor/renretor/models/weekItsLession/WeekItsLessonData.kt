/*
 * A week's lessons with its single intro video, a list of intro videos and the week title, every
 * field nullable.
 */
package co.renretor.renretor.models.weekItsLession

import co.renretor.renretor.models.courseWeek.CourseIntroVideo
import co.renretor.renretor.models.courseWeek.WeekTitle

data class WeekItsLessonData(
    val lessons: ArrayList<WeekLesson>? = null,
    val intro_video: CourseIntroVideo? = null,
    val intro_videos: ArrayList<CourseIntroVideo>? = null,
    val weekTitle: WeekTitle? = null,
)
