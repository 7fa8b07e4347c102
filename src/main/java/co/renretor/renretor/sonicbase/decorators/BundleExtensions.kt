/*
 * Extension functions that write values into a Bundle and read them back. Each put returns the
 * same bundle, so puts can be chained. Course, week and lesson objects go in as Serializable and
 * come out through a cast, so each get must follow the matching put on the same key.
 */
package co.renretor.renretor.sonicbase.decorators

import android.os.Bundle

import co.renretor.renretor.models.course.CourseModel
import co.renretor.renretor.models.courseWeek.WeekDataFinal
import co.renretor.renretor.models.lessonsItsExcercise.LessonsAndItsExerciseFinal
import co.renretor.renretor.models.weekItsLession.WeekLesson

fun Bundle.putNumber(key: String, number: Int): Bundle {
    putInt(key, number)
    return this
}

fun Bundle.getNumber(key: String): Int {
    // Bundle.getInt yields 0 when the key is absent, so a stored 0 and no entry look alike.
    return this.getInt(key)
}

fun Bundle.putStr(key: String, number: String?): Bundle {
    putString(key, number)
    return this
}

fun Bundle.getStr(key: String): String? {
    return this.getString(key)
}

fun Bundle.putBool(key: String, b: Boolean): Bundle {
    putBoolean(key, b)
    return this
}

fun Bundle.getBool(key: String): Boolean? {
    return this.getBoolean(key)
}

fun Bundle.putCourse(key: String, courseModel: CourseModel): Bundle {
    putSerializable(key, courseModel)
    return this
}

fun Bundle.getCourse(key: String): CourseModel {
    // A missing key or a value of another type makes this cast throw rather than return null.
    return getSerializable(key) as CourseModel
}

/**
 * The week, lessons and week-lesson helpers use fixed keys, so a bundle holds at most one of each
 * and their getters take no key.
 */
fun Bundle.putWeekDay(courseModel: WeekDataFinal): Bundle  {
    putSerializable("course_week",courseModel)
    return this
}

fun Bundle.getWeekDay(): WeekDataFinal {
    return getSerializable("course_week") as WeekDataFinal
}

fun Bundle.putLessons(data: ArrayList<LessonsAndItsExerciseFinal>): Bundle {
    putSerializable("lessions_excise",data)
    return this
}

fun Bundle.getLessons(): ArrayList<LessonsAndItsExerciseFinal> {
    return getSerializable("lessions_excise") as ArrayList<LessonsAndItsExerciseFinal>
}



fun Bundle.putWeekLesson(courseModel: WeekLesson): Bundle {
    putSerializable("course_lesson", courseModel)
    return this
}

fun Bundle.getWeekLesson(): WeekLesson {
    return getSerializable("course_lesson") as WeekLesson
}
