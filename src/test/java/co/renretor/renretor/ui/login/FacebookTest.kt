package co.renretor.renretor.ui.login

import android.content.Intent
import co.renretor.renretor.Billing
import co.renretor.renretor.JobTestBase
import co.renretor.renretor.constants.FragmentType
import co.renretor.renretor.ui.AppFragmentContainerActivity
import co.renretor.renretor.ui.home.HomeActivity
import co.renretor.renretor.ui.intro.IntroActivity
import co.renretor.renretor.utils.Preferences
import com.facebook.AccessToken
import com.facebook.FacebookCallback
import com.facebook.FacebookSdk
import com.facebook.login.LoginResult
import com.thedevelopercat.sonic.ui.activities.setFragmentType
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.URL
import java.net.URLStreamHandler
import java.security.cert.Certificate
import javax.net.ssl.HttpsURLConnection

/** The sign-in service is not here: a sign-in result is handed to the callback the app registers, and Graph's /me answers from the test. */
class FacebookTest : JobTestBase() {
    // Robolectric's bindService answers true for the absent advertising-ID service and never connects, so each app start
    // of the JVM strands a Facebook executor thread; once the earlier classes' ones fill it, Graph's /me never runs.
    private fun release() = Thread.getAllStackTraces().filter { (_, s) -> s.any { it.className.endsWith("GoogleAdServiceConnection") } }
        .keys.forEach { it.interrupt() }

    private fun signInThrough(owner: Any, ownerClass: Class<*>, userId: String): String? {
        driver.view("facebook").performClick()
        shadowOf(driver.current).nextStartedActivity
        val manager = ownerClass.getDeclaredField("callbackManager").apply { isAccessible = true }.get(owner)!!
        val registered = (manager.javaClass.getDeclaredField("callbacks").apply { isAccessible = true }.get(manager) as Map<*, *>).values.single()!!
        @Suppress("UNCHECKED_CAST")
        val callback = registered.javaClass.getDeclaredField("val\$callback").apply { isAccessible = true }.get(registered) as FacebookCallback<LoginResult>
        val token = AccessToken("token-$userId", FacebookSdk.getApplicationId(), userId, listOf("email"), null, null, null, null, null, null)
        AccessToken.setCurrentAccessToken(token)
        release()
        callback.onSuccess(LoginResult(token, setOf("email"), emptySet()))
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
        assertEquals(HomeActivity::class.java.name, signInThrough(driver.current, IntroActivity::class.java, intro))
        assertEquals(true, users().contains("me:token-$intro"))
        Preferences.clearAllData()
        driver.start(Intent(RuntimeEnvironment.getApplication(), AppFragmentContainerActivity::class.java).setFragmentType(FragmentType.LOGIN.ordinal))
        val id = "fb-login-${System.nanoTime()}"
        assertEquals(HomeActivity::class.java.name, signInThrough((driver.current as AppFragmentContainerActivity).supportFragmentManager.fragments.last(), BaseLoginSignUpFragment::class.java, id))
        assertEquals(true, users().contains("me:token-$id"))
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun graph() {
            runCatching { URL.setURLStreamHandlerFactory { if (it == "https") Graph else null } }
        }
    }

    /** The JVM's https from here on: graph.* answers from the test, other hosts (e.g. Stripe's) find no network. */
    object Graph : URLStreamHandler() {
        override fun openConnection(u: URL) = object : HttpsURLConnection(u) {
            override fun getCipherSuite() = ""
            override fun getLocalCertificates() = null
            override fun getServerCertificates() = emptyArray<Certificate>()
            override fun connect() { if (!u.host.startsWith("graph.")) throw IOException("no network here") }
            override fun disconnect() {}
            override fun usingProxy() = false
            override fun getResponseCode() = 200.also { connect() }
            override fun getOutputStream() = ByteArrayOutputStream()
            override fun getInputStream() = ByteArrayInputStream((if (u.path.endsWith("/me"))
                "{\"id\":\"me:" + u.query.substringAfter("access_token=").substringBefore('&') + "\"}" else "{}").toByteArray())
        }
    }
}
