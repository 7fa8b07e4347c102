/*
 * Holds one course as parsed from JSON through Gson's SerializedName keys, is Serializable so it
 * can be passed whole, and appears as a row in a recycler list. Raw nullable fields come straight
 * from the payload, and derived getters combine them into purchase state, a single id and a total
 * download size.
 */
package co.renretor.renretor.models.course

import co.renretor.renretor.constants.RecyclerViewItemType
import co.renretor.renretor.models.courseWeek.CourseIntroVideo
import co.renretor.renretor.models.courseWeek.Section
import co.renretor.renretor.models.courseWeek.WeekComplete
import co.renretor.renretor.models.courseWeek.WeekTitle
import co.renretor.renretor.sonicbase.recyclerView.AppBaseRecyclerViewItem

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Only isComingSoon lacks a default, so the class has no no-argument constructor; properties
 * without SerializedName use their own names as JSON keys.
 */
data class CourseModel(
    @SerializedName("course_id") private var courseId: Int? = null,

    @SerializedName("description")
    var description: String? = null,

    @SerializedName("min_app_version")
    var min_app_version: String? = null,

    @SerializedName("min_app_android_version")
    var min_app_android_version: String? = null,

    @SerializedName("homescreen_sequence")
    var sequence: Int? = null,

    @SerializedName("is_purchased")
    private var _isPurchased: Boolean? = null,

    @SerializedName("trailer_video")
    var trailerVideo: String? = null,

    @SerializedName("isdirectdownload_visible")
    var isDirectDownloadVisible: Int? = null,

    @SerializedName("photo")
    var photo: String? = null,

    @SerializedName("price_in_cents")
    var price: Int? = null,

    @SerializedName("share_image_url")
    var shareImageUrl: String? = null,

    var title: String? = null,

    var displayText: String? = null,

    @SerializedName("trainer_name")
    var trainerName: String? = null,

    @SerializedName("purchase_url")
    var purchaseUrl: String? = null,

    @SerializedName("purchase_type")
    var purchaseType: String? = null,

    @SerializedName("allow_all_access")
    var allowAllAccess: Int? = null,

    @SerializedName("coming_soon")
    var isComingSoon: Boolean?,

    @SerializedName("number_of_weeks")
    var noOfWeeks: Int? = null,

    @SerializedName("video_size")
    var videoSize: Int? = null,

    @SerializedName("tutorial_video_size")
    var tutorialSize: Int? = null,

    @SerializedName("is_favorite")
    var isFavorite: Boolean? = null,

    var accumulated_rating: Int? = null,

    var completed_weeks: ArrayList<WeekComplete>? = null,
    var compressed_video: Int? = null,
    var created_at: String? = null,

    @SerializedName("id")
    private var _id: Int? = null,
    var days_per_week: String? = null,
    var handstand_format: Int? = null,
    var intro_video: CourseIntroVideo? = null,
    var intro_videos: ArrayList<CourseIntroVideo>? = null,
    var is_cooking_format: Int? = null,
    var number_of_ratings: Int? = null,
    var paragraph: String? = null,
    var published: Int? = null,
    var sections: ArrayList<Section>? = null,
    var unique_code: String? = null,
    var updated_at: String? = null,
    var use_prod_key: Int? = null,
    var week_titles: List<WeekTitle>? = null,
    var weekly_format: Int? = null,
    var video_urls: List<String>? = null,
) : AppBaseRecyclerViewItem, Serializable {

    // Free courses that can be downloaded directly count as purchased
    val isPurchased:Boolean
        get() = if (_isPurchased == true) {
            // A false or null flag falls through to the price rule, e.g. price 0 with
            // isDirectDownloadVisible 1 gives true, while price 500 or a null price gives false.
            true
        } else price == 0 && isDirectDownloadVisible == 1

    // Prefers the "id" key and falls back to "course_id", so it is null only when both are absent.
    val id: Int?
        get() = _id ?: courseId

    // Both sizes must be present, e.g. tutorialSize 30 and videoSize 120 give 150; if either is
    // null the result is null rather than a partial sum.
    val downloadSize: Int?
        get() = if (tutorialSize != null && videoSize != null) tutorialSize!! + videoSize!! else null

    // Every course reports the workout layout, whatever its format flags say.
    override fun getViewType(): Int {
        return RecyclerViewItemType.WORKOUT.layout
    }
}
