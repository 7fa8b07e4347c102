/*
 * Picks a range from 0 to max with two thumbs on a horizontal track. xOf maps a value to an x
 * position and valueAt maps a touch x back to a value; drawing and touch handling both rely on
 * them. ACTION_DOWN chooses a thumb, each ACTION_MOVE moves it and reports both values, and the
 * setters clamp so minValue never passes maxValue.
 */
package co.renretor.renretor.customview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import co.renretor.renretor.R
import co.renretor.renretor.utils.DisplayUtils

/** A bar with two thumbs choosing a range from 0 to android:max (default 100). */
class RangeSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    interface SeekBarChangeListener {
        fun onStartedSeeking()
        fun onStoppedSeeking()
        fun onValueChanged(minThumbValue: Int, maxThumbValue: Int)
    }

    /**
     * Read straight from the raw android:max attribute, so styles and themes are not consulted.
     */
    private val max = attrs?.getAttributeIntValue("http://schemas.android.com/apk/res/android", "max", 100) ?: 100
    private var minValue = 0
    private var maxValue = max
    /**
     * 0 means no drag is in progress.
     */
    private var dragging: Int = 0 // -1 the min thumb, 1 the max thumb
    private var listener: SeekBarChangeListener? = null
    private val radius = DisplayUtils.dpToPx(10f).toFloat()
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.light)
        strokeWidth = DisplayUtils.dpToPx(4f).toFloat()
    }
    private val activePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.colorAccent)
        strokeWidth = DisplayUtils.dpToPx(4f).toFloat()
    }

    fun setMinThumbValue(value: Int) {
        // Clamped to [0, maxValue], so the min thumb stops where the max thumb is.
        minValue = value.coerceIn(0, maxValue)
        invalidate()
    }

    fun setMaxThumbValue(value: Int) {
        // Clamped to [minValue, max], which keeps the pair ordered.
        maxValue = value.coerceIn(minValue, max)
        invalidate()
    }

    fun setSeekBarChangeListener(listener: SeekBarChangeListener?) {
        this.listener = listener
    }

    /**
     * Thumb centres run from paddingLeft + radius to width - paddingRight - radius. Example: width
     * 220, no padding, radius 10, max 100; value 50 maps to 10 + 200 * 50 / 100 = 110.
     */
    private fun xOf(value: Int) = paddingLeft + radius + (width - paddingLeft - paddingRight - 2 * radius) * value / max.coerceAtLeast(1)

    /**
     * Inverse of xOf, clamped to [0, max]. With the same numbers x = 110 gives 50, and any x
     * beyond either end gives 0 or 100.
     */
    private fun valueAt(x: Float) =
        ((x - paddingLeft - radius) / (width - paddingLeft - paddingRight - 2 * radius) * max).toInt().coerceIn(0, max)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The preferred height is one thumb diameter plus the vertical padding.
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize((2 * radius).toInt() + paddingTop + paddingBottom, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val y = height / 2f
        canvas.drawLine(xOf(0), y, xOf(max), y, trackPaint)
        canvas.drawLine(xOf(minValue), y, xOf(maxValue), y, activePaint)
        canvas.drawCircle(xOf(minValue), y, radius, activePaint)
        canvas.drawCircle(xOf(maxValue), y, radius, activePaint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Grabs the thumb whose centre is closer to the touch; on a tie the min thumb
                // wins.
                dragging = if (Math.abs(event.x - xOf(minValue)) <= Math.abs(event.x - xOf(maxValue))) -1 else 1
                // Keeps a scrolling parent from taking over the gesture.
                parent?.requestDisallowInterceptTouchEvent(true)
                listener?.onStartedSeeking()
            }
            MotionEvent.ACTION_MOVE -> {
                val value = valueAt(event.x)
                // When the thumbs overlap, the drag direction decides which one moves, so they can
                // be pulled apart. For example, both at 40 and a move to 30 makes this the min
                // thumb.
                if (minValue == maxValue && value != minValue) dragging = if (value > maxValue) 1 else -1
                if (dragging < 0) setMinThumbValue(value) else setMaxThumbValue(value)
                listener?.onValueChanged(minValue, maxValue)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragging = 0
                listener?.onStoppedSeeking()
            }
        }
        // Consumes every event so the rest of the gesture reaches this view.
        return true
    }
}
