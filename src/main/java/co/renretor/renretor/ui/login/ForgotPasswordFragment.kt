/*
 * Lets the user request a password reset. The submit button copies the email field into the shared
 * view model and, when the email is valid, hands off to postForgotPassword, while the back button
 * leaves the screen.
 */
package co.renretor.renretor.ui.login

import android.os.Bundle
import co.renretor.renretor.databinding.FragmentForgotPasswordBinding

class ForgotPasswordFragment : BaseLoginSignUpFragment<FragmentForgotPasswordBinding>() {

    companion object {
        fun newInstance(bundle: Bundle? = null): ForgotPasswordFragment {
            val fragment = ForgotPasswordFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initViews() {
        super.initViews()
        binding?.back?.setOnClickListener {
            activity?.onBackPressed()
        }
        binding?.submitButton?.setOnClickListener {
            onSubmitClicked()
        }

    }

    private fun onSubmitClicked() {
        // postForgotPassword reads the email from the view model, so it is copied there before
        // validation.
        getViewModel()?.email = binding?.email?.text?.toString()
        getViewModel()?.let {
            if (!it.isEmailValid()){
                toastS("Email is invalid")
            } else {
                postForgotPassword()
            }
        }
    }
}
