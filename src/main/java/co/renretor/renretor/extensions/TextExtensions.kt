/*
 * Builds styled copies of text, each span covering the full length, and formats doubles as mixed
 * fractions; the three-argument adding styles only the appended text through the font overload.
 */
package co.renretor.renretor.extensions

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import co.renretor.renretor.utils.MFColor
import co.renretor.renretor.utils.MFFont

/** This text styled with [font]. */
fun CharSequence.adding(font: MFFont, context: Context): CharSequence =
    SpannableString(this).apply {
        font.getTypeface(context)?.let { setSpan(TypefaceSpan(it), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        // AbsoluteSizeSpan with dip true reads the size as dp; toInt truncates, so 14.7 becomes
        // 14.
        font.size?.let { setSpan(AbsoluteSizeSpan(it.toInt(), true), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
    }

/** This text in [color]. */
fun CharSequence.adding(color: MFColor, context: Context): CharSequence =
    SpannableString(this).apply {
        setSpan(ForegroundColorSpan(color.getColorInt(context)), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

/** This text followed by [text] styled with [font]. */
fun CharSequence.adding(font: MFFont, text: String?, context: Context): CharSequence =
    SpannableStringBuilder(this).append(text?.adding(font, context) ?: "")

/** The number as a whole part and the nearest eighth, third or half, e.g. 1.5 -> "1 1/2", 0.33 -> "1/3". */
fun Double.toFractionString(): String {
    var whole = toLong()
    var best = Pair(0, 1)
    // Strict < keeps the first of equal matches: 0.5 gets 1/2 from d = 2, not 2/4 or 4/8.
    for (d in listOf(2, 3, 4, 8)) for (n in 0..d) {
        if (Math.abs(this - whole - n.toDouble() / d) < Math.abs(this - whole - best.first.toDouble() / best.second)) best = Pair(n, d)
    }
    // A remainder rounding up to a whole, as 2.97 picks 2/2, carries into whole and prints as "3".
    if (best.first == best.second) { whole += 1; best = Pair(0, 1) }
    return when {
        // Remainders nearer 0 than to 1/8, as 0.05, leave best at 0/1 and print only the whole
        // part.
        best.first == 0 -> whole.toString()
        whole == 0L -> "${best.first}/${best.second}"
        else -> "$whole ${best.first}/${best.second}"
    }
}
