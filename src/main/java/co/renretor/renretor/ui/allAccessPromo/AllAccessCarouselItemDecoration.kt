package co.renretor.renretor.ui.allAccessPromo

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import co.renretor.renretor.utils.DisplayUtils

/** Spacing for the horizontal course carousel: 20dp at both ends, 8dp between cards. */
class AllAccessCarouselItemDecoration: RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        outRect.left = DisplayUtils.dpToPx(if (position == 0) 20f else 4f)
        outRect.right = DisplayUtils.dpToPx(if (position == state.itemCount - 1) 20f else 4f)
    }
}
