package co.renretor.renretor

import android.os.Looper
import androidx.lifecycle.LiveData
import co.renretor.renretor.models.login.request.UserSignUpLoginRequest
import co.renretor.renretor.models.login.response.UserLoginResponse
import co.renretor.renretor.repository.UserRepository
import co.renretor.renretor.sonicbase.rest.AppRequestHeaderManager
import co.renretor.renretor.utils.Preferences
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Jobs run against the backend replacement, started once per test JVM on a free port of this machine. */
@RunWith(RobolectricTestRunner::class)
abstract class JobTestBase {
    val driver = AppDriver()

    /** A new account, signed up and logged in through the app's own repository calls, as the log-in screens do (they keep its cohorts too). */
    fun signIn(email: String = "user${System.nanoTime()}@example.com", password: String = "secret1"): UserLoginResponse {
        await(UserRepository.postUserSignUp(UserSignUpLoginRequest(email = email, password = password, name = "Tess")))
        val login = await(UserRepository.postUserLogin(UserSignUpLoginRequest(email, password))) as UserLoginResponse
        login.saveTokenAndResponse(false)
        AppRequestHeaderManager.addToken(login.token!!)
        UserRepository.getProfile().blockingGet().cohorts?.forEach { Preferences[Preferences.Key.IS_IN_COHORT(it)] = true }
        return login
    }

    /** Taps, checks that the tap opened [cls], then closes it and is back where it was. */
    fun opens(cls: Class<*>, tap: () -> Unit) {
        tap(); driver.settle(2)
        assertEquals(cls, driver.current.javaClass)
        driver.current.finish(); driver.settle(1)
    }

    fun <T> await(data: LiveData<T>): T {
        var value: T? = null
        data.observeForever { value = it }
        repeat(100) {
            if (value != null) return value!!
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        error("no value")
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() = Start.startBackend()
    }
}
