package co.renretor.renretor.api

object EndPoints {
    /** The live host; the BASE_URL preference written by the host switch is read here once utils.Preferences exists. */
    val BASE_URL: String
        get() = Environment.LIVE.url
}
