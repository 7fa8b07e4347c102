/*
 * Shows a confirmation dialog with close, cancel and restart buttons, and only the restart button
 * reports back. It reports through the callback set by the caller, or else through the parent
 * fragment or activity when either implements the interface. The cooking flag is set before the
 * dialog is shown and is saved in the instance-state bundle, so the title keeps its wording after
 * recreation. The callback field is not saved, so after recreation it is null and only the host
 * lookup can be reached.
 */
package co.renretor.renretor.ui.home.course.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import co.renretor.renretor.R
import co.renretor.renretor.databinding.DialogRestartWorkoutBinding

/** Asks before a lesson's progress is reset; the lesson wording for cooking courses. */
class RestartWorkoutDialog : AppCompatDialogFragment() {

    interface OnRestartWorkoutCallback {
        fun onRestartWorkout()
    }

    private var callback: OnRestartWorkoutCallback? = null
    /**
     * Chooses the title string; false gives the workout wording.
     */
    private var isCooking = false

    fun setOnRestartWorkoutCallback(callback: OnRestartWorkoutCallback) {
        this.callback = callback
    }

    /**
     * Must be called before the view is created, because the title is read only in onCreateView.
     */
    fun setCookingConfig(isCooking: Boolean) {
        this.isCooking = isCooking
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the flag after recreation, with the current value as the default when the key
        // is absent.
        if (savedInstanceState != null) {
            isCooking = savedInstanceState.getBoolean(KEY_IS_COOKING, isCooking)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_IS_COOKING, isCooking)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogRestartWorkoutBinding.inflate(inflater, container, false)
        binding.ivCloseDialog.setOnClickListener { dismiss() }
        binding.btnCancel.setOnClickListener { dismiss() }
        // The lookup order is the set callback, then the parent fragment, then the activity. If
        // none of these applies, the tap only dismisses the dialog.
        binding.btnRestartWorkout.setOnClickListener {
            (callback ?: parentFragment as? OnRestartWorkoutCallback ?: activity as? OnRestartWorkoutCallback)?.onRestartWorkout()
            dismiss()
        }
        binding.titleTextView.setText(if (isCooking) R.string.restart_the_lesson else R.string.restart_the_workout)
        binding.subtitleTextView.setText(R.string.all_your_progress_will_be_erased)
        return binding.root
    }

    companion object {
        private const val KEY_IS_COOKING = "is_cooking"

        fun newInstance() = RestartWorkoutDialog()
    }
}
