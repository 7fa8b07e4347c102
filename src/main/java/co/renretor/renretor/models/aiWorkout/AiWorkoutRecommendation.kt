/*
 * One recommendation, all fields optional; Serializable lets it pass through Java serialization,
 * and videoThumbnail reads the video_thumbnail key.
 */
package co.renretor.renretor.models.aiWorkout

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AiWorkoutRecommendation(
    val title: String? = null,
    val subtitle: String? = null,
    val video: String? = null,
    @SerializedName("video_thumbnail") val videoThumbnail: String? = null,
) : Serializable
