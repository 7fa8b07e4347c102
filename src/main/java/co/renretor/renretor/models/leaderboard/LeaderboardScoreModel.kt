/*
 * One leaderboard entry: a user, their rank and score text, and whether it is the user's top
 * score.
 */
package co.renretor.renretor.models.leaderboard

import com.google.gson.annotations.SerializedName

data class LeaderboardScoreModel(
    @SerializedName("user_id") val userId: Int? = null,
    val username: String? = null,
    val photo: String? = null,
    @SerializedName("user_rank") val userRank: Int? = null,
    val score: String? = null,
    @SerializedName("is_top_user_score") val isTopUserScore: Boolean? = null,
)
