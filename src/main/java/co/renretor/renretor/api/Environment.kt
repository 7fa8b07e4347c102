package co.renretor.renretor.api

/** The backends the host switch offers; system properties renretor.baseUrl / renretor.stagingUrl override them. */
enum class Environment(val url: String) {
    LIVE(System.getProperty("renretor.baseUrl") ?: "http://localhost:8080/"),
    STAGING(System.getProperty("renretor.stagingUrl") ?: LIVE.url)
}
