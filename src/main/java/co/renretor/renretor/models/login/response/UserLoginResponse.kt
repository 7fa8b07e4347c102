/*
 * Carries a login's token and user; saveTokenAndResponse writes both plus the Facebook flag to
 * preferences, and token() and isFbLogin read the stored values, not this object's fields, so they
 * show what was last stored.
 */
package co.renretor.renretor.models.login.response

import co.renretor.renretor.sonicbase.decorators.PreferencesKey
import co.renretor.renretor.sonicbase.decorators.getBool
import co.renretor.renretor.sonicbase.decorators.getStr
import co.renretor.renretor.sonicbase.decorators.saveBool
import co.renretor.renretor.sonicbase.decorators.saveStr
import co.renretor.renretor.utils.Preferences
import com.thedevelopercat.sonic.rest.SonicResponse
import com.thedevelopercat.sonic.utils.PreferencesUtils

class UserLoginResponse(
    val token: String? = null,
    val user: UserDataResponse? = null,
) : SonicResponse() {
    // The stored token, "" when signed out
    fun token(): String = PreferencesUtils.getInstance().getStr(PreferencesKey.TOKEN, "") ?: ""

    /**
     * False when the flag is unset or reads as null.
     */
    val isFbLogin: Boolean
        get() = PreferencesUtils.getInstance().getBool(PreferencesKey.FB_LOGGED, false) == true

    // Stores the token, the user and whether they signed in with Facebook
    fun saveTokenAndResponse(isFbLogin: Boolean) {
        PreferencesUtils.getInstance().saveStr(PreferencesKey.TOKEN, token)
        PreferencesUtils.getInstance().saveBool(PreferencesKey.FB_LOGGED, isFbLogin)
        // The user goes to Preferences under USER, where UserDataResponse.data() reads it back.
        Preferences[Preferences.Key.USER] = user
    }
}
