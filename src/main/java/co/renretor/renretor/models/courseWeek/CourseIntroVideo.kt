/*
 * A course intro video with its titles, video and thumbnail URLs and watch time, shown as a
 * recycler view item.
 */
package co.renretor.renretor.models.courseWeek

import co.renretor.renretor.constants.RecyclerViewItemType
import co.renretor.renretor.sonicbase.recyclerView.AppBaseRecyclerViewItem
import java.io.Serializable

data class CourseIntroVideo(
    val id: Int? = null,
    val introvideo_title: String? = null,
    val introvideo_subtitle: String? = null,
    val introvideo_url: String? = null,
    val introvideothumb_url: String? = null,
    val watched_on: String? = null,
) : AppBaseRecyclerViewItem, Serializable {
    /**
     * Returns a constant, so every intro video shares the COURSE_INTRO view type.
     */
    override fun getViewType(): Int = RecyclerViewItemType.COURSE_INTRO.layout
}
