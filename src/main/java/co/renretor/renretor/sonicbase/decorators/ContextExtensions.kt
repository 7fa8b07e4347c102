/*
 * Converts density-independent pixels to pixels with the device's display metrics, dropping the
 * fraction through toInt.
 */
package co.renretor.renretor.sonicbase.decorators

import android.content.Context
import android.util.TypedValue

fun Context.dpToPx(dp: Float): Int {
    return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            this.resources.displayMetrics).toInt()
}
