/*
 * Names of the preference entries; each constant's name becomes the stored key string.
 */
package co.renretor.renretor.sonicbase.decorators

enum class PreferencesKey {
    MICROFIT_APP,
    FB_LOGGED,
    TOKEN,
    USER_RESPONSE,
    ID,
    IS_LOGGED_IN,
    IS_APP_OPEN_FIRST_TIME,
    DEVICE_TOKEN
}
