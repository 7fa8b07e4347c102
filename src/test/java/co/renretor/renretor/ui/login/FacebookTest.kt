package co.renretor.renretor.ui.login

import android.app.Activity
import android.content.Intent
import co.renretor.renretor.Billing
import co.renretor.renretor.JobTestBase
import co.renretor.renretor.constants.FragmentType
import co.renretor.renretor.ui.AppFragmentContainerActivity
import co.renretor.renretor.ui.home.HomeActivity
import co.renretor.renretor.utils.Preferences
import com.facebook.login.SignedIn
import com.thedevelopercat.sonic.ui.activities.setFragmentType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The sign-in service is not here: its login screen's result is handed back to the app, and Graph's /me answers from Start's https. */
class FacebookTest : JobTestBase() {
    // Robolectric's bindService answers true for the absent advertising-ID service and never connects, so each app start
    // of the JVM strands a Facebook executor thread; once the earlier classes' ones fill it, Graph's /me never runs.
    private fun release() = Thread.getAllStackTraces().filter { (_, s) -> s.any { it.className.endsWith("GoogleAdServiceConnection") } }
        .keys.forEach { it.interrupt() }

    /** A tap on "facebook", then Facebook's login screen (not here) hands the app a sign-in as [userId]; the screen that follows. */
    private fun signInThrough(userId: String): String? {
        driver.view("facebook").performClick()
        val login = shadowOf(driver.current).nextStartedActivity
        release()
        shadowOf(driver.current).receiveResult(login, Activity.RESULT_OK, SignedIn.result(login, userId))
        repeat(80) {
            Thread.sleep(100); shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.let { return it.component?.className }
        }
        return null
    }

    @Test
    fun aSignInReachesFacebookLoginAndHomeFromIntroAndFromLogIn() {
        val users = { Billing.store().getAsJsonArray("users").map { it.asJsonObject["fb_user_id"]?.asString } }
        release()
        driver.launcher(); driver.settle(8)
        val intro = "fb-intro-${System.nanoTime()}"
        assertEquals(HomeActivity::class.java.name, signInThrough(intro))
        assertEquals(true, users().contains("me:token-$intro"))
        Preferences.clearAllData()
        driver.start(Intent(RuntimeEnvironment.getApplication(), AppFragmentContainerActivity::class.java).setFragmentType(FragmentType.LOGIN.ordinal))
        val id = "fb-login-${System.nanoTime()}"
        assertEquals(HomeActivity::class.java.name, signInThrough(id))
        assertEquals(true, users().contains("me:token-$id"))
    }
}
