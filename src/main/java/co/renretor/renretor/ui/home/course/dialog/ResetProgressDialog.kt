/*
 * Confirmation dialog for erasing progress. The layout is inflated through data binding, the
 * config value picks the title and subtitle, and the restart button calls a callback and then
 * dismisses. config is a public field set before showing. It is written to the saved state under
 * KEY_CONFIG and read back in onCreate, before the view exists, so a recreated dialog shows the
 * same text. The close icon and the cancel button only dismiss.
 */
package co.renretor.renretor.ui.home.course.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.databinding.DataBindingUtil
import co.renretor.renretor.R
import co.renretor.renretor.databinding.DialogRestartWorkoutBinding
import com.thedevelopercat.sonic.ui.widgets.SonicImageView
import com.thedevelopercat.sonic.ui.widgets.SonicMaterialButton
import com.thedevelopercat.sonic.ui.widgets.SonicTextView

class ResetProgressDialog: AppCompatDialogFragment() {

    /**
     * Picks the dialog text. LESSON shows the restart-the-workout title and COOKING the
     * restart-the-lesson title, and both share one subtitle.
     */
    enum class Config {
        COOKING,
        LESSON,
        WEEK,
        COURSE
    }

    interface OnRestartWorkoutCallback {
        fun onRestartWorkout()
    }

    private lateinit var binding: DialogRestartWorkoutBinding
    private var restartWorkoutCallback: OnRestartWorkoutCallback? = null
    /**
     * LESSON is used when the caller sets nothing and no saved state exists.
     */
    var config = Config.LESSON

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Config.valueOf throws IllegalArgumentException if the saved name matches no constant.
        savedInstanceState?.getString(KEY_CONFIG)?.let { config = Config.valueOf(it) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_CONFIG, config.name)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Not attached to the container here, because the fragment adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_restart_workout, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<SonicImageView>(R.id.ivCloseDialog).setOnClickListener { dismiss() }
        requireView().findViewById<SonicMaterialButton>(R.id.btnCancel).setOnClickListener { dismiss() }
        // The callback runs before dismiss. With no callback set, as after recreation, the
        // activity gets it when it implements the callback; else this button only closes the dialog.
        requireView().findViewById<SonicMaterialButton>(R.id.btnRestartWorkout).setOnClickListener {
            (restartWorkoutCallback ?: activity as? OnRestartWorkoutCallback)?.onRestartWorkout()
            dismiss()
        }

        // Each when lists all four constants, so it needs no else branch.
        requireView().findViewById<SonicTextView>(R.id.titleTextView).text = when(config) {
            Config.LESSON -> context?.getString(R.string.restart_the_workout)
            Config.COOKING -> context?.getString(R.string.restart_the_lesson)
            Config.WEEK -> context?.getString(R.string.restart_the_week)
            Config.COURSE -> context?.getString(R.string.restart_the_course)
        }

        requireView().findViewById<SonicTextView>(R.id.subtitleTextView).text = when(config) {
            Config.LESSON -> context?.getString(R.string.all_your_progress_will_be_erased)
            Config.COOKING -> context?.getString(R.string.all_your_progress_will_be_erased)
            Config.WEEK -> context?.getString(R.string.all_progress_for_week_will_be_erased)
            Config.COURSE -> context?.getString(R.string.all_progress_for_course_will_be_erased)
        }
    }

    /**
     * Kept only in a field and not saved with the fragment state, so after recreation it is null
     * until set again, and the restart button falls back to the activity.
     */
    fun setOnRestartWorkoutCallback(restartWorkoutCallback: OnRestartWorkoutCallback) {
        this.restartWorkoutCallback = restartWorkoutCallback
    }

    companion object {
        private val TAG = ResetProgressDialog::class.java.simpleName
        private const val KEY_CONFIG = "config"

        /**
         * Returns a dialog with the LESSON default; set config and the callback before showing it.
         */
        fun newInstance(): ResetProgressDialog {
            return ResetProgressDialog()
        }
    }

}
