/*
 * Provides a full-width footer button that can swap its label for a centered spinner while work
 * runs. The init block builds an AppCompatButton that fills a 55dp-high ConstraintLayout and a
 * 25dp indeterminate ProgressBar, adds both, then constrains the spinner to all four parent edges
 * so it sits in the middle. showProgress and hideProgress switch between the two states and share
 * the private text field, which carries the label from one to the other.
 */
package co.renretor.renretor.ui.common

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat

import co.renretor.renretor.R
import co.renretor.renretor.utils.DisplayUtils
import co.renretor.renretor.utils.MFFont

/**
 * To be placed in a bottom sheet.
 * */
class BaseSheetFooterButton : ConstraintLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, attributeSetId: Int) : super(
        context,
        attrs,
        attributeSetId
    )

    /**
     * Holds the button label while the spinner is showing; only showProgress writes it and only
     * hideProgress reads it.
     */
    private var text: CharSequence? = null

    val progress = ProgressBar(context)
    val button = AppCompatButton(context)

    init {
        id = generateViewId()

        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dpToPx(55f))

        button.apply {
            background = ResourcesCompat.getDrawable(resources, R.drawable.bg_button_gradient, null)
            textAlignment = TEXT_ALIGNMENT_CENTER
            isAllCaps = false
            setTextColor(Color.WHITE)
            MFFont.HEADING_3.setOn(this)
            elevation = 0f
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            id = generateViewId()

        }

        progress.apply {
            animate().setDuration(200).alpha(1f).start()
            isIndeterminate = true
            // The spinner sits higher than the button's zero elevation, so it draws on top of the
            // button and not behind it.
            elevation = DisplayUtils.dpToPx(7f).toFloat()
            indeterminateTintList = ColorStateList.valueOf(Color.WHITE)
            id = generateViewId()
            layoutParams = ViewGroup.LayoutParams(DisplayUtils.dpToPx(25f), DisplayUtils.dpToPx(25f))
        }

        // Both children need their generated ids and must be added before the ConstraintSet below
        // clones this layout, or the connections would have no views to attach to.
        addView(button)
        addView(progress)

        // Center the progress indicator over the button
        ConstraintSet().run {
            clone(this@BaseSheetFooterButton)
            connect(progress.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            connect(progress.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            connect(progress.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            connect(progress.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
            applyTo(this@BaseSheetFooterButton)
        }

        progress.visibility = View.GONE
    }

    /**
     * Calls must alternate with hideProgress, because a second call in a row would save the
     * already cleared null label.
     */
    fun showProgress() {
        text = button.text
        button.text = null
        button.isEnabled = false
        progress.visibility = View.VISIBLE
    }

    /**
     * Before any showProgress call the saved text is null, so calling this first blanks the label.
     */
    fun hideProgress() {
        button.text = text
        button.isEnabled = true
        progress.visibility = View.GONE
    }

}
