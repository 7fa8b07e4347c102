package co.renretor.renretor.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.renretor.renretor.AppDriver
import org.robolectric.Shadows.shadowOf

/** The last shown view whose text is [text]. */
fun AppDriver.viewWithText(text: String, view: View = current.window.decorView): View? {
    if (!view.isShown) return null
    if (view is TextView && view.text.toString() == text) return view
    if (view is ViewGroup) for (i in view.childCount - 1 downTo 0) viewWithText(text, view.getChildAt(i))?.let { return it }
    return null
}

private fun scrollLists(view: View) {
    if (view is RecyclerView) view.scrollBy(0, view.height / 2)
    else if (view is ViewGroup) for (i in 0 until view.childCount) scrollLists(view.getChildAt(i))
}

/** Taps the view showing [text] (or its nearest clickable parent), scrolling lists down to it, and lets the app run. */
fun AppDriver.tap(text: String, seconds: Int = 3) {
    var found = viewWithText(text)
    repeat(10) {
        if (found == null) {
            scrollLists(current.window.decorView)
            shadowOf(Looper.getMainLooper()).idle()
            found = viewWithText(text)
        }
    }
    var v: View = found ?: error("no \"$text\" in ${texts()}")
    while (!v.isClickable && v.parent is View) v = v.parent as View
    v.performClick()
    settle(seconds)
}
