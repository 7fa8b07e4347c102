package co.renretor.renretor.api

import co.renretor.renretor.utils.Preferences

object EndPoints {
    /** The host chosen in the host switch (the BASE_URL preference), else the live one. */
    val BASE_URL: String
        get() = Preferences[Preferences.Key.BASE_URL] ?: Environment.LIVE.url
}
