/*
 * Plain fragment base with a modal progress dialog, toasts, and Rx subscriptions cleared on
 * destroy.
 */
package co.renretor.renretor.sonicbase.ui

import android.app.ProgressDialog
import android.widget.Toast
import androidx.fragment.app.Fragment
import io.reactivex.rxjava3.disposables.CompositeDisposable

/** Fragment base: a blocking progress dialog, toasts and subscriptions cleared on destroy. */
open class BaseFragment : Fragment() {

    val compositeDisposable = CompositeDisposable()

    /**
     * Lazy because requireContext throws before attach; the first showProgress must come while
     * attached, and the dialog keeps that context.
     */
    private val progressDelegate = lazy { ProgressDialog(requireContext()).apply { setCancelable(false) } }
    val progress: ProgressDialog by progressDelegate

    open fun showProgress() {
        progress.show()
    }

    open fun hideProgress() {
        progress.hide()
    }

    fun toastL(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }

    fun toastS(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    override fun onDestroy() {
        compositeDisposable.clear()
        // This check means destroy never builds a dialog, while one that is still showing gets
        // dismissed.
        if (progressDelegate.isInitialized()) progress.dismiss()
        super.onDestroy()
    }
}
