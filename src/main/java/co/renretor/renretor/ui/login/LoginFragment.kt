/*
 * Shows the email login form and binds it to the shared LoginSignUpViewModel. Clicks on the login,
 * Facebook, forgot-password and back views are routed through onClick to the base fragment's
 * flows. Login checks the email before the password and only then calls postLogin.
 */
package co.renretor.renretor.ui.login

import android.os.Bundle
import android.view.View
import co.renretor.renretor.databinding.FragmentLoginBinding
import kotlinx.android.synthetic.main.fragment_login.*

class LoginFragment : BaseLoginSignUpFragment<FragmentLoginBinding>() {

    companion object {
        fun newInstance(bundle: Bundle? = null): LoginFragment {
            val fragment = LoginFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initViews() {
        super.initViews()
        binding?.viewModel = getViewModel()
        // These views come from the synthetic layout accessors, and onClick compares each click
        // against these same instances.
        setOnClickListener(login, facebook, back, forgotPassword)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        if (v == login) {
            onLoginClicked()
        } else if (v == facebook) {
            onFacebookClicked()
        } else if (v == forgotPassword) {
            onForgotPasswordClicked()
        } else if (v == back) {
            activity?.onBackPressed()
        }
    }

    private fun onLoginClicked() {
        // The fields are copied into the view model because postLogin reads its credentials from
        // there.
        getViewModel()?.email = email.text?.toString()
        getViewModel()?.password = password?.text?.toString()
        getViewModel()?.let {
            if (!it.isEmailValid()) {
                toastS("Email is invalid")
            } else if (!it.isPasswordValid()) {
                toastS("Password cannot be empty")
            } else {
                postLogin()
            }
        }
    }
}
