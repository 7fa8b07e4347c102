/*
 * Runs the email sign-up, log-in and forgot-password forms, checking each field message as a toast
 * and the final hand-off to Home. clickToNext taps a view and polls the application for the next
 * started activity, because a successful sign-in reaches Home only after time passes on both the
 * real clock and the main looper. The log-in tests create an account with signIn and then clear
 * Preferences, so the launcher starts signed out while the account still exists.
 */
package co.renretor.renretor.ui.login

import android.content.Intent
import android.widget.Button
import co.renretor.renretor.Billing
import co.renretor.renretor.JobTestBase
import co.renretor.renretor.constants.FragmentType
import co.renretor.renretor.ui.AppFragmentContainerActivity
import com.thedevelopercat.sonic.ui.activities.setFragmentType
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration
import co.renretor.renretor.models.login.response.UserLoginResponse
import co.renretor.renretor.ui.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class LoginTest : JobTestBase() {
    private fun toast() = ShadowToast.getTextOfLatestToast()

    /**
     * Up to 80 rounds of 100 ms sleep and 100 ms of looper time, about 8 seconds; returns null if
     * nothing starts.
     */
    private fun clickToNext(id: String): Intent? {
        driver.view(id).performClick()
        repeat(80) {
            Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.let { return it }
        }
        return null
    }

    @Test
    fun signUpByEmailChecksItsFieldsThenEndsSignedInOnHome() {
        driver.launcher(); driver.settle(8)
        driver.click("email")
        // Each case breaks one rule with the password left empty; the last case has a valid name
        // and email, so only the password message remains.
        for ((name, email, message) in listOf(Triple(" ", "a@b.co", "Name is invalid"),
                Triple("Tess", "not-an-email", "Email is invalid"), Triple("Tess", "a@b.co", "Password cannot be empty"))) {
            driver.type("name", name); driver.type("email", email); driver.type("password", "")
            driver.click("signUp", 1)
            assertEquals(message, toast())
        }
        val email = "new${System.nanoTime()}@example.com"
        // The name "Tess" is still in its field from the last case.
        driver.type("password", "secret1"); driver.type("email", email)
        assertEquals(HomeActivity::class.java.name, clickToNext("signUp")?.component?.className)
        // A token is stored once sign-up completes.
        assertTrue(UserLoginResponse().token().isNotEmpty())
    }

    @Test
    fun logInChecksItsFieldsThenOpensHomeWithTheTokenSent() {
        val email = "user${System.nanoTime()}@example.com"
        signIn(email)
        // Drops the stored sign-in so the launcher shows the intro, while the account made by
        // signIn remains.
        co.renretor.renretor.utils.Preferences.clearAllData()
        driver.launcher(); driver.settle(8)
        driver.click("login")
        driver.type("email", "not-an-email"); driver.type("password", "secret1")
        driver.click("login", 1)
        assertEquals("Email is invalid", toast())
        driver.type("email", email); driver.type("password", "")
        driver.click("login", 1)
        assertEquals("Password cannot be empty", toast())
        driver.type("password", "wrong1")
        // A wrong password is known only after the request returns, so this click waits longer.
        driver.click("login", 2)
        assertEquals("Wrong email or password", toast())
        driver.type("password", "secret1")
        assertEquals(HomeActivity::class.java.name, clickToNext("login")?.component?.className)
        val user = Billing.account(email)
        // A successful log-in records a device on the account.
        assertTrue(user.has("device"))
    }

    @Test
    fun forgotPasswordSendsTheResetAndGoesBackToLogIn() {
        val email = "user${System.nanoTime()}@example.com"
        signIn(email)
        co.renretor.renretor.utils.Preferences.clearAllData()
        driver.launcher(); driver.settle(8)
        driver.click("login")
        driver.click("forgotPassword")
        driver.type("email", email)
        driver.click("submitButton", 2)
        // Only the start of the reset message is checked.
        assertTrue(toast(), toast().startsWith("Your password has been reset"))
        // After submitting, the forgot-password screen returns to log in.
        assertEquals(LoginFragment::class.java,
            (driver.current as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.last().javaClass)
    }

    @Test
    fun theSignUpChooserOpensWithItsTypeAndLeadsToLogIn() {
        driver.start(Intent(RuntimeEnvironment.getApplication(), AppFragmentContainerActivity::class.java)
            .setFragmentType(FragmentType.SIGN_UP.ordinal))
        val fragments = { (driver.current as AppFragmentContainerActivity).supportFragmentManager.fragments }
        // The container opens the fragment named by the type passed in the intent.
        assertEquals(SignUpFragment::class.java, fragments().last().javaClass)
        (fragments().last().view as android.view.ViewGroup).let { root ->
            (0 until root.childCount).map { root.getChildAt(it) }.filterIsInstance<Button>().last().performClick()
        }
        driver.settle(2)
        // Tapping the last direct Button child of the chooser's root leads to log in; buttons
        // nested deeper are not considered.
        assertEquals(LoginFragment::class.java, fragments().last().javaClass)
    }
}
