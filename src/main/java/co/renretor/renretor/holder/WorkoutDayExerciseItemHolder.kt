/*
 * Shows one exercise tile: a rounded thumbnail with white, shadowed title and subtitle text and a
 * completed badge. The holder inflates its own layout and binds it through DataBindingUtil, not
 * through the app's base holder, and it sets no click handling. bind stores the exercise first
 * because getReps reads that field while the subtitle is built. The subtitle joins a duration, a
 * sets count and a reps phrase with tabs, and any empty result hides the subtitle.
 */
package co.renretor.renretor.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import co.renretor.renretor.R
import co.renretor.renretor.api.services.VideoDownloader
import co.renretor.renretor.databinding.ItemWorkoutDayExerciseBinding
import co.renretor.renretor.models.lessonsItsExcercise.Exercise
import co.renretor.renretor.sonicbase.decorators.Utilities
import co.renretor.renretor.ui.home.course.LessonAndExerciseAdapter
import co.renretor.renretor.utils.DisplayUtils
import co.renretor.renretor.utils.MFColor
import co.renretor.renretor.utils.MFFont
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import java.util.Locale

class WorkoutDayExerciseItemHolder(parent: ViewGroup): RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.item_workout_day_exercise, parent, false),
) {

    /**
     * The binding is nullable, so if it is null, bind still stores the exercise but leaves every
     * view unchanged.
     */
    private val binding = DataBindingUtil.bind<ItemWorkoutDayExerciseBinding>(itemView)
    /**
     * Set at the start of bind; getReps depends on it.
     */
    private var exercise: Exercise? = null

    fun bind(item: LessonAndExerciseAdapter.Item.EXERCISE) {

        exercise = item.exercise
        // The duration in seconds is kept only when it is positive, so 0, a negative value or null
        // drops the time part of the subtitle.
        val reps = exercise?.recommended_duration_in_secs?.takeIf { it > 0 }
        val numberOfSets = exercise?.sets_count

        val transformations = listOf<BitmapTransformation>(
            CenterCrop(),
            RoundedCorners(DisplayUtils.dpToPx(10f))
        )

        binding?.apply {

            // video_thumbnail is preferred, and photo is used only when the thumbnail is null.
            Glide.with(this.imageView.context)
                .load(exercise?.video_thumbnail ?: exercise?.photo)
                .transform(*transformations.toTypedArray())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView)

            val setsText = itemView.context.getString(R.string.sets).lowercase(Locale.getDefault())

            // Example: 90 seconds, 3 sets and 10 non-percentage reps give "<convertSeconds(90)>\t3
            // <sets text>\t 10 reps ". A sets count of 1 or null leaves out the sets part, and
            // with no duration and no sets the subtitle is just getReps(), which may be "".
            val subtitle = if (reps != null && numberOfSets != null && numberOfSets > 1) {
                "${Utilities.convertSeconds(reps)}\t$numberOfSets $setsText\t${getReps()}"
            } else if (reps != null) {
                "${Utilities.convertSeconds(reps)}\t${getReps()}"
            } else if (numberOfSets != null && numberOfSets > 1) {
                "$numberOfSets\t$setsText\t${getReps()}"
            } else getReps()

            // Fonts, colours and shadows are set on every bind, not once, so each recycled view is
            // always styled the same way.
            MFFont.CUSTOM(R.font.bold, null, 12F).setOn(downloadedTextView)
            MFFont.HEADING_3.setOn(titleTextView)
            MFFont.PARAGRAPH.setOn(subtitleTextView)

            MFColor.WHITE.setOn(downloadedTextView)
            MFFont.HEADING_6.setOn(completedTextView)
            MFColor.WHITE.setOn(titleTextView)
            MFColor.WHITE.setOn(subtitleTextView)
            MFColor.WHITE.setOn(completedTextView)
            MFColor.WHITE.setOn(completedIconImageView)
            downloadedTextView.setShadowLayer(5f, 0f, 2f, ContextCompat.getColor(itemView.context, R.color.black_70pc))
            titleTextView.setShadowLayer(5f, 0f, 2f, ContextCompat.getColor(itemView.context, R.color.black_70pc))
            subtitleTextView.setShadowLayer(5f, 0f, 2f, ContextCompat.getColor(itemView.context, R.color.black_70pc))
            completedIconImageView.setImageResource(R.drawable.ic_status_exercise_complete)
            completedTextView.text = itemView.context.getString(R.string.item_day_exercise_completed)
            downloadedTextView.text = itemView.context.getString(R.string.downloaded).uppercase(Locale.getDefault())  //download text on image
            titleTextView.text = exercise?.title
            subtitleTextView.text = subtitle

            val isDownloaded = exercise?.videoUrl?.let {
                VideoDownloader.isDownloaded(it)
            } ?:false

            downloadedTextView.visibility = View.GONE
            // Skill tutorials and empty subtitles hide the subtitle and give the title a 20dp
            // bottom margin; otherwise the margin is 8dp. Both branches set the margin and
            // visibility because the view is reused, and the params are assigned back so the
            // change applies.
            if (exercise?.skill_based_tutorial_video == 1 || subtitle.isEmpty()){
                (titleTextView.layoutParams as? ConstraintLayout.LayoutParams)?.let {
                    it.bottomMargin = DisplayUtils.dpToPx(20f)
                    titleTextView.layoutParams = it
                }
                subtitleTextView.visibility = View.GONE
            } else {
                (titleTextView.layoutParams as? ConstraintLayout.LayoutParams)?.let {
                    it.bottomMargin = DisplayUtils.dpToPx(8f)
                    titleTextView.layoutParams = it
                }
                subtitleTextView.visibility = View.VISIBLE
            }
            // The badge shows only when completed_on is neither null nor empty.
            completedCard.visibility = if (   exercise?.completed_on.isNullOrEmpty())  View.GONE   else View.VISIBLE
        }

    }


    /**
     * Returns "" unless number_of_reps is above 1. Percentage exercises give the failure text at
     * 100 or more, or, for example, " 80% <max_effort> " for 80. Any other exercise gives " N reps
     * ". The padding spaces separate this text from the tab-joined parts.
     */
    private fun getReps():String {
        val hasReps = (exercise?.number_of_reps ?: 0) > 1
        if (!hasReps) {
            return ""
        }
        val percentage = exercise?.is_percentage == 1
        if (percentage) {
            // number_of_reps is non-null here because hasReps required it to be above 1.
            if (exercise?.number_of_reps!! >= 100) {
                return " ${itemView.context.getString(R.string.reps_to_failure)}"
            }
            return " ${exercise?.number_of_reps}% ${itemView.context.getString(R.string.max_effort)} "
        }

        return " ${exercise?.number_of_reps} reps "
    }
}
