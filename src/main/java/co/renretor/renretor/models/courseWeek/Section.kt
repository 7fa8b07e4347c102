/*
 * A titled section with a background image, shown as a recycler view item.
 */
package co.renretor.renretor.models.courseWeek

import co.renretor.renretor.constants.RecyclerViewItemType
import co.renretor.renretor.sonicbase.recyclerView.AppBaseRecyclerViewItem
import java.io.Serializable

data class Section(
    val id: Int? = null,
    val title: String? = null,
    val bg_image: String? = null,
) : AppBaseRecyclerViewItem, Serializable {
    /**
     * Returns a constant, so all sections share the COURSE_WEEK_SECTION view type.
     */
    override fun getViewType(): Int = RecyclerViewItemType.COURSE_WEEK_SECTION.layout
}
