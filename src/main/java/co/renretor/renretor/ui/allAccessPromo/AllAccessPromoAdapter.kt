/*
 * Shows courses as promo cards and passes a tapped course to the listener. Binding fills the card
 * through the course holder, then adjusts it by source: two sources hide the play icon, two size
 * the card to half the list's width, and the rest keep the inflated layout.
 */
package co.renretor.renretor.ui.allAccessPromo

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.renretor.renretor.models.course.CourseModel
import co.renretor.renretor.utils.DisplayUtils

class AllAccessPromoAdapter(
    private val recyclerView: RecyclerView?,
    private val source: AllAccessSourceEnum,
    private val listener: (CourseModel) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: List<CourseModel> = emptyList()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return AllAccessPromoCourseHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]

        // Set on every bind, so a recycled view reports the course now at its position, not one it
        // showed earlier.
        holder.itemView.setOnClickListener {
            listener.invoke(item)
        }

        if (holder is AllAccessPromoCourseHolder) {
            holder.bind(item)

            when (source) {
                is AllAccessSourceEnum.HOME -> {}
                is AllAccessSourceEnum.FIT_AI -> {}
                is AllAccessSourceEnum.HOME_GENERIC -> {}
                is AllAccessSourceEnum.RECIPE_FEED -> {}
                is AllAccessSourceEnum.LOG_WORKOUTS -> {}
                is AllAccessSourceEnum.SIMILAR_PROGRAMS_V0321, is AllAccessSourceEnum.HOME_V0321 -> {
                    holder.binding?.playIconImageView?.visibility = View.GONE
                }
                is AllAccessSourceEnum.POST_WORKOUT, is AllAccessSourceEnum.COURSE_COMPLETED -> {
                    recyclerView?.let {
                        // Two items per row, sized from the list width with a 3:4 aspect
                        val spaceBetweenItems = DisplayUtils.dpToPx(8f) * 4
                        // Integer math: if 8dp is 16px and the list is 1000px wide, spacing is 64
                        // and each card is (1000 - 64) / 2 = 468px wide, then 468 * 1.333 = 623.8,
                        // truncated to 623px tall.
                        val itemWidth = ((it.width - spaceBetweenItems) / 2)
                        val itemHeight = ((itemWidth) * (1.333)).toInt()
                        val params = holder.binding?.cardView?.layoutParams
                        // let is inline, so this return leaves onBindViewHolder itself.
                        if (params == null) return
                        params.width = itemWidth
                        params.height = itemHeight
                        holder.binding!!.cardView.layoutParams = params
                    }
                }
            }
        }
    }
}
