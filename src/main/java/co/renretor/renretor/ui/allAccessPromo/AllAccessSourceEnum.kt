/*
 * Names where the all-access promo list was shown from, each object carrying a fixed string value;
 * the adapter's when on it covers every object.
 */
package co.renretor.renretor.ui.allAccessPromo

import java.io.Serializable

sealed class AllAccessSourceEnum(val value: String) : Serializable {
    object HOME: AllAccessSourceEnum("Home - locked course tapped v2")
    object HOME_V0321: AllAccessSourceEnum("Home - locked course tapped 0321")
    object HOME_GENERIC: AllAccessSourceEnum("Home All Access Module Generic New User")
    object FIT_AI: AllAccessSourceEnum("Fit AI preview workout tapped")
    object SIMILAR_PROGRAMS_V0321: AllAccessSourceEnum("All access 0321 similar program")
    object POST_WORKOUT: AllAccessSourceEnum("Post workout")
    /**
     * Carries the same value as POST_WORKOUT, so only the object itself, not its value, tells the
     * two apart.
     */
    object COURSE_COMPLETED: AllAccessSourceEnum("Post workout")
    object RECIPE_FEED: AllAccessSourceEnum("Recipe feed")
    object LOG_WORKOUTS: AllAccessSourceEnum("Log Workouts")
}
