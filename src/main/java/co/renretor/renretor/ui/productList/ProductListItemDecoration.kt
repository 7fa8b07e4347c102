/*
 * Gives every product row 20dp on both sides, 20dp above the first row only, and a bottom gap of
 * 20dp, or 40dp under the last row.
 */
package co.renretor.renretor.ui.productList

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import co.renretor.renretor.utils.DisplayUtils

class ProductListItemDecoration: RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val side = DisplayUtils.dpToPx(20f)
        outRect.left = side
        outRect.right = side
        outRect.top = if (position == 0) side else 0
        // state.itemCount is the adapter's count, so with 5 items position 4 gets 40dp and
        // positions 0 to 3 get 20dp.
        outRect.bottom = DisplayUtils.dpToPx(if (position == state.itemCount - 1) 40f else 20f)
    }
}
