/*
 * Drives the macro plan screen. It shows a placeholder header when the activity is created, and
 * fetches the plan from MacroPlanRepository on each start. From the plan it writes a header and a
 * list of row items into MacroPlanState. Plans with calculated macros get percentage, description,
 * section and button rows, while other plans get only description and button rows. The
 * per-day/per-meal segment changes state.config and rebuilds just the header from the cached plan,
 * and tapping the button row opens the survey activity with a serialized argument.
 */
package co.renretor.renretor.ui.macroPlan

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import co.renretor.renretor.R
import co.renretor.renretor.models.macroPlan.MacroPlanModel
import co.renretor.renretor.repository.MacroPlanRepository
import co.renretor.renretor.sonicbase.ui.BaseActivity
import co.renretor.renretor.ui.macroPlan.MacroPlanStateModels.ButtonRow
import co.renretor.renretor.ui.macroPlan.MacroPlanStateModels.DescriptionRow
import co.renretor.renretor.ui.macroPlan.MacroPlanStateModels.Header
import co.renretor.renretor.ui.macroPlan.MacroPlanStateModels.Item
import co.renretor.renretor.ui.macroPlan.MacroPlanStateModels.PercentageRow
import co.renretor.renretor.ui.macroPlan.MacroPlanStateModels.SectionRow
import co.renretor.renretor.ui.macroPlanSurvey.MacroPlanSurveyActivity
import co.renretor.renretor.ui.macroPlanSurvey.MacroPlanSurveyAnswers
import co.renretor.renretor.ui.macroPlanSurvey.MacroPlanSurveyArgument
import co.renretor.renretor.ui.macroPlanSurvey.MacroPlanSurveyState.Route
import co.renretor.renretor.viewModels.AppBaseViewModel

import io.reactivex.rxjava3.kotlin.plusAssign

import kotlin.math.roundToInt

/**
 * Holds the activity for string lookups, toasts and launching the survey.
 */
class MacroPlanViewModel @SuppressLint("StaticFieldLeak") constructor(var view: BaseActivity) : AppBaseViewModel() {

    // region Members

    val state = MacroPlanState()

    // endregion

    // region Life cycle

    public override fun onActivityCreated() {
        super.onActivityCreated()

        // With no plan yet, every figure renders as "--", so the header shows placeholders until
        // the fetch succeeds.
        val header = createHeader(null)
        state.header.value = header
    }

    public override fun onStart() {
        super.onStart()

        // Runs each time onStart is called, so the plan is requested again whenever the screen
        // restarts, not only once.
        fetchMacroPlan()
    }

    // endregion

    // region Requests

    private fun fetchMacroPlan() {
        state.isLoading.value = true

        // The request is subscribed on the IO scheduler and observed on the UI scheduler, so every
        // state write below happens on the UI scheduler. The subscription is added to
        // compositeDisposable.
        compositeDisposable += MacroPlanRepository.getMacroPlan()
                .subscribeOn(ioScheduler())
                .observeOn(uiScheduler())
                .subscribe({ response ->
                    state.isLoading.value = false
                    // A response without data only clears the loading flag and leaves the previous
                    // header and items as they were.
                    val macroPlan = response.data ?: return@subscribe

                    // Cached so onSegmentTapped can rebuild the header without another request.
                    state.macroPlan.value = macroPlan

                    val header = createHeader(macroPlan)
                    // hasCalculatedMacros is nullable, and null is treated the same as false here
                    // and in the other builders.
                    val items = if (macroPlan.hasCalculatedMacros == true) {
                        listOf(createPercentageItem(macroPlan)) +
                                createDescriptionItems(macroPlan) +
                                createSectionItems(macroPlan) +
                                createButtonItem(macroPlan)
                    } else {
                        createDescriptionItems(macroPlan) + createButtonItem(macroPlan)
                    }

                    state.header.value = header
                    state.items.value = items

                }, { error ->
                    state.isLoading.value = false
                    // Errors with a null message show no toast at all.
                    error.message?.let { view.toastL(it) }
                })
    }

    // endregion

    // region Create data source items

    private fun createHeader(macroPlan: MacroPlanModel?): Header {
        // An unset config falls back to PER_DAY.
        val config = state.config.value ?: MacroPlanState.Config.PER_DAY
        val mealCount = when (config) {
            // In PER_DAY mode the plan's values are multiplied by numberOfMeals. For example, 500
            // calories with 4 meals shows 2000, and PER_MEAL shows 500. A missing meal count uses
            // a factor of 1.
            MacroPlanState.Config.PER_DAY -> macroPlan?.numberOfMeals?.toDouble() ?: 1.0
            MacroPlanState.Config.PER_MEAL -> 1.0
        }

        // Each figure is scaled, then rounded to the nearest whole number. A missing field stays
        // null and renders as "--" below.
        val calories = macroPlan?.calories?.let { (it * mealCount).roundToInt() }
        val protein = macroPlan?.protein?.let { (it * mealCount).roundToInt() }
        val carbohydrates = macroPlan?.carbohydrates?.let { (it * mealCount).roundToInt() }
        val fat = macroPlan?.fat?.let { (it * mealCount).roundToInt() }

        val caloriesStr = calories?.toString() ?: "--"
        val proteinStr = protein?.let { "${it}g" } ?: "--"
        val carbohydratesStr = carbohydrates?.let { "${it}g" } ?: "--"
        val fatStr = fat?.let { "${it}g" } ?: "--"

        val caloriesTitle = view.getString(R.string.calories).toLowerCase()
        val proteinTitle = view.getString(R.string.protein).toLowerCase()
        val carbohydratesTitle = view.getString(R.string.carbs).toLowerCase()
        val fatTitle = view.getString(R.string.fat).toLowerCase()
        val headerTitle = view.getString(R.string.your_macros)
        return Header(headerTitle, R.drawable.ic_fire_color, caloriesStr, caloriesTitle, R.drawable.ic_eggs_color, proteinStr, proteinTitle, R.drawable.ic_wheat_color, carbohydratesStr, carbohydratesTitle, R.drawable.ic_avocado_color, fatStr, fatTitle)
    }

    private fun createPercentageItem(macroPlan: MacroPlanModel): Item {
        // Missing calories default to 1.0 so the divisions below have a non-null divisor. Missing
        // macros count as 0.
        val calories = macroPlan.calories ?: 1.0
        val protein = macroPlan.protein ?: 0.0
        val carbohydrates = macroPlan.carbohydrates ?: 0.0
        val fat = macroPlan.fat ?: 0.0
        // Uses 4 kcal per gram for carbs and protein and 9 for fat. For example, 2000 kcal with
        // 150 g protein, 200 g carbs and 67 g fat gives 30%, 40% and 603/2000 = 30.15, rounded to
        // 30%.
        val caloriesForCarbs = carbohydrates * 4
        val caloriesForFat = fat * 9
        val carbohydratesPercentage = caloriesForCarbs / calories * 100
        val fatPercentage = caloriesForFat / calories * 100
        // Each percentage is rounded on its own, so the three shown values need not add up to 100.
        val proteinPercentage = (4 * protein / calories).times(100).roundToInt()
        val proteinStr = "${proteinPercentage}%"
        val proteinTitle = view.getString(R.string.protein).toLowerCase()
        val carbohydratesStr = "${carbohydratesPercentage.roundToInt()}%"
        val carbohydratesTitle = view.getString(R.string.carbs).toLowerCase()
        val fatStr = "${fatPercentage.roundToInt()}%"
        val fatTitle = view.getString(R.string.fat).toLowerCase()
        val row = PercentageRow(R.drawable.ic_eggs_color, proteinStr, proteinTitle, R.drawable.ic_wheat_color, carbohydratesStr, carbohydratesTitle, R.drawable.ic_avocado_color, fatStr, fatTitle)
        return Item.PERCENTAGE(row)
    }

    private fun createSectionItems(macroPlan: MacroPlanModel): List<Item.SECTION> {
        // A null sections list yields no rows. Each item keeps its section model alongside the row
        // built from it.
        return macroPlan.sections?.map {
            val row = SectionRow(it.title, it.subtitle, it.bgImage)
            Item.SECTION(row, it)
        } ?: listOf()
    }

    private fun createDescriptionItems(macroPlan: MacroPlanModel): List<Item> {
        // Shows the plan's own name and description once macros are calculated, otherwise a prompt
        // to take the survey.
        val headerTitle = if (macroPlan.hasCalculatedMacros == true) macroPlan.name else view.getString(R.string.calculate_macros)
        val headerItem = Item.HEADER(headerTitle)
        val descriptionContent = if (macroPlan.hasCalculatedMacros == true) macroPlan.description else view.getString(R.string.macro_plan_take_survey)
        val descriptionRow = DescriptionRow(descriptionContent)
        val descriptionItem = Item.DESCRIPTION(descriptionRow)
        return listOf(headerItem, descriptionItem)
    }

    private fun createButtonItem(macroPlan: MacroPlanModel): Item.BUTTON {
        // The same button row reads "recalculate" or "calculate" depending on whether macros
        // already exist.
        val buttonTitle = if (macroPlan.hasCalculatedMacros == true) view.getString(R.string.recalculate_macros) else view.getString(R.string.calculate_macros)
        val row = ButtonRow(buttonTitle)
        return Item.BUTTON(row)
    }

    // endregion

    // region Actions

    fun onSegmentTapped(position: Int) {
        // Any position other than 0 or 1 leaves the config unchanged, but the header is still
        // rebuilt.
        when (position) {
            0 -> state.config.value = MacroPlanState.Config.PER_DAY
            1 -> state.config.value = MacroPlanState.Config.PER_MEAL
        }

        // Uses the cached plan. Before the first successful fetch this is null, and the header
        // stays on placeholders.
        val header = createHeader(state.macroPlan.value)
        state.header.value = header
    }

    fun onItemTapped(item: Item) {
        when (item) {
            is Item.BUTTON -> {
                // Both route lists are passed to the survey. The recalculate list adds DIET_TYPE
                // in front of the calculate list. The survey always starts at DIET_TYPE with empty
                // answers.
                val calculateMacrosRoutes = listOf(Route.BASIC_INFO, Route.GOAL, Route.MEALS_PER_DAY, Route.ACTIVITY_LEVEL)
                val recalculateMacrosRoutes = listOf(Route.DIET_TYPE, Route.BASIC_INFO, Route.GOAL, Route.MEALS_PER_DAY, Route.ACTIVITY_LEVEL)
                val answers = MacroPlanSurveyAnswers()
                val firstRoute = Route.DIET_TYPE
                val argument = MacroPlanSurveyArgument(answers, firstRoute, calculateMacrosRoutes, recalculateMacrosRoutes)
                val bundle = Bundle()
                // The whole argument travels as a single Serializable extra under this key.
                bundle.putSerializable("macro_plan_survey_argument", argument)
                val intent = Intent(view, MacroPlanSurveyActivity::class.java)
                intent.putExtras(bundle)
                view.startActivity(intent)
            }
            else -> {}
        }
    }

    // endregion

    // region Factory

    class Factory(@SuppressLint("StaticFieldLeak") private val view: BaseActivity) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Accepts MacroPlanViewModel or any class it can be assigned to, and returns a new
            // instance bound to the stored activity. Every other class throws.
            if (modelClass.isAssignableFrom(MacroPlanViewModel::class.java)) {
                return MacroPlanViewModel(view) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }

    }

    // endregion

}
