/*
 * Builds a chainable alert dialog on a platform Dialog that uses alert_dialog_layout with a
 * transparent window background. The init block sets a minimal state: the title, message, negative
 * button and bottom separator are hidden, and the positive button reads OK and only dismisses.
 * Each setter shows and fills one part and returns the same wrapper, so calls can be chained and
 * finished with show(). A button click dismisses the dialog first and then passes this wrapper to
 * the given callback.
 */
package co.renretor.renretor.ui.common

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import android.widget.TextView

import co.renretor.renretor.R

import com.google.android.material.button.MaterialButton

class AppDialog(val context: Context) {

    private val dialog = Dialog(context)

    init {
        // This must run before setContentView, because Android throws if a window feature is
        // requested after content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.alert_dialog_layout)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        (dialog.findViewById<View>(R.id.positiveButton) as? TextView)?.let {
            it.text = "OK"
            it.setOnClickListener { dialog.dismiss() }
        }
        (dialog.findViewById<View>(R.id.titleTextView) as? TextView)?.let {
            it.visibility = View.GONE
        }
        (dialog.findViewById<View>(R.id.subtitleTextView) as? TextView)?.let {
            it.visibility = View.GONE
        }
        (dialog.findViewById<View>(R.id.negativeButton) as? MaterialButton)?.let {
            it.visibility = View.GONE
        }
        dialog.findViewById<View>(R.id.separatorBottomView)?.let {
            it.visibility = View.GONE
        }
    }

    /**
     * A null text still makes the title visible, with an empty label.
     */
    fun setTitle(text: String?): AppDialog {
        (dialog.findViewById<View>(R.id.titleTextView) as? TextView)?.let {
            it.visibility = View.VISIBLE
            it.text = text
        }
        return this
    }

    fun setMessage(text: String?): AppDialog {
        (dialog.findViewById<View>(R.id.subtitleTextView) as? TextView)?.let {
            it.visibility = View.VISIBLE
            it.text = text
        }
        return this
    }

    fun setCancelable(isCancelable: Boolean): AppDialog {
        dialog.setCancelable(isCancelable)
        return this
    }

    fun setPositiveButton(text: String?, onClick: ((AppDialog) -> Unit)?): AppDialog {
        // Only this setter shows the top separator; init leaves it as the layout defines it.
        dialog.findViewById<View>(R.id.separatorTopView)?.visibility = View.VISIBLE
        (dialog.findViewById<View>(R.id.positiveButton) as? MaterialButton)?.let {
            it.visibility = View.VISIBLE
            it.text = text
            it.setOnClickListener {
                dialog.dismiss()
                onClick?.invoke(this)
            }
        }
        return this
    }

    fun setNegativeButton(text: String?, onClick: ((AppDialog) -> Unit)?): AppDialog {
        dialog.findViewById<View>(R.id.separatorBottomView)?.visibility = View.VISIBLE
        (dialog.findViewById<View>(R.id.negativeButton) as? MaterialButton)?.let {
            it.visibility = View.VISIBLE
            it.text = text
            it.setOnClickListener {
                dialog.dismiss()
                onClick?.invoke(this)
            }
        }
        return this
    }

    fun show(): AppDialog {
        dialog.show()
        return this
    }

    /**
     * This hides the window without dismissing it, so show() can bring the same dialog back.
     */
    fun hide(): AppDialog {
        dialog.hide()
        return this
    }

}
