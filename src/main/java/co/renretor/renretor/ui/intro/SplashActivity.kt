/*
 * Shows a splash screen, waits two seconds, refreshes subscription and profile state, then routes
 * the user to the next screen. onStart and onNewIntent each cancel any pending Timer and schedule
 * a new one. When it fires on the UI thread, a subscription sync runs first with its errors
 * ignored, then a profile fetch whose result updates the stored user and cohort flags. Either
 * outcome ends in handleBranch, which opens a Branch session and picks deep-link dispatch, a plain
 * URL view, the home screen or the intro screen. onStop cancels the timer and onDestroy clears the
 * subscriptions.
 */
package co.renretor.renretor.ui.intro

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import co.renretor.renretor.R
import co.renretor.renretor.models.login.response.UserDataResponse
import co.renretor.renretor.models.login.response.UserLoginResponse
import co.renretor.renretor.models.user.CohortEnum
import co.renretor.renretor.repository.UserRepository
import co.renretor.renretor.services.SubscriptionService
import co.renretor.renretor.sonicbase.rest.AppRequestHeaderManager
import co.renretor.renretor.ui.events.EventUtils
import co.renretor.renretor.ui.home.HomeActivity
import co.renretor.renretor.utils.AppDeepLinkModuleLoader
import co.renretor.renretor.utils.DeepLinkManager
import co.renretor.renretor.utils.Preferences
import co.renretor.renretor.utils.Preferences.Key.IS_IN_COHORT
import co.renretor.renretor.utils.Preferences.Key.USER
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.branch.referral.Branch
import io.branch.referral.Branch.BranchReferralInitListener
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Timer
import java.util.TimerTask

class SplashActivity : AppCompatActivity() {
    /**
     * Milliseconds before the scheduled task runs, so 2000L waits two seconds.
     */
    private val SPLASH_DELAY: Long = 2000L

    /**
     * True only when this activity is not the task root and its intent is a launcher MAIN intent.
     */
    private fun isAlreadyOpen(): Boolean {
        return !isTaskRoot // Check if activity is already running
                && intent.hasCategory(Intent.CATEGORY_LAUNCHER) // Check if it's a launcher intent
                && intent.action != null && intent.action.equals(Intent.ACTION_MAIN) // Check if it's a main action
    }

    /**
     * Holds the sync-and-profile chains started by both timers, so onDestroy can drop them
     * together.
     */
    val compositeDisposable = CompositeDisposable()
    /**
     * Only one pending timer is kept, and each reschedule cancels the old one first.
     */
    private var splashTimer: Timer? = null
    val subscriptionService = SubscriptionService(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_spalsh)
        // The app-open event is logged only when a login token is stored.
        if (UserLoginResponse().token().isNotEmpty()) {
            EventUtils.logAppOpenEvent(this)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The light status bar flag needs API 23, hence the version guard.
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    override fun onStart() {
        super.onStart()
        // Cancelling before replacing stops a timer left from an earlier start from firing
        // alongside the new one.
        splashTimer?.cancel()
        splashTimer = Timer()
        splashTimer?.schedule(object : TimerTask() {
            override fun run() {
                // TimerTask runs on the Timer's background thread, and this moves the work to the
                // main thread because it reads the intent and starts activities.
                runOnUiThread {
                    // With no token there is nothing to fetch, and every token-checked branch in
                    // handleBranch fails, so this always ends at IntroActivity.
                    if (UserLoginResponse().token().isEmpty()) {
                        return@runOnUiThread handleBranch(intent)
                    }

                    // onErrorComplete turns a failed sync into completion so the profile fetch
                    // still runs; work runs on IO and results arrive on the main thread.
                    compositeDisposable += subscriptionService.syncSubscription()
                        .onErrorComplete()
                        .andThen(UserRepository.getProfile()).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ model ->
                            model?.let {
                                // Only the premium flag of the cached user changes; if no user is
                                // stored, null is written back.
                                val user = (Preferences[USER] as UserDataResponse?)?.also { user ->
                                    user.premium_subscription_valid = model.premiumSubscriptionValid
                                }
                                Preferences[USER] = user
                                // Every cohort flag is reset to false before the server's list
                                // sets some to true, so if the server lists one cohort, all others
                                // end false.
                                CohortEnum.values()
                                    .forEach { Preferences[IS_IN_COHORT(it)] = false }
                                // A null cohort list leaves every flag false.
                                model.cohorts?.forEach {
                                    Preferences[IS_IN_COHORT(it)] = true
                                }
                            }

                            handleBranch(intent)
                        }, {
                            // A failed profile fetch still routes onward, so the splash does not
                            // stay up.
                            handleBranch(intent)
                        })
                }
            }
        }, SPLASH_DELAY)
    }

    /**
     * Same flow as onStart, but no token check is made before the sync.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent makes handleBranch and the Branch session read the new link
        // data.
        setIntent(intent)
        splashTimer?.cancel()
        splashTimer = Timer()
        splashTimer?.schedule(object : TimerTask() {
            override fun run() {
                runOnUiThread {
                    compositeDisposable += subscriptionService.syncSubscription()
                        .onErrorComplete()
                        .andThen(UserRepository.getProfile()).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ model ->
                            model?.let {
                                val user = (Preferences[USER] as UserDataResponse?)?.also { user ->
                                    user.premium_subscription_valid = model.premiumSubscriptionValid
                                }
                                Preferences[USER] = user
                                CohortEnum.values()
                                    .forEach { Preferences[IS_IN_COHORT(it)] = false }
                                model.cohorts?.forEach {
                                    Preferences[IS_IN_COHORT(it)] = true
                                }
                            }

                            handleBranch(intent)
                        }, {
                            handleBranch(intent)
                        })
                }
            }
        }, SPLASH_DELAY)
    }

    /**
     * Starts a Branch session for the current intent's data and routes from its callback.
     */
    fun handleBranch(intent: Intent) {
        Branch.getInstance().initSession(BranchReferralInitListener { referringParams, error ->
            val isClickedOnBranchLink = referringParams?.optBoolean("+clicked_branch_link")
            val deepLink = referringParams?.optString("\$deeplink_path")
            val token = UserLoginResponse().token()
            val mapType = object : TypeToken<Map<String?, Any?>?>() {}.type
            // Referring params are stored as a map only for a clicked Branch link; otherwise null
            // is stored.
            DeepLinkManager.setCurrentParams(
                if (isClickedOnBranchLink == true) Gson().fromJson<Map<String, Any>>(
                    referringParams.toString(),
                    mapType,
                ) else null
            )
            // The intent's data URI wins over the "url" extra.
            val highPriorityUrl = (intent.data ?: intent.getStringExtra("url"))?.toString()
            val dispatcher = DeepLinkDelegate(AppDeepLinkModuleLoader())

            // The first matching branch wins, and all but the last need a token; a token plus a
            // URL the dispatcher cannot handle reaches the third branch.
            when {
                // HomeActivity starts first so it sits beneath the linked screen, and the intent's
                // data is overwritten because dispatchFrom routes from this activity's intent.
                highPriorityUrl != null && dispatcher.supportsUri(highPriorityUrl) && token.isNotEmpty() -> {
                    // The token goes into the request headers before any signed-in screen opens.
                    AppRequestHeaderManager.addToken(token)
                    val nextIntent = Intent(applicationContext, HomeActivity::class.java)
                    nextIntent.flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
                    startActivity(nextIntent)
                    intent.data = Uri.parse(highPriorityUrl)
                    dispatcher.dispatchFrom(this)
                    finish()
                }

                // Used when no supported URL came with the intent but Branch supplied a deeplink
                // path.
                isClickedOnBranchLink == true && deepLink != null && token.isNotEmpty() -> {
                    AppRequestHeaderManager.addToken(token)
                    val nextIntent = Intent(applicationContext, HomeActivity::class.java)
                    nextIntent.flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
                    startActivity(nextIntent)
                    intent.data = Uri.parse(deepLink)
                    intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NO_ANIMATION
                    dispatcher.dispatchFrom(this)
                    finish()
                }

                highPriorityUrl != null && token.isNotEmpty() -> {
                    AppRequestHeaderManager.addToken(token)
                    val nextIntent = Intent(applicationContext, HomeActivity::class.java)
                    nextIntent.flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
                    startActivity(nextIntent)
                    // A URL the dispatcher does not support is handed to the system with
                    // ACTION_VIEW, on top of HomeActivity.
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(highPriorityUrl)))
                    finish()
                }

                // A signed-in user with no link simply opens HomeActivity.
                token.isNotEmpty() -> {
                    AppRequestHeaderManager.addToken(token)
                    val nextIntent = Intent(applicationContext, HomeActivity::class.java)
                    startActivity(nextIntent)
                    finish()
                }

                else -> {
                    val nextIntent = Intent(applicationContext, IntroActivity::class.java)
                    startActivity(nextIntent)
                    finish()
                }
            }
        }, this.intent.data, this)
    }

    override fun onStop() {
        super.onStop()
        // Cancelling here keeps the timer from routing in the background; onStart schedules a
        // fresh one on return.
        splashTimer?.cancel()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing pending chains stops their callbacks from starting activities after this one
        // is destroyed.
        compositeDisposable.clear()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
    }

}
