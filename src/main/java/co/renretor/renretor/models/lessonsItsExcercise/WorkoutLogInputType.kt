/*
 * Ten score input kinds; each SerializedName matches its value string, so Gson and code using
 * value see the same text, e.g. REPS_HIGHER_BETTER is "reps_higher_better" both ways.
 */
package co.renretor.renretor.models.lessonsItsExcercise

import com.google.gson.annotations.SerializedName

enum class WorkoutLogInputType(val value: String) {
    @SerializedName("reps_higher_better") REPS_HIGHER_BETTER("reps_higher_better"),
    @SerializedName("reps_lower_better") REPS_LOWER_BETTER("reps_lower_better"),
    @SerializedName("seconds_higher_better") SECONDS_HIGHER_BETTER("seconds_higher_better"),
    @SerializedName("seconds_lower_better") SECONDS_LOWER_BETTER("seconds_lower_better"),
    @SerializedName("time_higher_better") TIME_HIGHER_BETTER("time_higher_better"),
    @SerializedName("time_lower_better") TIME_LOWER_BETTER("time_lower_better"),
    /**
     * WEIGHT, ROUNDS, JUMPS and NOTES carry no higher or lower variant.
     */
    @SerializedName("weight") WEIGHT("weight"),
    @SerializedName("rounds") ROUNDS("rounds"),
    @SerializedName("jumps") JUMPS("jumps"),
    @SerializedName("notes") NOTES("notes"),
}
