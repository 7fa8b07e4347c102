/*
 * Offsets each grid cell so cells in the outer columns and rows get edgeSpacing on their outer
 * sides, while inner sides get half of spacing each.
 */
package co.renretor.renretor.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Even gaps of [spacing] px between grid cells and [edgeSpacing] px around the grid. */
class GridItemDecoration(private val spacing: Int, private val edgeSpacing: Int = spacing) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        // A layout manager other than GridLayoutManager is treated as a single column.
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        // Assumes every item spans one cell: with 3 spans, position 4 sits in column 1.
        val column = position % spanCount
        // Ceiling division: 7 items in 3 spans give 3 rows, so only position 6 is in the last row.
        val rows = (state.itemCount + spanCount - 1) / spanCount
        // Two neighbours each add spacing / 2, and integer division rounds down, so a spacing of
        // 15 gives 7 per side and a gap of 14.
        outRect.left = if (column == 0) edgeSpacing else spacing / 2
        outRect.right = if (column == spanCount - 1) edgeSpacing else spacing / 2
        outRect.top = if (position < spanCount) edgeSpacing else spacing / 2
        outRect.bottom = if (position / spanCount == rows - 1) edgeSpacing else spacing / 2
    }
}
