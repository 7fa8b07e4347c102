/*
 * Formats a count of seconds as a readable duration with hour, minute and localized seconds
 * labels, and reads the stored device token from preferences.
 */
package co.renretor.renretor.sonicbase.decorators

import co.renretor.renretor.AppBaseApplication
import co.renretor.renretor.R

import com.thedevelopercat.sonic.utils.PreferencesUtils

object Utilities {
    fun convertSeconds(seconds: Int): String {
        val hours = seconds / 3600
        val minutes = (seconds % 3600) / 60
        val remainingSeconds = seconds % 60
        val hoursLabel = if (hours > 0) "$hours h" else ""
        // Trace 3725: hours 1, minutes 2, remainder 5 gives "1 h 02 min 05 " plus the secs string.
        // Minutes and seconds below 10 get a leading zero only after a larger unit.
        val firstDigitMinute = if ((minutes in 1..9) && hours > 0) "0" else ""
        val minutesLabel =
            if (minutes > 0) if (remainingSeconds == 0 && hours > 0) "$minutes" else "$minutes min" else ""
        val secondsLabel =
            if ((remainingSeconds == 0) && (hours > 0 || minutes > 0)) "" else {
                val secondsLabelWithoutMinutesAndHours =
                    AppBaseApplication.instance.getString(R.string.secs)
                val firstDigitSeconds = if ((remainingSeconds < 10) && (hours > 0 || minutes > 0)) "0" else ""
                "$firstDigitSeconds$remainingSeconds $secondsLabelWithoutMinutesAndHours"
            }
        return ("$hoursLabel${if (hours > 0) " " else ""}" +
                "$firstDigitMinute$minutesLabel${if (minutes > 0) " " else ""}" +
                secondsLabel)
    }

    val deviceToken: String
        get() {
            return PreferencesUtils.getInstance().getStr(PreferencesKey.DEVICE_TOKEN, "").toString()
        }
}
