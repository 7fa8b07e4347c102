/*
 * Holds the survey screen's observable state as MutableLiveData fields: loading and submitting
 * flags, the header, the row items, the current route, the toolbar button text, the remaining and
 * full route lists, the collected answers and the diet options. Only surveyAnswers starts with a
 * value, an empty MacroPlanSurveyAnswers; the other fields hold null until something sets them.
 */
package co.renretor.renretor.ui.macroPlanSurvey

import androidx.lifecycle.MutableLiveData
import co.renretor.renretor.models.macroPlan.MacroPlanDietOptionModel
import java.io.Serializable

class MacroPlanSurveyState(
    val isLoading: MutableLiveData<Boolean> = MutableLiveData(),
    val isSubmitting: MutableLiveData<Boolean> = MutableLiveData(),
    val header: MutableLiveData<MacroPlanSurveyStateModels.Header> = MutableLiveData(),
    val items: MutableLiveData<List<MacroPlanSurveyStateModels.Item>> = MutableLiveData(),
    val currentRoute: MutableLiveData<Route> = MutableLiveData(),
    val toolbarButtonText: MutableLiveData<String> = MutableLiveData(),

    val remainingRoutes: MutableLiveData<List<Route>> = MutableLiveData(),
    val allRoutes: MutableLiveData<List<Route>> = MutableLiveData(),

    val surveyAnswers: MutableLiveData<MacroPlanSurveyAnswers> = MutableLiveData(
        MacroPlanSurveyAnswers()
    ),
    val dietOptions: MutableLiveData<List<MacroPlanDietOptionModel>> = MutableLiveData()
) {
    /**
     * Steps of the survey; their declared order is their ordinal order.
     */
    enum class Route : Serializable {
        BASIC_INFO,
        ACTIVITY_LEVEL,
        DIET_TYPE,
        GOAL,
        MEALS_PER_DAY,
    }
}
