/*
 * Type styles that each pair a font resource with an optional size and letter spacing. setOn
 * always sets the typeface. It applies the size and the spacing only when they are given, and
 * otherwise keeps the view's own.
 */
package co.renretor.renretor.utils

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.widget.TextView
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat
import co.renretor.renretor.R

/** The app's type styles: a font and a size in sp (null keeps the view's size). */
sealed class MFFont(@FontRes val fontRes: Int, val letterSpacing: Float?, val size: Float?) {
    object HEADING_2 : MFFont(R.font.bold, null, 24f)
    object HEADING_3 : MFFont(R.font.bold, null, 20f)
    object HEADING_4 : MFFont(R.font.bold, null, 18f)
    object HEADING_5 : MFFont(R.font.bold, null, 16f)
    object HEADING_6 : MFFont(R.font.bold, null, 14f)
    object BODY : MFFont(R.font.medium, null, 16f)
    object PARAGRAPH : MFFont(R.font.medium, null, 14f)
    /**
     * letterSpacing is in ems, as TextView.letterSpacing takes it.
     */
    class CUSTOM(@FontRes fontRes: Int, letterSpacing: Float? = null, size: Float? = null) : MFFont(fontRes, letterSpacing, size)

    fun getTypeface(context: Context): Typeface? = ResourcesCompat.getFont(context, fontRes)

    fun setOn(textView: TextView?) {
        textView ?: return
        textView.typeface = getTypeface(textView.context)
        /**
         * The size is set in sp, so it scales with the user's font setting.
         */
        size?.let { textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, it) }
        letterSpacing?.let { textView.letterSpacing = it }
    }
}
