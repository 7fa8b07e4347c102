/*
 * Adds one button per option to the root layout in code, each pairing a string resource with the
 * handler run on tap. The email, Facebook and log-in handlers come from BaseLoginSignUpFragment,
 * and Back forwards to the activity's back handling.
 */
package co.renretor.renretor.ui.login

import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import co.renretor.renretor.R
import co.renretor.renretor.databinding.FragmentSignUpBinding

/** Sign-up chooser: email sign-up, Facebook, or log in. */
class SignUpFragment : BaseLoginSignUpFragment<FragmentSignUpBinding>() {

    companion object {
        fun newInstance(bundle: Bundle? = null): SignUpFragment {
            val fragment = SignUpFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initViews() {
        super.initViews()
        // The cast throws if the root is not a LinearLayout.
        val root = (binding?.root ?: view) as LinearLayout
        // Buttons are added in list order, so Back comes first.
        listOf<Pair<Int, () -> Unit>>(
            R.string.back to { activity?.onBackPressed(); Unit },
            R.string.sign_up_with_email to ::onEmailSignUpClicked,
            R.string.continue_with_facebook to ::onFacebookClicked,
            R.string.log_in to ::onSignInClicked
        ).forEach { (title, action) ->
            root.addView(Button(root.context).apply {
                setText(title)
                setOnClickListener { action() }
            })
        }
    }
}
