package co.renretor.renretor.models.login.response

import co.renretor.renretor.utils.Preferences
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// The signed-in user, stored under Preferences.Key.USER
data class UserDataResponse(
    val id: Int? = null,
    val name: String? = null,
    val email: String? = null,
    // "yyyy-MM-dd", copied from the profile
    var premium_subscription_valid: String? = null,
) : Serializable {
    // The stored user
    fun data(): UserDataResponse? = Preferences[Preferences.Key.USER]

    // True while the premium date is later than now
    fun isPremiumUser(): Boolean {
        val end = premium_subscription_valid?.let {
            runCatching { SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(it) }.getOrNull()
        }
        return end != null && end > Date()
    }
}
