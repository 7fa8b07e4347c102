/*
 * Shows a coming-soon prompt as a dialog fragment by inflating the restart-workout layout through
 * data binding and setting its texts from string resources in onViewCreated. The close icon only
 * dismisses, while the cancel and confirm buttons first notify the optional listener and then
 * dismiss.
 */
package co.renretor.renretor.ui.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.databinding.DataBindingUtil

import co.renretor.renretor.R
import co.renretor.renretor.databinding.DialogRestartWorkoutBinding

class ComingSoonDialog : AppCompatDialogFragment() {
    private lateinit var binding: DialogRestartWorkoutBinding

    /**
     * The host sets this after creating the fragment; when it is null the buttons still dismiss
     * but report nothing.
     */
    var listener: OnClickListener? = null

    interface OnClickListener {
        fun onCancelTapped()
        fun onConfirmTapped()
    }

    companion object {
        private val TAG: String = ComingSoonDialog::class.java.simpleName
        /**
         * Creates the fragment with no arguments, since every text comes from string resources.
         */
        fun newInstance(): ComingSoonDialog {
            return ComingSoonDialog()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.dialog_restart_workout, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.ivCloseDialog.setOnClickListener { dismiss() }
        binding.btnCancel.setOnClickListener { dismiss() }
        binding.btnCancel.setOnClickListener {
            listener?.onCancelTapped()
            dismiss()
        }
        binding.btnRestartWorkout.setOnClickListener {
            listener?.onConfirmTapped()
            dismiss()
        }

        // A null context would leave these labels empty; by the time onViewCreated runs, the
        // fragment is attached.
        binding.titleTextView.text = context?.getString(R.string.coming_soon_title)
        binding.subtitleTextView.text = context?.getString(R.string.coming_soon_message)
        binding.btnRestartWorkout.text = context?.getString(R.string.coming_soon_notify_me)
        binding.btnCancel.text = context?.getString(R.string.no_thanks)

    }

}
