package co.renretor.renretor.models.lessonsItsExcercise

import co.renretor.renretor.AppBaseApplication
import co.renretor.renretor.R
import co.renretor.renretor.api.services.VideoDownloader
import co.renretor.renretor.constants.RecyclerViewItemType
import co.renretor.renretor.sonicbase.recyclerView.AppBaseRecyclerViewItem
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Exercise(

    var audio: String? = null,
    var compressed_video: Int? = null,
    var description: String? = null,
    var displayOnlyTextWithBG: Int? = null,
    var equipments: String? = null,
    var fk_exercise_group: Int? = null,
    var fk_lesson: Int? = null,
    var group_id: String? = null,
    var id : Int? = null,
    var is_percentage: Int? = null,
    var number_of_reps : Int? = null,
    var recommended_duration_in_secs : Int? = null,
    var rest_between_sets_or_reps: Int?= null,
    var sequence: Int? = null,
    var sets_count: Int? = null,
    var instructions: String? = null,
    var skill_based_tutorial_video : Int? = null,
    var title: String? = null,
    var tutorial_video: String? = null,
    var tutorial_video_low: String? = null,
    var tutorial_videoHLS: String? = null,
    var tutorial_video_lowHLS: String? = null,
    var tutorial_video_thumbnail : String? = null,
    var photo: String? = null,
    var type: String? = null,
    var verbose_cues: Int? = null,
    var left_and_right: Int? = null,
    var video: String? = null,
    var video_low: String? = null,
    var videoHLS: String? = null,
    var video_lowHLS: String? = null,
    var video_thumbnail: String? = null,
    var watch_before_starting_week: Int? = null,
    var round: Int? = null,

    var completed_on: String? = null,
    var reps:ArrayList<Rep> = ArrayList(),
    var isMultiPart: Boolean = false,
    var multipartSequenceText: String? = null,
    var supersetProgressText: String? = null,
    var isAmrap: Boolean = false,
    var side: Side = Side.NONE,
    var currentRound: Int? = null,
    var currentSet: Int? = null,
    var is_video_landscape: Int? = null,
    var timer_delay_secs: Int? = null,
    var movement: MovementModel? = null,

    @SerializedName("score_inputs")
    var scoreInputs: List<LogInputModel>? = null,

    ): AppBaseRecyclerViewItem, Serializable {

    enum class Side {
        LEFT,
        RIGHT,
        NONE
    }


    // Returns "" when displayOnlyTextWithBG is 1, and null when neither the matching rep nor
    // number_of_reps gives a value.
    val repsString: String? get() {
        if (displayOnlyTextWithBG == 1) return ""
        // with several sets the rep is matched by the current set, otherwise by the current round
        val rep = if((sets_count ?: 0) > 1) reps.find { it.round == currentSet } else reps.find { it.round == currentRound }
        // A rep found for this set or round overrides number_of_reps. When is_percentage is 1, its
        // percentage_effort is used instead of reps_count.
        val repsOrPercentage = (if(is_percentage == 1) rep?.percentage_effort else rep?.reps_count) ?: number_of_reps
        return if(repsOrPercentage != null) {
            if(is_percentage == 1) {
                val singularPercentage = AppBaseApplication.instance.getString(R.string.reps_to_failure)
                val pluralPercentage = AppBaseApplication.instance.getString(R.string.max_effort)

                // A value of 100 or more shows only the reps_to_failure text. A value of 60 shows
                // "60% " followed by the max_effort text.
                if(repsOrPercentage >= 100) singularPercentage else "$repsOrPercentage% $pluralPercentage"
            } else {
                // A value of 1 gives "1 rep" and a value of 3 gives "3 reps".
                if(repsOrPercentage == 1) "$repsOrPercentage rep" else "$repsOrPercentage reps"
            }
        } else null
    }

    val videoUrl: String?
        get() {
            //1. check if low video is downloaded or not
            //2. if yes, use it
            //3. if no, check if main video downloaded or not
            //4. if yes, use it
            //5. if no, will play video online, we can provide hls links if available else main video
            var url = video_low
            if (url == null || !VideoDownloader.isDownloaded(url)) {
                val mainVideo = video
                // video_low is returned only when it is downloaded. Streaming always uses
                // videoHLS, else video, and gives null if both are null.
                url =
                    if (mainVideo != null && VideoDownloader.isDownloaded(mainVideo)) mainVideo
                else videoHLS ?: video
            }
            return url
        }

    val videoUrlLow: String?
        get() {
            // Prefers the HLS link and does not check whether anything is downloaded.
            return video_lowHLS ?: video_low
        }

    val tutorialVideoUrl: String?
        get() {
            //1. check if low video is downloaded or not
            //2. if yes, use it
            //3. if no, check if main video downloaded or not
            //4. if yes, use it
            //5. if no, will play video online, we can provide hls links if available else main video
            var url = tutorial_video_low
            if (url == null || !VideoDownloader.isDownloaded(url)) {
                val mainVideo = tutorial_video
                // Same rule as videoUrl. tutorial_video_low is returned only when downloaded, and
                // streaming uses tutorial_videoHLS, else tutorial_video.
                url =
                    if (mainVideo != null && VideoDownloader.isDownloaded(mainVideo)) {
                        mainVideo
                    }
                    else {
                        tutorial_videoHLS ?: tutorial_video
                    }
            }
            return url
        }

    val tutorialVideoUrlLow: String?
        get() {
            return tutorial_video_lowHLS ?: tutorial_video_low
        }

    // Every exercise uses the same list row layout.
    override fun getViewType(): Int {
       return RecyclerViewItemType.EXERCISE_ITEM.layout
    }


}
