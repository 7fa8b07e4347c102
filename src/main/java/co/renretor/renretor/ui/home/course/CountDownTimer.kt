/*
 * Counts down on a main-looper Handler against a deadline taken from SystemClock.elapsedRealtime.
 * tick works out the time left, then calls onTick and reposts itself, or calls onFinish once the
 * deadline has passed. pause saves the time left and removes tick. resume sets a new deadline from
 * the saved time and posts tick again. start resets the saved time to the full length and then
 * resumes.
 */
package co.renretor.renretor.ui.home.course

import android.os.Handler
import android.os.Looper
import android.os.SystemClock

/** A count-down on the main looper that can be paused and resumed where it stopped. */
abstract class CountDownTimer(private val millisInFuture: Long, private val countDownInterval: Long) {

    private val handler = Handler(Looper.getMainLooper())
    /**
     * Deadline in elapsedRealtime milliseconds; the time left is always derived from it, so late
     * handler posts do not make the countdown drift.
     */
    private var stopAt = 0L
    private var remaining = millisInFuture
    var isPaused = false
        private set
    var isFinished = false
        private set

    abstract fun onTick(millisUntilFinished: Long)

    abstract fun onFinish()

    private val tick = object : Runnable {
        override fun run() {
            val left = stopAt - SystemClock.elapsedRealtime()
            if (left <= 0) {
                isFinished = true
                onFinish()
            } else {
                onTick(left)
                // The next tick comes after the interval or the time left, whichever is smaller.
                // For example, 2500 ms left with a 1000 ms interval waits 1000 ms, but 300 ms left
                // waits only 300 ms, so onFinish is not late.
                handler.postDelayed(this, minOf(left, countDownInterval))
            }
        }
    }

    @Synchronized
    fun start(): CountDownTimer {
        remaining = millisInFuture
        isFinished = false
        return resume()
    }

    @Synchronized
    fun resume(): CountDownTimer {
        isPaused = false
        // Any pending tick is removed first, so repeated resume or start calls never run two
        // chains at once.
        handler.removeCallbacks(tick)
        stopAt = SystemClock.elapsedRealtime() + remaining
        handler.post(tick)
        return this
    }

    @Synchronized
    fun pause() {
        // A second pause would recompute remaining from the old deadline, so only the first pause
        // counts.
        if (isPaused) return
        // A pause after the deadline has passed stores 0 rather than a negative time.
        remaining = (stopAt - SystemClock.elapsedRealtime()).coerceAtLeast(0)
        isPaused = true
        handler.removeCallbacks(tick)
    }

    @Synchronized
    fun cancel() {
        // Only removes the pending tick; isPaused and remaining stay as they were, so a later
        // resume starts from the time saved at the last start or pause.
        handler.removeCallbacks(tick)
    }
}
