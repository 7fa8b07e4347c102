/*
 * Body carrying a push token, which must not be null.
 */
package co.renretor.renretor.models.user

data class SavePushTokenPayload(val token: String)
