/*
 * Draws a light bar one dp tall inside the bottom edge of each visible child and adds no offsets.
 * A subclass overrides getShouldDisplay to choose rows by their holder.
 */
package co.renretor.renretor.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import co.renretor.renretor.R

/** A 1dp line under each item for which getShouldDisplay is true. */
open class DividerItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { color = ContextCompat.getColor(context, R.color.light) }
    /**
     * At densities below 1, 1dp truncates to 0 pixels, so coerceAtLeast keeps the bar at one
     * pixel.
     */
    private val height = DisplayUtils.dpToPx(1f).coerceAtLeast(1)

    open fun getShouldDisplay(viewHolder: RecyclerView.ViewHolder): Boolean = true

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Only attached children are visited, so rows off screen get no bar.
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!getShouldDisplay(parent.getChildViewHolder(child))) continue
            val bottom = child.bottom.toFloat()
            c.drawRect(child.left.toFloat(), bottom - height, child.right.toFloat(), bottom, paint)
        }
    }
}
