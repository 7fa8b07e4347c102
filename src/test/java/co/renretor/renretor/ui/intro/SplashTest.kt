/*
 * Drives the app from its launcher entry and checks where the start lands with and without a
 * stored sign-in. The first test counts install events in the Billing store before and after
 * launch, so only the change matters and events left by earlier tests do not. The second test
 * builds SplashActivity directly and polls the application for the next started activity, because
 * the hand-off to Home needs both real time and main-looper time to pass.
 */
package co.renretor.renretor.ui.intro

import android.content.Intent
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import co.renretor.renretor.Billing
import co.renretor.renretor.JobTestBase
import co.renretor.renretor.models.user.CohortEnum
import co.renretor.renretor.ui.AppFragmentContainerActivity
import co.renretor.renretor.ui.home.HomeActivity
import co.renretor.renretor.ui.login.LoginFragment
import co.renretor.renretor.ui.login.SignUpEmailFragment
import co.renretor.renretor.utils.Preferences
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration

class SplashTest : JobTestBase() {
    /**
     * Counts the "install" events; a store with no "events" array gives 0, so a first launch reads
     * as 0 then 1.
     */
    private fun installs() = Billing.store().getAsJsonArray("events")?.count { it.asJsonObject["event_subtype"]?.asString == "install" } ?: 0

    /**
     * Throws a cast error unless the current screen is an AppFragmentContainerActivity; the last
     * fragment in the manager is the one on top.
     */
    private fun fragment() = (driver.current as AppFragmentContainerActivity).supportFragmentManager.fragments.last().javaClass

    @Test
    fun withNoTokenTheStartEndsOnIntroWithPagesButtonsAndOneInstallEvent() {
        val before = installs()
        driver.launcher(); driver.settle(8)
        assertEquals(IntroActivity::class.java, driver.current.javaClass)
        assertEquals(4, (driver.view("viewPager") as ViewPager).adapter!!.count)
        assertEquals(4, (driver.view("pageIndicatorContainer") as ViewGroup).childCount)
        assertEquals(before + 1, installs())
        // Opening Intro a second time must not log another install, so the count stays at before +
        // 1.
        driver.start(Intent(RuntimeEnvironment.getApplication(), IntroActivity::class.java))
        assertEquals(before + 1, installs())
        driver.click("email")
        assertEquals(SignUpEmailFragment::class.java, fragment())
        driver.current.onBackPressed(); driver.settle(1)
        driver.click("login")
        assertEquals(LoginFragment::class.java, fragment())
    }

    @Test
    fun withATokenTheStartSyncsTheProfileAndOpensHome() {
        signIn()
        // Every cohort flag starts true, so the last assert shows the start turned this one off.
        CohortEnum.values().forEach { Preferences[Preferences.Key.IS_IN_COHORT(it)] = true }
        val app = RuntimeEnvironment.getApplication()
        Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        var next: Intent? = null
        // Up to 60 rounds of 100 ms real sleep plus 100 ms of looper time, about 6 seconds,
        // stopping at the first started activity.
        repeat(60) { if (next == null) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); next = shadowOf(app).nextStartedActivity } }
        assertEquals(HomeActivity::class.java.name, next?.component?.className)
        assertEquals(false, Preferences[Preferences.Key.IS_IN_COHORT(CohortEnum.SUBSCRIPTION_NOT_REQUIRED)])
    }
}
