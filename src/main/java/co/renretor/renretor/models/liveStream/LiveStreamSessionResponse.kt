/*
 * The listed live stream sessions, null when absent.
 */
package co.renretor.renretor.models.liveStream

data class LiveStreamSessionResponse(val sessions: List<LiveStreamSessionModel>? = null)
