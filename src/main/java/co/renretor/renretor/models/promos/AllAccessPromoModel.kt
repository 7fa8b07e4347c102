/*
 * The all-access promo content: subtitles for course and workout access, a participant count,
 * program and editor texts, feature lines, reviews, before and after photos and courses, all
 * nullable.
 */
package co.renretor.renretor.models.promos

import co.renretor.renretor.models.course.CourseModel
import com.google.gson.annotations.SerializedName

data class AllAccessPromoModel(
    @SerializedName("course_access_subtitle") val courseAccessSubtitle: String? = null,
    @SerializedName("workout_access_subtitle") val workoutAccessSubtitle: String? = null,
    @SerializedName("participant_count") val participantCount: Int? = null,
    @SerializedName("about_program") val aboutProgram: String? = null,
    @SerializedName("editors_notes") val editorsNotes: String? = null,
    val features: List<String>? = null,
    val reviews: List<CourseReviewModel>? = null,
    val photos: List<AllAccessPromoBeforeAndAfterModel>? = null,
    val courses: List<CourseModel>? = null,
)
