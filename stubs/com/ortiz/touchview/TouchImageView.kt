// Stand-in for TouchImageView: an ImageView that zooms with a pinch, pans while zoomed and resets on a double tap.
package com.ortiz.touchview

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

class TouchImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val scaler = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            zoom((scaleX * detector.scaleFactor).coerceIn(1f, MAX_ZOOM))
            return true
        }
    })

    private val gestures = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, dx: Float, dy: Float): Boolean {
            if (scaleX > 1f) pan(translationX - dx * scaleX, translationY - dy * scaleY)
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            zoom(1f)
            return true
        }
    })

    private fun zoom(scale: Float) {
        scaleX = scale
        scaleY = scale
        pan(translationX, translationY)
    }

    // Keeps the zoomed image covering the view.
    private fun pan(x: Float, y: Float) {
        val maxX = width * (scaleX - 1f) / 2f
        val maxY = height * (scaleY - 1f) / 2f
        translationX = x.coerceIn(-maxX, maxX)
        translationY = y.coerceIn(-maxY, maxY)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The event is read in parent coordinates, as the view itself moves when panned.
        val local = MotionEvent.obtain(event).apply { setLocation(event.rawX, event.rawY) }
        scaler.onTouchEvent(local)
        gestures.onTouchEvent(local)
        local.recycle()
        // While zoomed, a pager around the image must not take the drag.
        parent?.requestDisallowInterceptTouchEvent(scaleX > 1f || event.pointerCount > 1)
        return true
    }

    private companion object {
        const val MAX_ZOOM = 4f
    }
}
