/*
 * Base for data-bound activities built on SonicActivity. It adds short and long toasts, visibility
 * helpers and three ways to start another activity. It also clears the Rx subscriptions gathered
 * in compositeDisposable when the activity is destroyed.
 */
package co.renretor.renretor.sonicbase.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import com.thedevelopercat.sonic.ui.activities.SonicActivity
import io.reactivex.rxjava3.disposables.CompositeDisposable

/** Data-bound activity base over SonicActivity: toasts, visibility and navigation helpers. */
abstract class AppBaseActivity<B : ViewDataBinding, VM : ViewModel> : SonicActivity<B, VM>() {

    /**
     * Subscriptions added here are disposed in onDestroy.
     */
    val compositeDisposable = CompositeDisposable()

    fun toastS(context: Context, message: String?) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    fun toastS(message: String?) = toastS(this, message)

    fun toastL(context: Context, message: String?) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    fun toastL(message: String?) = toastL(this, message)

    /**
     * GONE frees the view's layout space, while visibleOrInvisible keeps it.
     */
    fun visibleOrGone(view: View, visible: Boolean) = view.visibleOrGone(visible)

    fun visibleOrInvisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Without this JVM name, the extension and visibleOrGone(view, visible) would compile to the
     * same signature.
     */
    @JvmName("viewVisibleOrGone")
    fun View.visibleOrGone(visible: Boolean) {
        visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun startNextActivity(activityClass: Class<*>, bundle: Bundle?) {
        // Extras are copied only for a non-null bundle; this screen stays on the back stack.
        startActivity(Intent(this, activityClass).apply { bundle?.let { putExtras(it) } })
    }

    fun startNextActivityAndFinishCurrent(activityClass: Class<*>, bundle: Bundle?) {
        startNextActivity(activityClass, bundle)
        // Finishing right after starting removes this screen, so Back from the new one skips it.
        finish()
    }

    fun startNextActivityAndClearTop(activityClass: Class<*>, bundle: Bundle?) {
        startActivity(Intent(this, activityClass).apply {
            bundle?.let { putExtras(it) }
            // NEW_TASK with CLEAR_TASK empties the task first, so the new activity starts alone
            // and Back from it leaves the task.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        })
        finish()
    }

    /** Keeps the screen full screen: the system bars hide again whenever the window regains focus. */
    @Suppress("DEPRECATION")
    fun windowFocusChanged(hasFocus: Boolean) {
        if (hasFocus) window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN)
    }

    override fun onDestroy() {
        // Disposing before super.onDestroy keeps pending callbacks from reaching a destroyed
        // activity.
        compositeDisposable.clear()
        super.onDestroy()
    }
}
