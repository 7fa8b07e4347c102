/*
 * Sign-up by email screen: after initViews binds the shared view model into the layout, taps on
 * the sign-up, login, Facebook and back views reach onClick, which dispatches on the tapped view.
 * A register tap copies the name, email and password text into the view model, then validates it.
 * Only when every check passes is postSignUp called.
 */
package co.renretor.renretor.ui.login

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import co.renretor.renretor.databinding.FragmentSignUpEmailBinding
import co.renretor.renretor.utils.Constants
import kotlinx.android.synthetic.main.fragment_sign_up_email.*

class SignUpEmailFragment : BaseLoginSignUpFragment<FragmentSignUpEmailBinding>() {

    companion object {
        fun newInstance(bundle: Bundle? = null): SignUpEmailFragment {
            val fragment = SignUpEmailFragment()

            // A null bundle leaves the fragment with no arguments.
            fragment.arguments = bundle

            return fragment

        }
    }

    override fun initViews() {
        super.initViews()
        binding?.viewModel = viewModel

        // These are the four views that onClick below dispatches on.
        setOnClickListener(
                signUp,
                login,
                facebook,
                back
        )

        // The terms link is handled on its own, outside onClick, by handing TOS_URL to whatever
        // app handles ACTION_VIEW.
        termsPrivacy
                .setOnClickListener {
                    val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(Constants.TOS_URL))
                    startActivity(browserIntent)
                }
    }

    override fun onClick(v: View) {
        super.onClick(v)

        when (v) {

            signUp -> onRegisterClicked()
            login -> onSignInClicked()
            facebook -> onFacebookClicked()
            back -> activity?.onBackPressed()

        }

    }

    private fun onRegisterClicked() {

        // Field text is copied into the view model before the checks below run; if viewModel is
        // null, nothing is copied, checked or posted.
        viewModel?.name = name.text?.toString()
        viewModel?.email = email.text?.toString()
        viewModel?.password = password?.text?.toString()

        viewModel?.run {

            // Checks run in the order name, email, password, and only the first failure is shown
            // as a toast.
            if (!isNameValid()) {
                toastS("Name is invalid")
            } else if (!isEmailValid()) {
                toastS("Email is invalid")
            } else if (!isPasswordValid()) {
                toastS("Password cannot be empty")
            } else {
                postSignUp()
            }

        }

    }

}
