/*
 * The app's palette. Each value names a colour resource that is resolved against a view's context
 * when applied. setOn picks the property by view type, setOnBorder sets a MaterialCardView's
 * stroke colour and width, and setOnBackground tints the existing background instead of replacing
 * it.
 */
package co.renretor.renretor.utils

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import co.renretor.renretor.R
import com.google.android.material.card.MaterialCardView

/** The app's palette: text colour on text views, tint on images, fill on cards, else background. */
sealed class MFColor(@ColorRes val colorRes: Int) {
    object WHITE : MFColor(R.color.white)
    /**
     * PRIMARY and MF_BLACK both resolve to R.color.black.
     */
    object PRIMARY : MFColor(R.color.black)
    object ACCENT : MFColor(R.color.colorAccent)
    object MF_BLACK : MFColor(R.color.black)
    object MF_GRAY : MFColor(R.color.grey)
    object MF_LIGHT_GRAY : MFColor(R.color.light)
    object TRANSPARENT : MFColor(android.R.color.transparent)
    /**
     * Wraps any colour resource; it is not a data class, so two CUSTOMs with the same id are not
     * equal.
     */
    class CUSTOM(@ColorRes colorRes: Int) : MFColor(colorRes)

    fun getColorInt(context: Context): Int = ContextCompat.getColor(context, colorRes)

    fun setOn(view: View?) {
        view ?: return
        val color = getColorInt(view.context)
        /**
         * Checks run in order: a Button or EditText is a TextView and gets text colour, and a
         * MaterialCardView is a CardView and gets the card fill.
         */
        when (view) {
            is TextView -> view.setTextColor(color)
            is ImageView -> view.imageTintList = ColorStateList.valueOf(color)
            is CardView -> view.setCardBackgroundColor(color)
            else -> view.setBackgroundColor(color)
        }
    }

    /**
     * width is in pixels.
     */
    fun setOnBorder(cardView: MaterialCardView, width: Int) {
        cardView.strokeColor = getColorInt(cardView.context)
        cardView.strokeWidth = width
    }

    fun setOnBackground(view: View) {
        view.backgroundTintList = ColorStateList.valueOf(getColorInt(view.context))
    }
}
