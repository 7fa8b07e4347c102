/*
 * Turns touch events into swipe callbacks. onTouch passes each event to a GestureDetector, whose
 * inner listener checks every fling and calls at most one of the four open onSwipe methods. Those
 * methods do nothing until a subclass overrides them.
 */
package co.renretor.renretor.ui.home.course.listeners

import android.content.Context
import android.util.Log
import android.view.GestureDetector
import android.view.GestureDetector.SimpleOnGestureListener
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

/**
 * Touch listener that reports left, right, up and down swipes.
 */
open class OnSwipeTouchListener(val context: Context) : View.OnTouchListener {

    private var gestureDetector: GestureDetector = GestureDetector(context, GestureListener())

    open fun onSwipeLeft() {

    }

    open fun onSwipeRight() {

    }

    open fun onSwipeUp() {

    }

    open fun onSwipeDown() {

    }

    /**
     * Returns what the detector returns. Because onDown returns true, the gesture is claimed and
     * its later events reach the detector.
     */
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        return gestureDetector.onTouchEvent(event)
    }

    private inner class GestureListener : SimpleOnGestureListener() {

        /**
         * Distance is in pixels and velocity in pixels per second, so limits of 1 let nearly every
         * fling count.
         */
        private val SWIPE_THRESHOLD = 1
        private val SWIPE_VELOCITY_THRESHOLD = 1

        override fun onDown(e: MotionEvent): Boolean {
            return true
        }

        override fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            // Stays false, so every fling is reported as not consumed.
            val result = false
            // Also catches and logs any exception thrown by the onSwipe callbacks.
            try {
                val diffY = e2.y - e1.y
                val diffX = e2.x - e1.x
                // The longer axis wins and a tie goes to the vertical branch. For example, diffX
                // -120 and diffY 40 give onSwipeLeft.
                if (abs(diffX) > abs(diffY)) {
                    if (abs(diffX) > SWIPE_THRESHOLD && abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                        if (diffX > 0) {
                            onSwipeRight()
                        } else {
                            onSwipeLeft()
                        }
                    }
                } else if (abs(diffY) > SWIPE_THRESHOLD && abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                    if (diffY > 0) {
                        onSwipeDown()
                    } else {
                        onSwipeUp()
                    }
                }
            } catch (exception: Exception) {
                Log.e("OnSwipeTouchListener", "Swipe callback failed", exception)
            }

            return result
        }
    }
}
