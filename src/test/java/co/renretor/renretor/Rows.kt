package co.renretor.renretor

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Shadows.shadowOf

/** The first view under [root] that [match] accepts. */
fun findView(root: View, match: (View) -> Boolean): View? = if (match(root)) root else
    (root as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { findView(g.getChildAt(it), match) } }

/** The last shown view whose text is [text]. */
fun AppDriver.viewWithText(text: String, view: View = current.window.decorView): View? {
    if (!view.isShown) return null
    if (view is TextView && view.text.toString() == text) return view
    if (view is ViewGroup) for (i in view.childCount - 1 downTo 0) viewWithText(text, view.getChildAt(i))?.let { return it }
    return null
}

/** Taps the list row (or the clickable view) that last shows [text] on the current screen, scrolling lists to find it. */
fun AppDriver.tapRow(text: String, seconds: Int = 3, root: View = current.window.decorView) {
    var hit = viewWithText(text, root)
    if (hit == null) {
        fun lists(v: View): List<RecyclerView> = (if (v is RecyclerView) listOf(v) else emptyList()) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { lists(g.getChildAt(it)) } } ?: emptyList())
        for (list in lists(root)) for (i in 0 until (list.adapter?.itemCount ?: 0)) {
            list.scrollToPosition(i); shadowOf(Looper.getMainLooper()).idle()
            hit = viewWithText(text, root); if (hit != null) break
        }
    }
    var v: View = hit ?: error("no \"$text\" in ${texts(root)}")
    while (!v.hasOnClickListeners()) v = v.parent as View
    v.performClick()
    settle(seconds)
}
