/*
 * A template for item decorations. getItemOffsets finds the item's position and holder, and the
 * holder at the next position if that item is laid out, then hands them all to updatePadding to
 * fill outRect.
 */
package co.renretor.renretor.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Lets a subclass set each item's offsets, knowing the next item and the item count. */
abstract class SpacingItemDecoration : RecyclerView.ItemDecoration() {

    abstract fun updatePadding(
        viewHolder: RecyclerView.ViewHolder,
        nextViewHolder: RecyclerView.ViewHolder?,
        itemCount: Int,
        outRect: Rect,
        position: Int
    )

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A view being removed reports NO_POSITION and keeps the zero offsets RecyclerView starts
        // with.
        if (position == RecyclerView.NO_POSITION) return
        val viewHolder = parent.getChildViewHolder(view)
        // Null when the next item has no laid-out view, as for the last item, so updatePadding
        // must accept null.
        val next = parent.findViewHolderForAdapterPosition(position + 1)
        updatePadding(viewHolder, next, state.itemCount, outRect, position)
    }
}
