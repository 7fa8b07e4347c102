/*
 * Wraps the logging service for movements, leaderboards and score posting, passing each argument
 * by name.
 */
package co.renretor.renretor.repository

import co.renretor.renretor.api.services.LoggingService
import co.renretor.renretor.models.score.PostScorePayload
import co.renretor.renretor.sonicbase.rest.AppBaseRepository

object LoggingRepository : AppBaseRepository<LoggingService>() {

    override fun getServiceClass() = LoggingService::class.java

    /**
     * Both movement lookups map a null movements field to an empty list, so callers never see null
     * there.
     */
    fun getMovements() = retrofit.getMovements().map { it.movements ?: emptyList() }

    fun getMovementsForCategoryId(categoryId: Int) =
        retrofit.getMovementsForCategory(categoryId = categoryId).map { it.movements ?: emptyList() }

    fun getLeaderboard(movementId: Int) = retrofit.getLeaderboard(movementId = movementId)

    fun postScore(payload: PostScorePayload) = retrofit.postScore(body = payload)
}
