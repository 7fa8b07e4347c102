/*
 * Adds bottom spacing under each macro plan row. It chooses the gap from the holder's class and,
 * for text rows, from the item last bound into that holder, then widens the gap under the final
 * row.
 */
package co.renretor.renretor.ui.macroPlan

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import co.renretor.renretor.utils.DisplayUtils

class MacroPlanItemDecoration: RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val holder = parent.getChildViewHolder(view)
        val position = parent.getChildAdapterPosition(view)
        val adapter = parent.adapter as? MacroPlanAdapter
        // Falls back to 0 when the RecyclerView's adapter is not a MacroPlanAdapter.
        val itemCount = adapter?.itemCount ?: 0

        when (holder) {
            is MacroPlanPercentageHolder -> {
                outRect.bottom = DisplayUtils.dpToPx(25f)
            }
            is MacroPlanTextHolder -> {
                // Headers and descriptions share one holder class, so the stored item decides
                // between the tighter 12 dp header gap and the 25 dp description gap.
                when (holder.item) {
                    is MacroPlanStateModels.Item.HEADER -> {
                        outRect.bottom = DisplayUtils.dpToPx(12f)
                    }
                    is MacroPlanStateModels.Item.DESCRIPTION -> {
                        outRect.bottom = DisplayUtils.dpToPx(25f)
                    }
                    else -> {}
                }
            }
            is MacroPlanButtonHolder -> {
                outRect.bottom = DisplayUtils.dpToPx(25f)
            }
            is MacroPlanSectionHolder -> {
                outRect.bottom = DisplayUtils.dpToPx(25f)
            }
        }

        // Extra space below the last item
        if (position == itemCount - 1) {
            outRect.bottom = DisplayUtils.dpToPx(100f)
        }
    }
}
