/*
 * A movement's leaderboard: its scores and the user's top score with a percentile, read from
 * snake_case JSON.
 */
package co.renretor.renretor.models.leaderboard

import co.renretor.renretor.models.lessonsItsExcercise.MovementModel
import com.google.gson.annotations.SerializedName

data class GetLeaderboardResponse(
    val movement: MovementModel? = null,
    val scores: List<LeaderboardScoreModel>? = null,
    @SerializedName("user_top_score") val userTopScore: UserTopScore? = null,
) {
    /**
     * The score is kept as text, as in LeaderboardScoreModel.
     */
    data class UserTopScore(
        @SerializedName("user_percentile") val userPercentile: Double? = null,
        val score: String? = null,
    )
}
