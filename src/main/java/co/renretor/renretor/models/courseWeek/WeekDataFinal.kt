/*
 * Recycler view item for one week, with its course id and the flags isCompleted and isRow, both
 * false by default.
 */
package co.renretor.renretor.models.courseWeek

import co.renretor.renretor.constants.RecyclerViewItemType
import co.renretor.renretor.sonicbase.recyclerView.AppBaseRecyclerViewItem
import java.io.Serializable

// A week row of a course screen
data class WeekDataFinal(
    val id: Int? = null,
    val fk_course: Int? = null,
    val title: String? = null,
    val isCompleted: Boolean = false,
    val isRow: Boolean = false,
) : AppBaseRecyclerViewItem, Serializable {
    /**
     * All weeks share the COURSE_WEEK_DATA view type.
     */
    override fun getViewType(): Int = RecyclerViewItemType.COURSE_WEEK_DATA.layout
}
