/*
 * Keeps a first-launch flag in preferences through PreferencesUtils. The getter treats a missing
 * entry as true. On a true read it writes false through the setter, so every later read returns
 * false.
 */
package co.renretor.renretor.sonicbase.decorators

import com.thedevelopercat.sonic.utils.PreferencesUtils

class FitSessionUtils {

    companion object {

        // Reports the first launch once, then clears the flag
        var isAppOpenOnFirstInstall: Boolean
            get() {
                val isFirstTime = PreferencesUtils.getInstance().getBool(PreferencesKey.IS_APP_OPEN_FIRST_TIME, true)!!
                if (isFirstTime) {
                    isAppOpenOnFirstInstall = false
                }
                return isFirstTime
            }
            set(value) {
                PreferencesUtils.getInstance().saveBool(PreferencesKey.IS_APP_OPEN_FIRST_TIME, value)
            }
    }

}
