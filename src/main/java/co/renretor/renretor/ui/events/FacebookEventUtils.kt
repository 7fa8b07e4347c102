/*
 * Records named app events through the Facebook SDK's AppEventsLogger, with one method per user
 * action. Each method builds a new logger from the given Context and logs a fixed event name with
 * no parameters, so the methods share no state and can be called in any order.
 */
package co.renretor.renretor.ui.events

import android.content.Context

import com.facebook.appevents.AppEventsLogger

object FacebookEventUtils {

    fun logWorkoutStartedEvent(context: Context) {
        val logger = AppEventsLogger.newLogger(context)
        logger.logEvent("workout_started")
    }

    fun logWorkoutCompleteEvent(context: Context) {
        val logger = AppEventsLogger.newLogger(context)
        logger.logEvent("workout_completed")
    }

    /**
     * Event names are literal strings that do not always follow the method name, as with
     * "subscriber" here; changing a string logs under a different event name from then on.
     */
    fun logPurchaseSubscriptionEvent(context: Context) {
        val logger = AppEventsLogger.newLogger(context)
        logger.logEvent("subscriber")
    }

    fun logPremiumWorkoutSelectedEvent(context: Context) {
        val logger = AppEventsLogger.newLogger(context)
        logger.logEvent("premium_tap")
    }

    fun logCourseViewEvent(context: Context) {
        val logger = AppEventsLogger.newLogger(context)
        logger.logEvent("course_viewed")
    }

    fun logCustomWorkoutClickedEvent(context: Context) {
        val logger = AppEventsLogger.newLogger(context)
        logger.logEvent("custom_workout_tapped")
    }

    fun logCustomWorkoutStartedEvent(context: Context) {
        val logger = AppEventsLogger.newLogger(context)
        logger.logEvent("custom_workout_started")
    }

}
