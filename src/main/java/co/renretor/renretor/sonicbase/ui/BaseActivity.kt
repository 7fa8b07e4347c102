/*
 * Plain AppCompat activity base with a modal progress dialog, toasts, and Rx subscriptions cleared
 * on destroy.
 */
package co.renretor.renretor.sonicbase.ui

import android.app.ProgressDialog
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import io.reactivex.rxjava3.disposables.CompositeDisposable

/** Activity base: a blocking progress dialog, toasts and subscriptions cleared on destroy. */
open class BaseActivity : AppCompatActivity() {

    val compositeDisposable = CompositeDisposable()

    /**
     * The dialog is built on first use and cannot be cancelled by the user, so every showProgress
     * needs a hideProgress.
     */
    private val progressDelegate = lazy { ProgressDialog(this).apply { setCancelable(false) } }
    val progress: ProgressDialog by progressDelegate

    open fun showProgress() {
        progress.show()
    }

    open fun hideProgress() {
        progress.hide()
    }

    fun toastL(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    fun toastS(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun onDestroy() {
        compositeDisposable.clear()
        // Dismissing only an already built dialog avoids creating one during destroy and keeps a
        // shown dialog from leaking its window.
        if (progressDelegate.isInitialized()) progress.dismiss()
        super.onDestroy()
    }
}
