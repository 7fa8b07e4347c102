/*
 * Drives the shared login, sign-up, password-reset and Facebook flows for the fragments derived
 * from it, all of which keep form values in a LoginSignUpViewModel. Email login and Facebook login
 * end on the same success path, and email sign-up reaches it by chaining into postLogin, while
 * Facebook goes through getUserProfile into postFBLogin. On that path the returned token is saved
 * and registered with AppRequestHeaderManager, and then updateCohortsAndShowHomeScreen runs. That
 * last step posts device data, fetches the profile, refreshes the premium and cohort values in
 * Preferences and opens HomeActivity with the back stack cleared.
 */
package co.renretor.renretor.ui.login

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.databinding.ViewDataBinding
import co.renretor.renretor.R
import co.renretor.renretor.constants.FragmentType
import co.renretor.renretor.models.login.request.UserSignUpLoginRequest
import co.renretor.renretor.models.login.response.UserDataResponse
import co.renretor.renretor.models.login.response.UserLoginResponse
import co.renretor.renretor.models.user.CohortEnum
import co.renretor.renretor.models.user.UserDeviceDataRequest
import co.renretor.renretor.repository.UserRepository
import co.renretor.renretor.sonicbase.rest.AppRequestHeaderManager
import co.renretor.renretor.sonicbase.ui.AppBaseFragment
import co.renretor.renretor.ui.home.HomeActivity
import co.renretor.renretor.ui.startFragmentActivity
import co.renretor.renretor.utils.Preferences
import co.renretor.renretor.viewModels.login.LoginSignUpViewModel
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Locale
import org.json.JSONException

open class BaseLoginSignUpFragment<Binding : ViewDataBinding> : AppBaseFragment<Binding, LoginSignUpViewModel>() {

    // The layout depends on which concrete fragment is shown
    override fun getLayout(): Int {
        // Any subclass other than the three matched here gets the email sign-up layout.
        return when(this){
            is LoginFragment -> R.layout.fragment_login
            is SignUpFragment -> R.layout.fragment_sign_up
            is ForgotPasswordFragment -> R.layout.fragment_forgot_password
            else -> R.layout.fragment_sign_up_email
        }
    }

    override fun getViewModelClass(): Class<LoginSignUpViewModel> {
        return LoginSignUpViewModel::class.java
    }

    /**
     * Each navigation helper passes the FragmentType ordinal as the key, so reordering that enum
     * changes the number handed to startFragmentActivity.
     */
    protected fun onSignUpClicked() {
        startFragmentActivity(FragmentType.SIGN_UP.ordinal)
    }

    protected fun onEmailSignUpClicked() {
        startFragmentActivity(FragmentType.SIGN_UP_EMAIL.ordinal)
    }

    protected fun onForgotPasswordClicked() {
        startFragmentActivity(FragmentType.FORGOT_PASSWORD.ordinal)
    }

    protected fun onSignInClicked() {
        startFragmentActivity(FragmentType.LOGIN.ordinal)
    }

    /**
     * Reads email and password from the view model, so callers must copy the form fields into it
     * first. The progress dialog stays up until the result arrives. On error the toast shows the
     * error's localized message or, if that is null, errorMessage.
     */
    protected open fun postLogin() {
        progress.show()
        UserRepository.postUserLogin(UserSignUpLoginRequest(getViewModel()?.email, getViewModel()?.password)).observe(
            this
        ) {
            progress.dismiss()
            if (it?.error != null){
                toastL("${it.error?.localizedMessage ?: it.errorMessage}")
            }else{
                (it as UserLoginResponse).saveTokenAndResponse(false)
                // The token is saved and added to the header manager before
                // updateCohortsAndShowHomeScreen starts its device-data and profile requests.
                AppRequestHeaderManager.addToken(it.token!!)
                updateCohortsAndShowHomeScreen()
            }
        }
    }

    /**
     * Does nothing when the view model holds no email. The reset request runs on the io scheduler
     * and reports back on the main thread, and success leaves this screen and tells the user to
     * check their email.
     */
    protected open fun postForgotPassword() {
        getViewModel()?.email?.let {
            UserRepository.patchResetPassword(it).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    activity?.onBackPressed()
                    toastL("Your password has been reset. Check your email for further instructions")
                }, {
                    toastL("${it.localizedMessage ?: it.message}")
                })
        }
    }

    protected fun postSignUp() {
        progress.show()
        UserRepository.postUserSignUp(UserSignUpLoginRequest(email = getViewModel()?.email, password = getViewModel()?.password, name = getViewModel()?.name)).observe(
            this
        ) {
            progress.dismiss()
            if (it.error != null){
                toastL("${it.error?.localizedMessage ?: it.errorMessage}")
            }else{
                // On success the new account is logged in straight away by postLogin, which reuses
                // the email and password still held in the view model.
                postLogin()
            }
        }
    }

    protected fun onFacebookClicked() {
        // A fresh CallbackManager is stored on each press so onActivityResult can hand it the
        // Facebook result. The callback can be registered after the login is launched because the
        // outcome is delivered later, through onActivityResult. Cancel and error are only logged.
        callbackManager = CallbackManager.Factory.create()
        LoginManager.getInstance().logInWithReadPermissions(this, listOf("public_profile", "email"));
        LoginManager.getInstance()
            .registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
                override fun onSuccess(result: LoginResult?) {
                    Log.d("BaseLoginSignUp", "Facebook login succeeded.")
                    getUserProfile(AccessToken.getCurrentAccessToken())
                }

                override fun onCancel() {
                    Log.d("BaseLoginSignUp", "Facebook onCancel.")
                }

                override fun onError(error: FacebookException?) {
                    Log.d("BaseLoginSignUp", "Facebook onError.")
                }

            })
    }

    /**
     * Asks the Graph API for the signed-in user's profile, but only the id is used, together with
     * the access token, to fill the view model before postFBLogin. A null object shows the
     * response's error message, or an empty toast if there is none. A missing id throws
     * JSONException, which is toasted.
     */
    private fun getUserProfile(currentAccessToken: AccessToken) {
        val request = GraphRequest.newMeRequest(
            currentAccessToken
        ) { `object`, response ->
            if (`object` == null) {
                toastL(response?.error?.errorMessage ?: "")
                return@newMeRequest
            }
            Log.d("TAG", `object`.toString())
            try {
                val id = `object`.getString("id")
                getViewModel()?.fb_token = currentAccessToken.token
                getViewModel()?.fb_user_id = id
                postFBLogin()
            } catch (e: JSONException) {
                e.printStackTrace()
                toastS(e.localizedMessage)
            }
        }
        val parameters = Bundle()
        parameters.putString("fields", "first_name,last_name,email,id")
        request.parameters = parameters
        request.executeAsync()
    }

    /**
     * Follows the same success path as postLogin, but it sends the Facebook token and user id and
     * saves the token with true instead of false.
     */
    protected open fun postFBLogin() {
        progress.show()
        UserRepository.postUserFbLogin(
            UserSignUpLoginRequest(
                fb_token = getViewModel()?.fb_token,
                fb_user_id = getViewModel()?.fb_user_id
            )
        ).observe(
            this
        ) {
            progress.dismiss()
            if (it?.error != null){
                toastL("${it.error?.localizedMessage ?: it.errorMessage}")
            }else{
                (it as UserLoginResponse).saveTokenAndResponse(true)
                AppRequestHeaderManager.addToken(it.token!!)
                updateCohortsAndShowHomeScreen()
            }
        }
    }

    /**
     * Builds the device report from the default locale's language and the configuration locale's
     * country, together with the version and platform literals. The returned Completable only sets
     * subscribeOn, so the caller decides where results are observed.
     */
    private fun postDeviceData(): Completable {
        val language = Locale.getDefault().language
        val deviceName = getDeviceName()
        val country = resources.configuration.locale.country
        val version = "1.72"
        val platform = "android"
        return UserRepository.postUserDeviceData(
            UserDeviceDataRequest(
                deviceName,
                language,
                country,
                version,
                platform
            )
        ).subscribeOn(Schedulers.io())
    }

    /**
     * Keeps the brand from appearing twice. With MANUFACTURER "maker" and MODEL "X1" it returns
     * "Maker X1", and with MODEL "maker X1" it returns "Maker X1" from the model alone. The prefix
     * check is case-sensitive, and capitalize only upper-cases the first letter.
     */
    private fun getDeviceName(): String {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        return if (model.startsWith(manufacturer)) {
            model.capitalize()
        } else {
            manufacturer.capitalize() + " " + model
        }
    }

    protected open fun updateCohortsAndShowHomeScreen() {
        progress.show()
        // andThen subscribes to getProfile only after postDeviceData completes, so device data is
        // always sent first. Success and failure both land the user on HomeActivity, but only
        // success updates stored data.
        postDeviceData().andThen(UserRepository.getProfile()).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                result?.let {
                    // The stored user copy gets the fresh premium value, and if no user is stored,
                    // null is passed back to Preferences.set.
                    val userData = Preferences.get(Preferences.Key.USER) as UserDataResponse?
                    userData?.premium_subscription_valid = result.premiumSubscriptionValid
                    Preferences.set(Preferences.Key.USER, userData)
                    // Every cohort flag is reset to false first, so only the cohorts in this
                    // response end up true and none linger from earlier data.
                    CohortEnum.values().forEach { key ->
                        Preferences.set(Preferences.Key.IS_IN_COHORT(key), false)
                    }
                    result.cohorts?.forEach { key ->
                        Preferences.set(Preferences.Key.IS_IN_COHORT(key), true)
                    }
                }
                progress.dismiss()
                startNextActivityAndClearTop(HomeActivity::class.java, null)
            }, {
                progress.dismiss()
                startNextActivityAndClearTop(HomeActivity::class.java, null)
            })
    }

    /**
     * Null until the Facebook button is first pressed, and replaced on every press.
     */
    private var callbackManager: CallbackManager? = null
    fun Backpressed() {

    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarding here is what lets the Facebook callback registered in onFacebookClicked fire.
        // Before any Facebook press, the safe call makes it do nothing.
        callbackManager?.onActivityResult(requestCode, resultCode, data)
    }
}
