/*
 * Distinct integer action codes numbered 0 through 10 with no gaps or repeats, so callers can
 * compare or branch on them.
 */
package co.renretor.renretor.constants

const val COURSE_INTRO = 0
const val WEEK_INTRO = 1
const val WORKOUT_CLICKED = 2
const val WORKOUT_CLICKED_LOCKED = 3
const val WEEK_COURSE = 4
const val WEEK_LESSON = 5
const val LESSON_AND_EXERCISE_HEADER = 6
const val LESSON_AND_EXERCISE_ITEM = 7
const val AMRAP_EXCISE_CLICK = 8
const val WEEK_COURSE_SECTION = 9
const val LESSON_AND_EXERCISE_SKILL = 10
