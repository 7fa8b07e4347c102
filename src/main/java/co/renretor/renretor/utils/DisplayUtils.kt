/*
 * Converts dp to pixels with the system display metrics and truncates, so 0.5dp at density 1.5
 * gives 0.
 */
package co.renretor.renretor.utils

import android.content.res.Resources
import android.util.TypedValue

object DisplayUtils {

    fun dpToPx(dp: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().displayMetrics).toInt()
}
