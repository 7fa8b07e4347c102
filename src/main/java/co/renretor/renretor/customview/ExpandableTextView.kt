/*
 * Expands and collapses a TextView between a fixed line count and unlimited lines by animating its
 * layout height. toggle() measures the target height under the new line limit and runs a
 * ValueAnimator that writes each frame into layoutParams.height. The end listener resets the
 * height to WRAP_CONTENT. The expanded and animating flags are shared between toggle() and that
 * listener, and a toggle made while an animation runs is ignored.
 */
package co.renretor.renretor.customview

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.appcompat.widget.AppCompatTextView

/** A TextView that shows its collapsed line count (android:maxLines) and animates open and shut. */
class ExpandableTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    interface OnExpandListener {
        fun onExpand(view: ExpandableTextView)
        fun onCollapse(view: ExpandableTextView)
    }

    /**
     * The XML maxLines is kept only if it lies from 1 to Int.MAX_VALUE - 1; zero, a negative value
     * or Int.MAX_VALUE gives 3. For example, maxLines=5 keeps 5 lines when collapsed.
     */
    private val collapsedLines = maxLines.takeIf { it in 1 until Int.MAX_VALUE } ?: 3
    private var expanded = false
    private var animating = false
    private var duration = 300L
    private var expandInterpolator: TimeInterpolator = AccelerateDecelerateInterpolator()
    private var collapseInterpolator: TimeInterpolator = AccelerateDecelerateInterpolator()
    private var listener: OnExpandListener? = null

    init {
        maxLines = collapsedLines
    }

    /** True when the text needs more lines than the collapsed view shows. */
    fun isExpandedView(): Boolean = expanded || (layout != null && lineCount > collapsedLines) ||
        (layout?.let { it.lineCount > 0 && it.getEllipsisCount(it.lineCount - 1) > 0 } ?: false)

    fun setAnimationDuration(duration: Long) {
        this.duration = duration
    }

    fun setInterpolator(interpolator: TimeInterpolator) {
        expandInterpolator = interpolator
        collapseInterpolator = interpolator
    }

    fun setExpandInterpolator(interpolator: TimeInterpolator) {
        expandInterpolator = interpolator
    }

    fun setCollapseInterpolator(interpolator: TimeInterpolator) {
        collapseInterpolator = interpolator
    }

    fun setOnExpandListener(listener: OnExpandListener?) {
        this.listener = listener
    }

    fun toggle() {
        if (animating) return
        val startHeight = height
        maxLines = if (expanded) collapsedLines else Int.MAX_VALUE
        // Measures at the current width with no height limit, so measuredHeight is the height the
        // text needs under the new line limit.
        measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        val endHeight = measuredHeight
        // When collapsing, the full text stays visible while the height shrinks. The limit drops
        // back to collapsedLines only in onAnimationEnd.
        if (expanded) maxLines = Int.MAX_VALUE
        expanded = !expanded
        // Listeners hear the new state before the animation starts, not when it ends.
        if (expanded) listener?.onExpand(this) else listener?.onCollapse(this)
        animating = true
        ValueAnimator.ofInt(startHeight, endHeight).apply {
            duration = this@ExpandableTextView.duration
            interpolator = if (expanded) expandInterpolator else collapseInterpolator
            // Reassigning layoutParams on each frame is what triggers the new layout pass.
            addUpdateListener { layoutParams = layoutParams.apply { height = it.animatedValue as Int } }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    if (!expanded) maxLines = collapsedLines
                    // WRAP_CONTENT lets later text or width changes resize the view instead of
                    // keeping the last animated pixel height.
                    layoutParams = layoutParams.apply { height = ViewGroup.LayoutParams.WRAP_CONTENT }
                    animating = false
                }
            })
            start()
        }
    }
}
