package co.renretor.renretor.sonicbase.rest

/** The headers every request carries: the signed-in user's token once addToken has run. */
object AppRequestHeaderManager {

    private val headers = HashMap<String, String>()

    fun addToken(token: String) {
        headers["Authorization"] = "Bearer $token"
    }

    @get:JvmName("headerMap")
    val header: Map<String, String>
        get() = getHeader()

    fun getHeader(): MutableMap<String, String> = HashMap(headers)
}
