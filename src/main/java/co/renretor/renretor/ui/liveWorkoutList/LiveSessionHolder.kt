/*
 * Renders one live session row: a rounded cover photo, white shadowed text, and date, time and
 * slot lines chosen by the session's state. Each state branch sets the visibility of all four
 * state-dependent views, because a recycled row keeps whatever the previous item left. Fonts and
 * colors are reapplied on every bind. The time line's font switches between PARAGRAPH for upcoming
 * sessions and HEADING_5 for live ones.
 */
package co.renretor.renretor.ui.liveWorkoutList

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import co.renretor.renretor.R
import co.renretor.renretor.databinding.ItemLiveSessionBinding
import co.renretor.renretor.models.date.DateStyleEnum
import co.renretor.renretor.models.liveStream.LiveStreamSessionModel.State
import co.renretor.renretor.utils.DisplayUtils
import co.renretor.renretor.utils.MFColor
import co.renretor.renretor.utils.MFFont
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import net.danlew.android.joda.DateUtils
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * parent is kept as a property because bind uses its context for colors, strings and relative
 * dates.
 */
class LiveSessionHolder(private val parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.item_live_session, parent, false)
) {

    private val binding: ItemLiveSessionBinding = DataBindingUtil.bind(itemView)!!

    fun bind(item: LiveWorkoutListViewModel.Item.SESSION) {
        itemView.tag = item

        // The photo is cropped to fill the view and then given 6dp corners converted to pixels.
        // The crossfade covers the swap when a recycled row loads a new photo.
        Glide.with(binding.imageView.context)
            .load(item.liveSession.photo)
            .transform(CenterCrop(), RoundedCorners(DisplayUtils.dpToPx(6f)))
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(binding.imageView)

        MFFont.PARAGRAPH.setOn(binding.trainerNameTextView)
        MFFont.HEADING_5.setOn(binding.sessionNameTextView)
        MFFont.HEADING_5.setOn(binding.dateTextView)
        MFFont.HEADING_5.setOn(binding.timeTextView)
        MFFont.HEADING_5.setOn(binding.slotsLeftTextView)

        MFColor.WHITE.setOn(binding.trainerNameTextView)
        MFColor.WHITE.setOn(binding.timeTextView)
        MFColor.WHITE.setOn(binding.sessionNameTextView)
        MFColor.WHITE.setOn(binding.dateTextView)
        MFColor.WHITE.setOn(binding.slotsLeftTextView)

        // The shadow has a 5px blur and is offset 2px downward, in the black_70pc color. It is
        // applied to four of the five text views.
        val shadowColor = ContextCompat.getColor(parent.context, R.color.black_70pc)
        binding.trainerNameTextView.setShadowLayer(5f, 0f, 2f, shadowColor)
        binding.timeTextView.setShadowLayer(5f, 0f, 2f, shadowColor)
        binding.dateTextView.setShadowLayer(5f, 0f, 2f, shadowColor)
        binding.slotsLeftTextView.setShadowLayer(5f, 0f, 2f, shadowColor)

        binding.trainerNameTextView.text = item.liveSession.trainerName
        binding.sessionNameTextView.text = item.liveSession.title

        when (item.liveSession.state) {
            // Past and unknown sessions hide the time, gradient and slot line. They show only when
            // the session ended, as a span relative to now.
            State.PAST, State.UNKNOWN -> {
                binding.timeTextView.visibility = View.GONE
                binding.gradientTop.visibility = View.GONE
                binding.slotsLeftTextView.visibility = View.GONE
                if (item.liveSession.endDate != null) {
                    // The end date's epoch millis are read as a UTC instant and then moved into
                    // the device zone before the relative span is formatted.
                    val date = DateTime(item.liveSession.endDate!!.time, DateTimeZone.UTC)
                            .withZone(DateTimeZone.getDefault())
                    binding.dateTextView.text = DateUtils.getRelativeTimeSpanString(parent.context, date)
                    binding.dateTextView.visibility = View.VISIBLE
                } else {
                    binding.dateTextView.visibility = View.GONE
                }
            }

            // Upcoming sessions show the time line in PARAGRAPH font. Below the photo they show
            // either slot counts or a registered label, followed by the scheduled date and time.
            State.FUTURE -> {
                MFFont.PARAGRAPH.setOn(binding.timeTextView)
                binding.timeTextView.visibility = View.VISIBLE

                val totalSlots = item.liveSession.totalSlots
                val remainingSlots = item.liveSession.remainingSlots
                // Counts appear only when both are known and the user lacks access; a null
                // hasAccess counts as no access. For example, remainingSlots 3 and totalSlots 10
                // pass "3" and "10" as the string arguments to spots_remaining.
                if (totalSlots != null && remainingSlots != null && item.liveSession.hasAccess != true) {
                    binding.gradientTop.visibility = View.VISIBLE
                    binding.slotsLeftTextView.visibility = View.VISIBLE
                    binding.slotsLeftTextView.text = parent.context.getString(R.string.spots_remaining, "$remainingSlots", "$totalSlots")
                } else if (item.liveSession.hasAccess == true) {
                    binding.gradientTop.visibility = View.VISIBLE
                    binding.slotsLeftTextView.visibility = View.VISIBLE
                    binding.slotsLeftTextView.text = parent.context.getString(R.string.live_session_registered)
                } else {
                    binding.gradientTop.visibility = View.GONE
                    binding.slotsLeftTextView.visibility = View.GONE
                }

                if (item.liveSession.scheduledStartDate != null) {
                    // The date uses the MM/dd/yy pattern and the time uses the pattern from
                    // DateStyleEnum.TIME. Both are formatted in the device's default time zone.
                    val timeFormat = SimpleDateFormat(DateStyleEnum.TIME.value, Locale.getDefault())
                    val dateFormat = SimpleDateFormat("MM/dd/yy", Locale.getDefault())
                    timeFormat.timeZone = TimeZone.getTimeZone(TimeZone.getDefault().id)
                    dateFormat.timeZone = TimeZone.getTimeZone(TimeZone.getDefault().id)

                    val date = dateFormat.format(item.liveSession.scheduledStartDate!!)
                    val time = timeFormat.format(item.liveSession.scheduledStartDate!!)

                    binding.dateTextView.text = date
                    binding.timeTextView.text = time

                    binding.dateTextView.visibility = View.VISIBLE
                } else {
                    // With no scheduled start, the time view is hidden here even though it was
                    // made visible above.
                    binding.dateTextView.visibility = View.GONE
                    binding.timeTextView.visibility = View.GONE
                }
            }

            // Live sessions replace the time text with the live-now badge and hide the date,
            // gradient and slot line.
            State.LIVE -> {
                MFFont.HEADING_5.setOn(binding.timeTextView)
                binding.dateTextView.visibility = View.GONE
                binding.timeTextView.visibility = View.VISIBLE
                binding.gradientTop.visibility = View.GONE
                binding.slotsLeftTextView.visibility = View.GONE
                binding.timeTextView.text = parent.context.getString(R.string.badge_live_now)
            }
        }
    }
}
