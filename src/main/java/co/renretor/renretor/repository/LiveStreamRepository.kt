/*
 * Passes live stream calls to the service by named argument and adds no logic: start a session by
 * title or a scheduled one by nullable id, list sessions, attach a stream to a session, and buy a
 * live class with an optional payment method id.
 */
package co.renretor.renretor.repository

import co.renretor.renretor.api.services.LiveStreamService
import co.renretor.renretor.sonicbase.rest.AppBaseRepository

object LiveStreamRepository : AppBaseRepository<LiveStreamService>() {

    override fun getServiceClass() = LiveStreamService::class.java

    fun startLiveStreamSession(title: String) = retrofit.startLiveStreamSession(title = title)

    fun getLiveStreamSessions() = retrofit.getLiveStreamSessions()

    fun startScheduledLiveStreamSession(id: Int?) = retrofit.startScheduledLiveStreamSession(id = id)

    fun addStreamToSession(streamId: String, sessionId: String, isTrainer: Boolean, courseId: Int?) =
        retrofit.addStreamToSession(streamId = streamId, sessionId = sessionId, isTrainer = isTrainer, courseId = courseId)

    fun purchaseLiveClass(classId: Int, paymentMethodId: Int?) =
        retrofit.purchaseLiveClass(classId = classId, paymentMethodId = paymentMethodId)
}
