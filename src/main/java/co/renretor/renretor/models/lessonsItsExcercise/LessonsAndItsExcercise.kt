/*
 * Holds one lesson's details together with its exercises, groups, reps and user grouped exercises
 * as nested lists. Every property is a nullable var that defaults to null, so an instance can be
 * built with no arguments and filled in later. Fields typed Any? take a value of any type, so
 * readers must check the type before using them.
 */
package co.renretor.renretor.models.lessonsItsExcercise

/**
 * As a data class, equals, hashCode, toString and copy are generated from all constructor
 * properties. Because these are vars, changing a property after using an instance as a map key or
 * set element changes its hash. Flags such as is_free and is_difficult are stored as Int? rather
 * than Boolean.
 */
data class LessonsAndItsExcercise(
    var accumulated_rating: Int? = null,
    var compressed_video: Int? = null,
    var created_at: String? = null,
    var day: String? = null,
    var description: String? = null,
    var duration_in_mins: Any? = null,
    var exercises: ArrayList<Exercise>? = null,
    var exercises_count: Int? = null,
    var fk_course: Int? = null,
    var grouped_exercises: Int? = null,
    var groups: ArrayList<Group>? = null,
    var id: Int? = null,
    var introvideo_subtitle: Any? = null,
    var introvideo_title: Any? = null,
    var introvideo_url: Any? = null,
    var introvideothumb_url: Any? = null,
    var is_difficult: Int? = null,
    var is_free: Int? = null,
    var is_video_portrait: Any? = null,
    var number_of_ratings: Int? = null,
    var number_of_rounds: Any? = null,
    var photo: Any? = null,
    var reps: ArrayList<Rep>? = null,
    var requirements: Any? = null,
    var rest: Any? = null,
    var rest_between_rounds: Int? = null,
    var rest_duration: Any? = null,
    var sequence: Int? = null,
    var tags: Any? = null,
    var title: String? = null,
    var updated_at: String? = null,
    var video: Any? = null,
    var week: Int? = null,
    var user_grouped_exercises: List<UserGroupedExercise>? = null


)
