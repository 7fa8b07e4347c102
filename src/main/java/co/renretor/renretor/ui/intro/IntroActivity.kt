/*
 * Runs the intro screen: a four-page swipeable carousel with dot indicators, plus entry points for
 * Facebook login, email sign-up and login. initViews calls checkToken first, then fills the pager,
 * then builds one indicator per page, so the indicator count always equals the page count.
 * Facebook login flows from LoginManager through the registered callback to a Graph "me" request,
 * then to UserRepository.postUserFbLogin, and on success stores the token, adds it as a request
 * header and opens HomeActivity. One second after creation, an install event is posted once per
 * install, guarded by the DID_INSTALL preference flag.
 */
package co.renretor.renretor.ui.intro

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager

import co.renretor.renretor.R
import co.renretor.renretor.api.ApiClient
import co.renretor.renretor.api.Environment
import co.renretor.renretor.constants.FragmentType
import co.renretor.renretor.constants.Taskcode
import co.renretor.renretor.databinding.ActivityIntroBinding
import co.renretor.renretor.models.FitEventModel
import co.renretor.renretor.models.login.request.UserSignUpLoginRequest
import co.renretor.renretor.models.login.response.UserLoginResponse
import co.renretor.renretor.repository.EventRepository
import co.renretor.renretor.repository.UserRepository
import co.renretor.renretor.sonicbase.decorators.putNumber
import co.renretor.renretor.sonicbase.rest.AppBaseRepository
import co.renretor.renretor.sonicbase.rest.AppRequestHeaderManager
import co.renretor.renretor.sonicbase.ui.AppBaseActivity
import co.renretor.renretor.sonicbase.ui.AppBaseFragment
import co.renretor.renretor.ui.startFragmentActivity
import co.renretor.renretor.ui.common.AppDialog
import co.renretor.renretor.ui.home.HomeActivity
import co.renretor.renretor.utils.Preferences
import co.renretor.renretor.viewModels.intro.IntroViewModel

import com.bumptech.glide.Glide
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.thedevelopercat.sonic.adapters.SonicFragmentPagerAdapter
import com.thedevelopercat.sonic.helper.SonicLogger

import java.util.Timer
import java.util.TimerTask

import kotlinx.android.synthetic.main.activity_intro.*

import org.json.JSONException

class IntroActivity : AppBaseActivity<ActivityIntroBinding, IntroViewModel>(), ViewPager.OnPageChangeListener {

    /**
     * Filled by getPages; its size later sets how many indicators initPageIndicators creates.
     */
    private val pages = ArrayList<AppBaseFragment<*, *>>()
    /**
     * One dot view per page, kept in page order, so onPageSelected can look one up by page
     * position.
     */
    private val indicators = ArrayList<View>()
    /**
     * Stays null until the first Facebook click; onActivityResult uses a safe call, so results
     * arriving before then are ignored.
     */
    private var callbackManager: CallbackManager? = null

    override fun initViews() {
        super.initViews()
        // If a saved token exists this starts HomeActivity, but initViews still carries on and
        // sets up the rest of this screen.
        checkToken()
        initViewPager()
        // Must come after initViewPager, because pages is empty until getPages has filled it.
        initPageIndicators(pages.size)
        facebook.setOnClickListener { onFacebookClicked() }

        email.setOnClickListener { startFragmentActivity(FragmentType.SIGN_UP_EMAIL.ordinal) }
        login.setOnClickListener { onSignInClicked() }
        Glide.with(this)
                .load(R.drawable.ic_logo)
                .into(logoImageView)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The Timer fires on a background thread after 1000 ms, so runOnUiThread moves the work
        // back to the main thread, where the event request and its observer are set up.
        Timer().schedule(object : TimerTask() {
            override fun run() {
                runOnUiThread {
                    sendInstallEvent()
                }
            }
        }, 1000L)
    }

    fun sendInstallEvent() {
        // The flag is set before the request is sent, so a failed post is not retried on a later
        // launch; "!= true" also treats an unset key as not installed.
        if (Preferences[Preferences.Key.DID_INSTALL] != true) {
            Preferences[Preferences.Key.DID_INSTALL] = true

            // ANDROID_ID is used both as the event identifier and as the device_id field.
            val identifier = android.provider.Settings.Secure.getString(this.contentResolver, android.provider.Settings.Secure.ANDROID_ID)
            // The pool holds 72 characters and each digit appears twice, so each digit has a 2/72
            // chance per pick and each letter 1/72.
            val charPool = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz12345678901234567890"
            // Builds 20 picks, each an index from 0 up to but not including the pool length,
            // turned into a character.
            val random = (1..20)
                    .map { kotlin.random.Random.nextInt(0, charPool.length) }
                    .map(charPool::get)
                    .joinToString("");
            val additionalData : MutableMap<String, String> = mutableMapOf()
            additionalData["device_id"] = identifier
            additionalData["install_id"] = random
            additionalData["os"] = "android"
            // The observer body is empty; the result of the post is not used.
            EventRepository.postUnauthenticatedAppEvent(
                FitEventModel("install", identifier, "Sample app installed.", additionalData = additionalData),
                Taskcode.FIT_EVENT
            ).observe(this) { }

        }

    }
    private fun checkToken() {
        val token = UserLoginResponse().token()

        // Any non-empty token counts as already logged in.
        if (token.isNotEmpty()) {
            // The header is added before navigating, so requests made from HomeActivity carry the
            // token.
            AppRequestHeaderManager.addToken(token)
            startNextActivityAndClearTop(HomeActivity::class.java, null)

        }
    }
    private fun showHostDialog() {
        val dialog = AppDialog(this)
        val currentHost = if (Preferences[Preferences.Key.BASE_URL] == Environment.LIVE.url) "Prod" else "Staging"
        dialog.setCancelable(false)
                .setTitle("Pick a server\uFE0F")
        if (currentHost == "Prod") {
            dialog.setPositiveButton("Prod") {
                Preferences[Preferences.Key.BASE_URL] = Environment.LIVE.url
            }.setNegativeButton("Staging") {
                this@IntroActivity.getSharedPreferences("prefs", Context.MODE_PRIVATE).edit().clear().apply();
                Preferences.clearAllData()
                Preferences[Preferences.Key.BASE_URL] = Environment.STAGING.url
                AppBaseRepository.rebuildMap.clear()
                ApiClient.instance.build()
                startNextActivityAndClearTop(IntroActivity::class.java, null)
            }.show()
        } else {
            dialog.setPositiveButton("Staging") {
                Preferences[Preferences.Key.BASE_URL] = Environment.STAGING.url
            }.setNegativeButton("Prod") {
                getSharedPreferences("prefs", Context.MODE_PRIVATE).edit().clear().apply();
                Preferences.clearAllData()
                Preferences[Preferences.Key.BASE_URL] = Environment.LIVE.url
                AppBaseRepository.rebuildMap.clear()
                ApiClient.instance.build()
                startNextActivityAndClearTop(IntroActivity::class.java, null)
            }.show()
        }
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        // Positions line up with indicators because both lists were built from the same page
        // count.
        val indicator = indicators.get(position)
        // Compares views by reference, so exactly one dot, the selected one, gets the active
        // style.
        indicators.forEach { v -> stylePageIndicator(v, (indicator == v)) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Hands the login activity result to the Facebook SDK, which then calls the callback
        // registered in onFacebookClicked.
        callbackManager?.onActivityResult(requestCode, resultCode, data)
    }

    private fun onFacebookClicked() {
        // Each click creates a fresh manager and replaces the earlier one, so only the latest
        // registration receives results.
        callbackManager = CallbackManager.Factory.create()
        // Dismissed in onCancel and onError, or on each exit of the profile and server-login path.
        progress.show()
        LoginManager.getInstance().logInWithReadPermissions(this, listOf("public_profile", "email"))

        // Registering after starting login still works because the result only comes back later
        // through onActivityResult.
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult>{
                override fun onSuccess(result: LoginResult) {
                    Log.d("BaseLoginSignUp", "Facebook login succeeded.")
                    getUserProfile(com.facebook.AccessToken.getCurrentAccessToken())
                }

                override fun onCancel() {
                    Log.d("BaseLoginSignUp", "Facebook onCancel.")
                    progress.dismiss()
                }

                override fun onError(error: FacebookException?) {
                    Log.d("BaseLoginSignUp", "Facebook onError.")
                    toastL(this@IntroActivity, error?.message ?: "")
                    progress.dismiss()
                }
        });
    }

    private fun getUserProfile(currentAccessToken: AccessToken) {
        // The callback receives the profile JSON, or a null object with the failure described in
        // response.
        val request = GraphRequest.newMeRequest(
            currentAccessToken
        ) { `object`, response ->
            if (`object` == null) {
                progress.dismiss()
                toastL(this@IntroActivity, response?.error?.errorMessage ?: "")
                return@newMeRequest
            }
            Log.d("TAG", `object`.toString())
            try {
                // A missing "id" field throws JSONException, which is handled by the catch below.
                val id = `object`.getString("id")

                // Sends the Graph user id as FbAccessToken and the raw access token string as
                // Token.
                UserRepository.postUserFbLogin(UserSignUpLoginRequest(
                    FbAccessToken = id, Token = currentAccessToken.token
                )).observe(this@IntroActivity) { response ->
                    progress.dismiss()
                    if (response?.error != null) {
                        // Shows the error's localized message, or falls back to the response's
                        // errorMessage.
                        toastL(this@IntroActivity, (response.error?.localizedMessage ?: response.errorMessage).toString())
                    } else {
                        val mResponse = (response as? UserLoginResponse)
                        // Order matters: the response is saved, the header is set, and only then
                        // does HomeActivity start with the back stack cleared.
                        mResponse!!.saveTokenAndResponse(true)
                        AppRequestHeaderManager.addToken(mResponse.token!!)
                        startNextActivityAndClearTop(HomeActivity::class.java, null)
                    }
                }

            } catch (e: JSONException) {
                progress.dismiss()
                e.printStackTrace()
                toastS(this@IntroActivity, e.localizedMessage)
            }
        }
        val parameters = Bundle()
        // Limits the Graph response to these four profile fields.
        parameters.putString(
            "fields",
            "first_name,last_name,email,id"
        )
        request.parameters = parameters
        request.executeAsync()
    }


    private fun initViewPager() {
        // The listener is attached before the adapter, so page selection is reported from the
        // start.
        viewPager?.addOnPageChangeListener(this)
        viewPager?.adapter = SonicFragmentPagerAdapter(supportFragmentManager, getPages())
    }

    private fun getPages(): ArrayList<AppBaseFragment<*, *>> {
        // Clearing first stops repeated calls from adding duplicate pages.
        pages.clear()
        // Each page gets its own position from 0 to 3 in its arguments Bundle.
        pages.add(IntroPageFragment.newInstance(Bundle().putNumber("position", 0)))
        pages.add(IntroPageFragment.newInstance(Bundle().putNumber("position", 1)))
        pages.add(IntroPageFragment.newInstance(Bundle().putNumber("position", 2)))
        pages.add(IntroPageFragment.newInstance(Bundle().putNumber("position", 3)))
        return pages
    }

    private fun initPageIndicators(count: Int) {
        indicators.clear()
        for (i in 0 until count) {
            // Only i == 0 starts active, which matches the pager opening on page 0.
            val indicator = getPageIndicator((i == 0))
            indicators.add(indicator)
            // Adding the view to a LinearLayout converts its plain ViewGroup.LayoutParams into
            // LinearLayout.LayoutParams, which the cast on the next line depends on. The margins
            // are 8 raw pixels.
            pageIndicatorContainer?.addView(indicator)
            (indicator.layoutParams as LinearLayout.LayoutParams).setMargins(8, 0, 8, 0)

        }
    }

    private fun getPageIndicator(isCurrent: Boolean = false): View {
        val view = View(this)
        // 16 by 16 raw pixels, not density-scaled.
        view.layoutParams = ViewGroup.LayoutParams(16, 16)
        stylePageIndicator(view, isCurrent)
        return view
    }

    private fun stylePageIndicator(view: View, isCurrent: Boolean) {
        SonicLogger.debug(this, isCurrent.toString())
        // Swaps between the active and inactive drawables for the dot.
        view.background = ContextCompat.getDrawable(this, if (isCurrent) R.drawable.bg_page_indicator_active else R.drawable.bg_page_indicator_inactive)
        // Redraws and re-measures the dot so the new background shows at once.
        view.invalidate()
        view.requestLayout()
    }

    private fun onSignUpClicked() {
        startFragmentActivity(FragmentType.SIGN_UP_EMAIL.ordinal)
    }

    private fun onSignInClicked() {
        startFragmentActivity(FragmentType.LOGIN.ordinal)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        windowFocusChanged(hasFocus)
    }

    /**
     * The layout inflated into ActivityIntroBinding by the base activity.
     */
    override fun getLayout(): Int = R.layout.activity_intro
    override fun getViewModelClass(): Class<IntroViewModel> = IntroViewModel::class.java
}
