/*
 * Activity types, each read from and written as its snake_case JSON name.
 */
package co.renretor.renretor.models.home

import com.google.gson.annotations.SerializedName

enum class HomeActivityTypeEnum {
    @SerializedName("unknown") UNKNOWN,
    @SerializedName("completed_workouts") COMPLETED_WORKOUTS,
    @SerializedName("scores_logged") SCORES_LOGGED,
}
