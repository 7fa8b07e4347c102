/*
 * Ten list row kinds, each tied by its layout property to one layout resource for building that
 * row's view.
 */
package co.renretor.renretor.constants

import co.renretor.renretor.R

enum class RecyclerViewItemType {
    COURSE_INTRO,
    WEEK_INTRO,
    WORKOUT,
    COURSE_WEEK_DATA,
    COURSE_WEEK_SECTION,
    WEEK_DETAIL,
    LESSON_AND_EXERCISE_ITEM,
    EXERCISE_ITEM,
    AMRAP_EXERCISE_ITEM,
    SINGLE_EXERCISE_ITEM;

    /**
     * The when has no else branch, so adding an enum case does not compile until that case is
     * given a layout.
     */
    val layout: Int
        get() = when (this) { // Course
            // COURSE_INTRO uses the week intro layout, while WEEK_INTRO uses the separate week
            // lesson intro layout below.
            COURSE_INTRO               -> R.layout.item_week_intro_video
            WORKOUT                    -> R.layout.item_workout_program
            WEEK_INTRO -> R.layout.item_week_lesson_intro_video
            COURSE_WEEK_DATA           -> R.layout.item_week
            COURSE_WEEK_SECTION        -> R.layout.item_week_section
            WEEK_DETAIL                -> R.layout.item_week_day
            LESSON_AND_EXERCISE_ITEM   -> R.layout.item_lesson_and_exercise
            EXERCISE_ITEM              -> R.layout.item_exercise
            AMRAP_EXERCISE_ITEM        -> R.layout.item_amrap_exercise
            SINGLE_EXERCISE_ITEM       -> R.layout.item_single_exercise
        }
}
