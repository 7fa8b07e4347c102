/*
 * Fragment counterpart of AppBaseActivity, built on SonicFragment. Its toasts and navigation
 * helpers work through the fragment's context and host activity, and the Rx subscriptions in
 * compositeDisposable are cleared in onDestroy.
 */
package co.renretor.renretor.sonicbase.ui

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import com.thedevelopercat.sonic.ui.fragments.SonicFragment
import io.reactivex.rxjava3.disposables.CompositeDisposable

/** Data-bound fragment base over SonicFragment: toasts and navigation helpers. */
abstract class AppBaseFragment<B : ViewDataBinding, VM : ViewModel> : SonicFragment<B, VM>() {

    val compositeDisposable = CompositeDisposable()

    fun toastS(message: String?) {
        // requireContext throws IllegalStateException when the fragment is not attached, so these
        // helpers must run while it is attached.
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    fun toastL(message: String?) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }

    fun startNextActivity(activityClass: Class<*>, bundle: Bundle?) {
        startActivity(Intent(requireContext(), activityClass).apply { bundle?.let { putExtras(it) } })
    }

    fun startNextActivityAndClearTop(activityClass: Class<*>, bundle: Bundle?) {
        startActivity(Intent(requireContext(), activityClass).apply {
            bundle?.let { putExtras(it) }
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        })
        // This finishes the host activity, not just the fragment; once detached, activity is null
        // and nothing is finished.
        activity?.finish()
    }

    override fun onDestroy() {
        compositeDisposable.clear()
        super.onDestroy()
    }
}
