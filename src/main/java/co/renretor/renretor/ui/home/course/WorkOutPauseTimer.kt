/*
 * Lead-in countdown shown before the exercise timer. Each tick shows the rounded seconds left in
 * the duration label, with the start label visible and the total and slash labels hidden. On
 * finish it starts the activity's timer, installs a tap-to-pause toggle on the timer container and
 * restores the label visibility.
 */
package co.renretor.renretor.ui.home.course

import android.view.View
import android.widget.LinearLayout
import co.renretor.renretor.R
import co.renretor.renretor.sonicbase.decorators.timeInFormat
import com.thedevelopercat.sonic.ui.widgets.SonicTextView
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

internal class WorkOutPauseTimer(millisInFuture: Long, private val activity: WorkOutVideoActivity) :
	CountDownTimer(millisInFuture, 1000) {

	override fun onTick(millisUntilFinished: Long) {
		val seconds = (millisUntilFinished / 1000.0).roundToInt()
		val newMillis = seconds * 1000L
		activity.runOnUiThread {
			activity.findViewById<SonicTextView>(R.id.startTimeTextView).visibility =
				View.VISIBLE
			activity.findViewById<SonicTextView>(R.id.txtTimeDuration)
				.text = TimeUnit.MILLISECONDS.toSeconds(newMillis).timeInFormat()
			activity.findViewById<SonicTextView>(R.id.txtTotalTimeDuration).visibility =
				View.GONE
			activity.findViewById<SonicTextView>(R.id.txtSlash).visibility =
				View.GONE
		}
	}

	override fun onFinish() {
		// Starts whatever timer the activity already holds; nothing starts when it is null.
		activity.timer?.start()

		val timerContainer: LinearLayout = activity.findViewById(R.id.timerContainer)
		// Resuming restarts from currentCountDownMillis, the value the countdown timer stores on
		// every tick; pausing cancels both startTimer and timer so neither keeps ticking.
		timerContainer.setOnClickListener {
			if (activity.timerIsPaused) {
				activity.timerIsPaused = false
				activity.startTimer(activity.currentCountDownMillis, true, false)
			} else {
				activity.timerIsPaused = true
				activity.startTimer?.cancel()
				activity.timer?.cancel()
			}
		}
		activity.runOnUiThread {
			activity.findViewById<SonicTextView>(R.id.startTimeTextView).visibility =
				View.GONE
			activity.findViewById<SonicTextView>(R.id.txtTotalTimeDuration).visibility =
				View.VISIBLE
			activity.findViewById<SonicTextView>(R.id.txtSlash).visibility =
				View.VISIBLE
		}
	}
}
