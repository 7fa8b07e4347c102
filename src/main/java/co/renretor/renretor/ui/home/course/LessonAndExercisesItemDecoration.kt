package co.renretor.renretor.ui.home.course

import android.graphics.Rect
import androidx.recyclerview.widget.RecyclerView
import co.renretor.renretor.utils.DisplayUtils
import co.renretor.renretor.utils.SpacingItemDecoration

/** 16dp at the sides and between rows, with room at the bottom for the complete button. */
class LessonAndExercisesItemDecoration : SpacingItemDecoration() {
    override fun updatePadding(
        currentViewHolder: RecyclerView.ViewHolder,
        nextViewHolder: RecyclerView.ViewHolder?,
        itemCount: Int,
        outRect: Rect,
        index: Int
    ) {
        outRect.left = DisplayUtils.dpToPx(16f)
        outRect.right = DisplayUtils.dpToPx(16f)
        outRect.bottom = DisplayUtils.dpToPx(if (index == itemCount - 1) 100f else 16f)
    }
}
