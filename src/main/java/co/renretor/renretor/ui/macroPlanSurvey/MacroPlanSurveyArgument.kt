/*
 * Bundles the answers with the current, remaining and full route lists so one Serializable value
 * can move between survey steps.
 */
package co.renretor.renretor.ui.macroPlanSurvey

import co.renretor.renretor.ui.macroPlanSurvey.MacroPlanSurveyState.Route
import java.io.Serializable

data class MacroPlanSurveyArgument(
    val surveyAnswers: MacroPlanSurveyAnswers,
    val currentRoute: Route,
    val remainingRoutes: List<Route>,
    val allRoutes: List<Route>
) : Serializable
