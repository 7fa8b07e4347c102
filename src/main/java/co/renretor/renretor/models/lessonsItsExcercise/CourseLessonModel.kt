/*
 * Holds one lesson record, with its exercises, groups, reps and video details, as read from JSON
 * by Gson. Fields take their keys from their own names, except the two video sizes. Fields typed
 * Any? accept whatever JSON value arrives. getDownloadSize is the only computed value.
 */
package co.renretor.renretor.models.lessonsItsExcercise

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

/**
 * Java serialization of an instance also writes the nested exercise, group, rep and
 * grouped-exercise lists, so their element types must be serializable as well.
 */
data class CourseLessonModel(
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
    @SerializedName("video_size")
    var videoSize: Int? = null,
    @SerializedName("tutorial_video_size")
    var tutorialSize: Int? = null,
    var user_grouped_exercises: List<UserGroupedExercise>? = null,
    var video_urls: List<String>? = null
):Serializable {
    // Sum of tutorial and video sizes; null if either is unknown.
    fun getDownloadSize(): Int? {
        // With tutorialSize 120 and videoSize 300 the nested lets yield 420; a null in either
        // skips the sum. Int addition wraps past Int.MAX_VALUE.
        val size=tutorialSize?.let {
            videoSize?.let { it1 ->
                it +  it1
            }
        }
        return size
    }
}
