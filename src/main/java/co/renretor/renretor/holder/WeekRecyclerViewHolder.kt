/*
 * Shows one week entry in a list and switches its layout between a horizontal row and a stacked,
 * centred block. bind casts the item to WeekDataFinal, sets the title, the colour and the status
 * icon from isCompleted, sets the item height, and then rebuilds the constraints of the title and
 * icon inside the click container. onClick uses the model stored by the last bind, so a click
 * reports whatever this recycled holder most recently displayed.
 */
package co.renretor.renretor.holder

import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import co.renretor.renretor.R
import co.renretor.renretor.constants.WEEK_COURSE
import co.renretor.renretor.databinding.ItemWeekBinding
import co.renretor.renretor.models.courseWeek.WeekDataFinal
import co.renretor.renretor.sonicbase.decorators.setTxtColor
import co.renretor.renretor.sonicbase.recyclerView.AppBaseRecyclerViewHolder
import co.renretor.renretor.sonicbase.recyclerView.BaseRecyclerViewItem
import co.renretor.renretor.utils.DisplayUtils

class WeekRecyclerViewHolder(binding: ItemWeekBinding) :
    AppBaseRecyclerViewHolder<ItemWeekBinding>(binding), View.OnClickListener {

    /**
     * Written on every bind and read in onClick; null when the bound item is not a WeekDataFinal.
     */
    var model: WeekDataFinal? = null

    override fun bind(position: Int, item: BaseRecyclerViewItem) {
        // A safe cast, so another item type gives null: the title goes blank, the text turns grey,
        // the icon shows as incomplete, and the stacked 90dp layout is used.
        model = item as? WeekDataFinal

        binding?.apply {
            txtWeek.text = model?.title

            // `== true` treats a null model or flag as not completed, and the icon check below
            // makes the same choice.
            if (model?.isCompleted == true) {
                txtWeek.setTxtColor(id = R.color.green)
            } else {
                txtWeek.setTxtColor(id = R.color.grey)
            }


            if (model?.isCompleted == true) {
                ivHeaderStatus.setImageResource(R.drawable.ic_status_exercise_complete)
            } else {
                ivHeaderStatus.setImageResource(R.drawable.ic_status_exercise_uncomplete)
            }

            click.setOnClickListener(this@WeekRecyclerViewHolder)

            click.layoutParams.apply {
                // The height is changed in place on the existing params: a row gets 70dp and
                // anything else, including a null model, gets 90dp.
                height = if(model?.isRow == true) DisplayUtils.dpToPx(70f) else DisplayUtils.dpToPx(90f)
            }

            // Set constraints
            // Add constraints
            val cs = ConstraintSet()
            // The clone copies the constraints the container has now, and on a recycled view those
            // include whatever the previous bind applied.
            cs.clone(click)
            // These clears stop anchors from the other mode carrying over; for example, the icon's
            // END-to-parent from stacked mode would keep the icon centred in row mode. The icon's
            // TOP and the text's BOTTOM are not cleared, but both branches connect them again.
            cs.clear(ivHeaderStatus.id, ConstraintSet.BOTTOM)
            cs.clear(ivHeaderStatus.id, ConstraintSet.START)
            cs.clear(ivHeaderStatus.id, ConstraintSet.END)
            cs.clear(txtWeek.id, ConstraintSet.TOP)
            cs.clear(txtWeek.id, ConstraintSet.START)
            cs.clear(txtWeek.id, ConstraintSet.END)
            // Row mode puts the icon 20dp from the start and centred vertically. The text runs
            // from 8dp past the icon's end to 20dp before the parent's end.
            if (model?.isRow == true) {

                txtWeek.textAlignment = View.TEXT_ALIGNMENT_TEXT_START


                cs.connect(
                    ivHeaderStatus.id,
                    ConstraintSet.START,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.START, DisplayUtils.dpToPx(20f)
                )

                cs.connect(
                    ivHeaderStatus.id,
                    ConstraintSet.TOP,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.TOP, 0
                )

                cs.connect(
                    ivHeaderStatus.id,
                    ConstraintSet.BOTTOM,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.BOTTOM, 0
                )

                cs.connect(
                    txtWeek.id,
                    ConstraintSet.START,
                    ivHeaderStatus.id,
                    ConstraintSet.END,
                    DisplayUtils.dpToPx(8f)
                )

                cs.connect(
                    txtWeek.id,
                    ConstraintSet.TOP,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.TOP, 0
                )

                cs.connect(
                    txtWeek.id,
                    ConstraintSet.BOTTOM,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.BOTTOM, 0
                )
                cs.connect(
                    txtWeek.id,
                    ConstraintSet.END,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.END, DisplayUtils.dpToPx(20f)
                )
            } else {

                // Stacked mode pins both views to the parent's start and end, which centres them
                // horizontally; the icon sits above the text.
                txtWeek.textAlignment = View.TEXT_ALIGNMENT_CENTER

                cs.connect(
                    ivHeaderStatus.id,
                    ConstraintSet.START,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.START, DisplayUtils.dpToPx(0f)
                )

                cs.connect(
                    ivHeaderStatus.id,
                    ConstraintSet.END,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.END, DisplayUtils.dpToPx(0f)
                )

                cs.connect(
                    ivHeaderStatus.id,
                    ConstraintSet.TOP,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.TOP, 0
                )

                // Together with the text's TOP-to-icon BOTTOM link below, this two-way link forms
                // a vertical chain between the parent's top and bottom. The chain centres the pair
                // with a 4dp gap.
                cs.connect(
                    ivHeaderStatus.id,
                    ConstraintSet.BOTTOM,
                    txtWeek.id,
                    ConstraintSet.TOP, DisplayUtils.dpToPx(4f)
                )

                cs.connect(
                    txtWeek.id,
                    ConstraintSet.START,
                    ConstraintSet.PARENT_ID, ConstraintSet.START, DisplayUtils.dpToPx(0f)
                )

                cs.connect(
                    txtWeek.id,
                    ConstraintSet.END,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.END, DisplayUtils.dpToPx(0f)
                )

                cs.connect(
                    txtWeek.id,
                    ConstraintSet.TOP,
                    ivHeaderStatus.id,
                    ConstraintSet.BOTTOM, 0
                )

                cs.connect(
                    txtWeek.id,
                    ConstraintSet.BOTTOM,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.BOTTOM, 0
                )
            }

            // None of the clears or connects take effect until this call, so it has to come after
            // all of them.
            cs.applyTo(click)
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        // The WEEK_COURSE tag lets the shared listener tell a week click apart from a section
        // click, which WeekSectionViewHolder sends as WEEK_COURSE_SECTION.
        listener?.onItemClick(adapterPosition, model, WEEK_COURSE)
    }
}
