/*
 * Sets the bottom spacing under each survey row by holder type: 20dp under measurement and text
 * field rows, and 10dp under header, option and diet option rows. Other holder types get no offset
 * from the when block, though any row in the last position still gets the extra bottom space.
 */
package co.renretor.renretor.ui.macroPlanSurvey

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import co.renretor.renretor.holder.CommonHeaderHolder
import co.renretor.renretor.utils.DisplayUtils

class MacroPlanSurveyItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val holder = parent.getChildViewHolder(view)
        val position = parent.getChildAdapterPosition(view)
        // With an adapter of another type the count falls back to 0.
        val itemCount = (parent.adapter as? MacroPlanSurveyAdapter)?.itemCount ?: 0

        when {
            holder is MacroPlanSurveyMeasurementHolder || holder is MacroPlanSurveyEditTextHolder -> {
                outRect.bottom = DisplayUtils.dpToPx(20f)
            }
            holder is CommonHeaderHolder ||
                    holder is MacroPlanSurveyOptionHolder ||
                    holder is MacroPlanSurveyDietOptionHolder -> {
                outRect.bottom = DisplayUtils.dpToPx(10f)
            }
        }

        // Extra space below the last item
        if (position == itemCount - 1) {
            // Assigned after the when, so it replaces the 20dp or 10dp value; with 8 items,
            // position 7 gets 100dp.
            outRect.bottom = DisplayUtils.dpToPx(100f)
        }
    }
}
