package co.renretor.renretor.viewModels.login

import android.util.Patterns
import com.thedevelopercat.sonic.viewModels.SonicViewModel

/** Holds what the login and sign-up screens typed, and checks it. */
class LoginSignUpViewModel : SonicViewModel() {
    var email: String? = null
    var password: String? = null
    var name: String? = null
    var fb_token: String? = null
    var fb_user_id: String? = null

    fun isEmailValid() = Patterns.EMAIL_ADDRESS.matcher(email ?: "").matches()

    fun isPasswordValid() = !password.isNullOrEmpty()

    fun isNameValid() = !name.isNullOrBlank()
}
