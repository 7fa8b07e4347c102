/*
 * Countdown that drives a timed exercise on the workout screen. The first tick runs the optional
 * start callback once. Each tick stores the remaining time on the activity and its view model,
 * beeps near the end and shows the rounded time. Finishing marks the current exercise complete.
 */
package co.renretor.renretor.ui.home.course

import co.renretor.renretor.R
import co.renretor.renretor.sonicbase.decorators.timeInFormat
import com.thedevelopercat.sonic.ui.widgets.SonicTextView
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

internal class WorkOutCountDownTimer(
	private val didStart: Ref.BooleanRef,
	private val onStart: (() -> Unit)?,
	private val activity: WorkOutVideoActivity,
	private val isVideoTimer: Boolean,
	millisInFuture: Long,
) :
	CountDownTimer(millisInFuture, 1000) {

	override fun onTick(millisUntilFinished: Long) {
		// The flag lives in a Ref passed in from outside, so it can outlive this timer and be
		// shared with another one built from the same Ref.
		if (!didStart.element) {
			onStart?.invoke()
			didStart.element = true
		}

		activity.currentCountDownMillis = millisUntilFinished

		activity.workoutViewModel.currentCountDownMillis.value = activity.currentCountDownMillis

		// toSeconds truncates, so 2999 ms counts as 2 and beeps; the beep player is rewound to 0
		// each time so every tick in range replays it from the start.
		if (TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) <= 2) {
			activity.runOnUiThread {
				activity.beepPlayer?.seekTo(0)
				activity.beepPlayer?.start()
			}
		}
		// Rounds to the nearest second, unlike the beep check: 2400 ms shows 2 and 2600 ms shows
		// 3.
		val seconds = (millisUntilFinished / 1000.0).roundToInt()
		val newMillis = seconds * 1000L
		activity.runOnUiThread {
			if (!isVideoTimer) {
				activity.findViewById<SonicTextView>(R.id.txtTimer)
					.text = TimeUnit.MILLISECONDS.toSeconds(newMillis).timeInFormat()
			} else {
				activity.findViewById<SonicTextView>(R.id.txtTimeDuration)
					.text = TimeUnit.MILLISECONDS.toSeconds(newMillis).timeInFormat()
			}
		}
	}

	override fun onFinish() {
		activity.markExerciseComplete(activity.exercise)
	}
}
