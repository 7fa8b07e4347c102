/*
 * Insets each settings row by 16dp on the left, right and bottom, but on top only for the first
 * row. Neighbouring rows are therefore 16dp apart, not 32dp.
 */
package co.renretor.renretor.ui.settings

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import co.renretor.renretor.utils.DisplayUtils

/** 16dp around each row and 16dp between rows. */
class SettingsItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val space = DisplayUtils.dpToPx(16f)
        // A view being removed reports NO_POSITION (-1), which falls into the no-top branch.
        outRect.set(space, if (parent.getChildAdapterPosition(view) == 0) space else 0, space, space)
    }
}
