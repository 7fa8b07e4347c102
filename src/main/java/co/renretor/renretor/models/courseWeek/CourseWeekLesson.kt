/*
 * Plain value holder pairing a lesson id with its day, week and is_difficult value.
 */
package co.renretor.renretor.models.courseWeek

data class CourseWeekLesson (
    val day:String,
    val is_difficult:Int,
    val lesson_id:Int,
    val week:Int
)
