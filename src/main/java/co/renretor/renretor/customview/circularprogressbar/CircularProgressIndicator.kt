/*
 * Draws a full track ring and, over it, a progress arc whose sweep is current divided by max,
 * times 360 degrees. The setters only store the value and invalidate. All the geometry is worked
 * out in onDraw.
 */
package co.renretor.renretor.customview.circularprogressbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import co.renretor.renretor.R
import co.renretor.renretor.utils.DisplayUtils

/** A ring that fills clockwise from the top as progress goes from 0 to max. */
class CircularProgressIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private var current = 0.0
    private var max = 100.0
    private val stroke = DisplayUtils.dpToPx(6f).toFloat()
    private val trackPaint = paint(ContextCompat.getColor(context, R.color.light))
    private val progressPaint = paint(ContextCompat.getColor(context, R.color.colorAccent))
    private val oval = RectF()

    private fun paint(color: Int) = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.color = color
        style = Paint.Style.STROKE
        strokeWidth = stroke
        strokeCap = Paint.Cap.ROUND
    }

    fun setCurrentProgress(progress: Double) {
        current = progress
        invalidate()
    }

    fun setMaxProgress(maxProgress: Double) {
        max = maxProgress
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val half = stroke / 2
        // Insets the oval by half the stroke width so the stroke stays inside the padded area.
        oval.set(paddingLeft + half, paddingTop + half, width - paddingRight - half, height - paddingBottom - half)
        canvas.drawOval(oval, trackPaint)
        // Clamped to [0, 1]; a max of zero or less draws no arc. For example, current 25 and max
        // 100 sweep 90 degrees.
        val fraction = if (max > 0) (current / max).coerceIn(0.0, 1.0) else 0.0
        // -90 degrees starts the arc at the top, and a positive sweep runs clockwise.
        canvas.drawArc(oval, -90f, (360 * fraction).toFloat(), false, progressPaint)
    }
}
