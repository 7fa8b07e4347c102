/*
 * Picks which login or sign-up screen a shared container activity shows, based on an integer
 * fragment type. The base FragmentContainerActivity calls these overrides, and every type gets the
 * same title resource.
 */
package co.renretor.renretor.ui

import co.renretor.renretor.R
import co.renretor.renretor.constants.FragmentType
import co.renretor.renretor.ui.login.ForgotPasswordFragment
import co.renretor.renretor.ui.login.LoginFragment
import co.renretor.renretor.ui.login.SignUpEmailFragment
import co.renretor.renretor.ui.login.SignUpFragment

import com.thedevelopercat.sonic.exceptions.IllegalFragmentTypeException
import com.thedevelopercat.sonic.ui.activities.FragmentContainerActivity
import com.thedevelopercat.sonic.ui.fragments.SonicFragment

class AppFragmentContainerActivity : FragmentContainerActivity() {

    /**
     * Types are FragmentType ordinals, so reordering that enum changes which screen a stored
     * number opens. Null or any unlisted value throws IllegalFragmentTypeException.
     */
    override fun getFragmentInstance(type: Int?): SonicFragment<*, *> {
        return when (type) {
            FragmentType.SIGN_UP.ordinal -> SignUpFragment.newInstance()
            FragmentType.SIGN_UP_EMAIL.ordinal -> SignUpEmailFragment.newInstance()
            FragmentType.LOGIN.ordinal -> LoginFragment.newInstance()
            FragmentType.FORGOT_PASSWORD.ordinal -> ForgotPasswordFragment.newInstance()

            else -> throw IllegalFragmentTypeException()
        }
    }

    override fun getToolbarTitle(type: Int?): Int {
        return R.string.empty
    }

    override fun shouldAddToBackStack(): Boolean {
        // The when has only an else branch, so the result is false whatever type holds, and no
        // screen is added to the back stack.
        when (type) {
            else -> return false
        }
    }

    override fun initViews() {
        super.initViews()
        supportActionBar?.hide()
        matchLayoutToParents()
    }
}
