/*
 * String keys for storing and reading values by name; the code that writes a value and the code
 * that reads it must use the same constant. Every value is distinct, so two keys stored in one map
 * or bundle never overwrite each other.
 */
package co.renretor.renretor.constants

const val FALLBACK_URL = "fallback_url"
const val COURSE_INTRO_VIDEO_ID = "course_intro_video_id"
const val IS_IN_EXERCISE_FLOW = "is_in_exercise_flow"
const val URL = "url"
const val USER_ID = "user_id"
const val PROFILE = "profile"
const val ANNOUNCEMENT = "announcement"
const val MACRO_PLAN_SURVEY_ARGUMENT = "macro_plan_survey_argument"

// Programs related
const val COURSE_ID = "course_id"
const val NAME = "name"
const val WEEK = "week"
const val CURRENT_EXERCISE_INDEX = "current_exercise_index"
const val GROUP_ROUND_REMAINING = "group_round_remaining"
const val SIZE = "size"
const val POSITION = "position"
const val COURSE = "course"
const val MOVEMENT = "movement"
const val MOVEMENT_ID = "movement_id"
const val LESSIONS_EXCISE = "lessions_excise"
const val POSITION_EXCISE = "position_excise"
const val DAY = "day"
const val COURSE_MODEL = "course_model"
const val COURSE_WEEK = "course_week"
const val COURSE_LESSON = "course_lesson"
/**
 * The stored key is session_info, which does not follow the constant's name, so code using the raw
 * string session_info reads this value.
 */
const val IS_TRAINER = "session_info"
const val LIVE_SESSION = "live_session"
const val LIVE_SESSION_INFO = "live_session_info"
const val LESSON_ID = "lesson_id"
const val EXERCISE_ID = "exercise_id"
/**
 * This key is camelCase, unlike the snake_case keys around it, so a reader that builds the string
 * by hand must match that case exactly.
 */
const val IS_PAYMENT = "isPayment"
const val COMPLETED_COUNT = "completed_count"
const val TOTAL_COUNT = "total_count"
const val RECIPE = "recipe"
const val RECIPE_ID = "recipe_id"
/**
 * product_id here and product_ids below differ only by a trailing s; reading with the other key
 * misses the stored value.
 */
const val PRODUCT_ID = "product_id"
const val OFFERING_ID = "offering_id"
const val SHOWS_CARD_INPUT = "shows_card_input"

// In-app product passing
const val PRODUCT_IDS = "product_ids"
const val ALL_ACCESS_SOURCE = "all_access_source"

// Course list
const val COURSE_LIST_ARG = "course_list_arg"
const val CATEGORY_ID = "category_id"

// Workout List
const val WORKOUT_LIST_ARG = "workout_list_arg"

// Recipe List
const val RECIPE_FEED_ARG = "recipe_feed_arg"

//Fragment Type
const val FRAGMENT_TYPE = "fragment_type"
