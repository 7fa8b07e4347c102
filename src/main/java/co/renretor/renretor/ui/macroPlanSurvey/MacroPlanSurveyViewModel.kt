/*
 * Runs one step of a multi-step macro plan survey and carries the answers forward. Each step is
 * its own survey activity, launched with a MacroPlanSurveyArgument that holds the answers so far,
 * the current route, the routes still to come and the full route list. On creation the view model
 * copies that argument into observable state, then builds the header, the toolbar label and the
 * rows for the current route. Every tap or text edit writes a copy of the answers back into state
 * and refreshes the rows. The toolbar button validates the step, then either opens the next step
 * or, on the last one, submits the plan.
 */
package co.renretor.renretor.ui.macroPlanSurvey

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import co.renretor.renretor.R
import co.renretor.renretor.models.macroPlan.MacroPlanActivityLevelType
import co.renretor.renretor.models.macroPlan.MacroPlanDietOptionModel
import co.renretor.renretor.models.macroPlan.MacroPlanGoalType
import co.renretor.renretor.models.macroPlan.MacroPlanHeightUnitType
import co.renretor.renretor.models.macroPlan.MacroPlanSexType
import co.renretor.renretor.models.macroPlan.MacroPlanWeightUnitType
import co.renretor.renretor.repository.MacroPlanRepository
import co.renretor.renretor.sonicbase.ui.BaseActivity
import co.renretor.renretor.ui.macroPlan.MacroPlanActivity
import co.renretor.renretor.ui.macroPlanSurvey.MacroPlanSurveyState.Route
import co.renretor.renretor.viewModels.AppBaseStateModels
import co.renretor.renretor.viewModels.AppBaseViewModel
import io.reactivex.rxjava3.kotlin.plusAssign
import kotlin.math.roundToInt

/**
 * Holds the screen's observable state and uses view for string resources, toasts, activity
 * launches and scrolling, so the activity passed in must stay usable while callbacks and network
 * results arrive.
 */
class MacroPlanSurveyViewModel(var view: BaseActivity, private val argument: MacroPlanSurveyArgument): AppBaseViewModel() {
    /**
     * Single source of truth for this screen: the answer object, the route bookkeeping and the
     * item list that the rows render from.
     */
    val state = MacroPlanSurveyState()

    /**
     * Builds the view model with the activity and survey argument it needs, since a no-argument
     * constructor cannot supply them.
     */
    class Factory(private val view: BaseActivity, private val argument: MacroPlanSurveyArgument): ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T: ViewModel> create(modelClass: Class<T>): T {
            // Any requested class that MacroPlanSurveyViewModel cannot be assigned to is rejected,
            // so the unchecked cast below only runs for this view model type.
            if (!modelClass.isAssignableFrom(MacroPlanSurveyViewModel::class.java)) {
                throw IllegalArgumentException("Unknown ViewModel class")
            }

            return MacroPlanSurveyViewModel(view, argument) as T
        }
    }

    /**
     * Seeds state from the launch argument before any screen content is built, because
     * initializeSurvey, createHeader and createToolbarText all read these values.
     */
    init {
        state.allRoutes.value = argument.allRoutes
        state.currentRoute.value = argument.currentRoute
        state.remainingRoutes.value = argument.remainingRoutes
        state.allRoutes.value = argument.allRoutes
        state.surveyAnswers.value = argument.surveyAnswers
    }

    override fun onActivityCreated() {
        super.onActivityCreated()

        // Screen content is built here rather than in init because it needs string resources from
        // view and may scroll the activity.
        initializeSurvey()
    }

    /** Callbacks. */
    fun onToolbarTapped() {
        // Without an answer object there is nothing to validate or submit, so the tap is ignored.
        val surveyAnswers = state.surveyAnswers.value ?: return
        val remainingRoutes = state.remainingRoutes.value ?: listOf()
        // Validation runs before branching and may show a toast. If it fails, neither branch runs
        // and the user stays on this step.
        val isValid = validate()

        // Routes that are still to come exclude the current one, so an empty list means this is
        // the final step and its tap submits the whole survey.
        if (remainingRoutes.isEmpty() && isValid) {
            // The flag is cleared in both the success and the error handler, so it only stays true
            // while the request is in flight.
            state.isSubmitting.value = true
            // The answers are converted with toPayload only at submit time. The request runs on
            // the io scheduler and its result is handled on the ui scheduler, and the subscription
            // is tracked in compositeDisposable.
            compositeDisposable += MacroPlanRepository.createMacroPlan(surveyAnswers.toPayload())
                .subscribeOn(ioScheduler())
                .observeOn(uiScheduler())
                .subscribe({
                    state.isSubmitting.value = false
                    view.toastL("Your macro plan was successfully created!")
                    val intent = Intent(view, MacroPlanActivity::class.java)
                    // With CLEAR_TOP, an existing MacroPlanActivity further down the back stack is
                    // brought forward and the survey activities above it are cleared, instead of a
                    // new copy being stacked on top.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    view.startActivity(intent)
                }) {
                    state.isSubmitting.value = false
                    // An error without a message shows no toast. Only the submitting flag is
                    // reset.
                    it.message?.let(view::toastL)
                }
        } else if (isValid) {
            val allRoutes = state.allRoutes.value ?: return
            // The next step is the first remaining route. For example, remaining [GOAL,
            // MEALS_PER_DAY] gives next route GOAL and new remaining [MEALS_PER_DAY].
            val nextRoute = remainingRoutes.firstOrNull() ?: return
            // The comparison is by identity, so every entry identical to nextRoute is dropped,
            // including any repeats of it later in the list.
            val nextRemainingRoutes = remainingRoutes.filter { it !== nextRoute }
            // The current answers object is passed on as it is, so the next step starts with
            // everything entered so far.
            val nextSurveyArgument = MacroPlanSurveyArgument(
                surveyAnswers,
                nextRoute,
                nextRemainingRoutes,
                allRoutes
            )

            val bundle = Bundle()
            // The next survey activity must read the argument back under this same key.
            bundle.putSerializable("macro_plan_survey_argument", nextSurveyArgument)
            val intent = Intent(view, MacroPlanSurveyActivity::class.java)
            intent.putExtras(bundle)
            view.startActivity(intent)
        }
    }

    /** Private. */
    private fun validate(): Boolean {
        // Without a current route nothing can be checked, so the step counts as invalid.
        val currentRoute = state.currentRoute.value ?: return false
        // Checks read the converted payload, not the raw answer fields, so a field counts as
        // filled only when toPayload gives it a non-null value.
        val surveyAnswers = state.surveyAnswers.value?.toPayload()

        when (currentRoute) {
            Route.BASIC_INFO -> {
                val height = surveyAnswers?.height
                val weight = surveyAnswers?.weight
                val age = surveyAnswers?.age
                val sex = surveyAnswers?.gender

                // Checks run in a fixed order: height, weight, age, then sex. Only the first
                // missing field is reported, one toast per tap.
                if (height == null) {
                    view.toastL("Please enter your height")
                    return false
                }

                if (weight == null) {
                    view.toastL("Please enter your weight")
                    return false
                }

                if (age == null) {
                    view.toastL("Please enter your age")
                    return false
                }

                if (sex == null) {
                    view.toastL("Please enter your sex")
                    return false
                }
            }

            Route.ACTIVITY_LEVEL -> {
                if (surveyAnswers?.activityLevel == null) {
                    view.toastL("Please select an activity level")
                    return false
                }
            }

            Route.DIET_TYPE -> {
                if (surveyAnswers?.diet == null) {
                    view.toastL("Please select your preferred diet")
                    return false
                }
            }

            Route.GOAL -> {
                if (surveyAnswers?.goal == null) {
                    view.toastL("Please select a goal")
                    return false
                }
            }

            Route.MEALS_PER_DAY -> {
                if (surveyAnswers?.numMealsPerDay == null) {
                    view.toastL("Please select the number of meals you want per day")
                    return false
                }
            }
        }

        // Each route that has no missing field falls through to here.
        return true
    }

    private fun initializeSurvey() {
        // Scrolling is done only when the view really is a MacroPlanSurveyActivity. Otherwise the
        // activity is null and the scroll calls are skipped.
        val activity = view as? MacroPlanSurveyActivity
        val currentRoute = state.currentRoute.value ?: return
        val surveyAnswers = state.surveyAnswers.value
        // The header and toolbar label depend only on the route bookkeeping, so they are set once
        // per step.
        val header = createHeader(currentRoute)
        val toolbar = createToolbarText()
        state.header.value = header
        state.toolbarButtonText.value = toolbar
        // For DIET_TYPE this first pass uses whatever diet options are already stored, which may
        // be an empty list, until the fetch below replaces the rows.
        val items = createItems(currentRoute, surveyAnswers)
        state.items.value = items

        when (currentRoute) {
            Route.DIET_TYPE -> {
                // The loading flag is cleared in both the success and the error handler.
                state.isLoading.value = true
                // This fetch is tracked in compositeDisposable.
                compositeDisposable += MacroPlanRepository.getDietOptions()
                    .subscribeOn(ioScheduler())
                    .observeOn(uiScheduler())
                    .subscribe({
                        // A response with null data is treated as no options, which leaves the
                        // step with no diet rows.
                        val models = it.data ?: listOf()
                        val diets = createDietItems(surveyAnswers, models)
                        // Rows are rebuilt from the fetched list using the answers captured when
                        // the screen was built, so a diet already chosen shows as selected.
                        state.items.value = diets
                        state.isLoading.value = false
                        // The options are stored so that later taps, which rebuild rows through
                        // createItems, use the fetched list and not an empty one.
                        state.dietOptions.value = models
                        // Scrolls again because the rows changed after the first scroll below.
                        activity?.scrollToTop()
                    }) {
                        state.isLoading.value = false
                        it.message?.let(view::toastL)
                    }
            }

            else -> {}
        }

        // Runs right after the first build of rows, before any diet fetch has finished.
        activity?.scrollToTop()
    }

    /**
     * Title and subtitle come from per-route string resources. The progress figures come from how
     * many routes are no longer remaining.
     */
    private fun createHeader(route: Route): MacroPlanSurveyStateModels.Header {
        val title = when (route) {
            Route.BASIC_INFO -> view.getString(R.string.macro_survey_title_basic_information)
            Route.ACTIVITY_LEVEL -> view.getString(R.string.macro_survey_title_activity_level)
            Route.DIET_TYPE -> view.getString(R.string.macro_survey_title_diet_type)
            Route.GOAL -> view.getString(R.string.macro_survey_title_fitness_goal)
            Route.MEALS_PER_DAY -> view.getString(R.string.macro_survey_title_meals_per_day)
        }
        val subtitle = when (route) {
            Route.BASIC_INFO -> view.getString(R.string.macro_survey_subtitle_basic_information)
            Route.ACTIVITY_LEVEL -> view.getString(R.string.macro_survey_subtitle_activity_level)
            Route.DIET_TYPE -> view.getString(R.string.macro_survey_subtitle_diet_type)
            Route.GOAL -> view.getString(R.string.macro_survey_subtitle_fitness_goal)
            Route.MEALS_PER_DAY -> view.getString(R.string.macro_survey_subtitle_meals_per_day)
        }
        val remainingRoutes = state.remainingRoutes.value ?: listOf()
        val allRoutes = state.allRoutes.value ?: listOf()
        // Counts the current step as completed. With 5 routes and 3 remaining, numCompletedRoutes
        // is 2, value is "2 / 5" and progress is 40.
        val numCompletedRoutes = allRoutes.size - remainingRoutes.size
        val numTotalRoutes = allRoutes.size
        val value = "$numCompletedRoutes / $numTotalRoutes"
        // Progress is a percentage from 0 to 100. On the final step remaining is empty, so 5 of 5
        // gives 100.
        val progress = numCompletedRoutes.toFloat() / numTotalRoutes.toFloat() * 100f

        return MacroPlanSurveyStateModels.Header(
            title,
            subtitle,
            progress,
            value
        )
    }

    /**
     * Every selection callback calls this to rebuild the whole step from the latest answers, so
     * selection marks and unit-dependent rows always reflect the stored state.
     */
    private fun createItems(currentRoute: Route, surveyAnswers: MacroPlanSurveyAnswers?): List<MacroPlanSurveyStateModels.Item> {
        // Reads the stored diet options at call time, so rebuilds after the fetch include them.
        val dietOptions = state.dietOptions.value ?: listOf()

        return when (currentRoute) {
            Route.BASIC_INFO -> createBasicInfoItems(surveyAnswers)
            Route.ACTIVITY_LEVEL -> createActivityItems(surveyAnswers)
            Route.DIET_TYPE -> createDietItems(surveyAnswers, dietOptions)
            Route.GOAL -> createGoalItems(surveyAnswers)
            Route.MEALS_PER_DAY -> createMealsPerDayItems(surveyAnswers)
        }
    }

    private fun createWeightItems(surveyAnswers: MacroPlanSurveyAnswers?): List<MacroPlanSurveyStateModels.Item> {
        val weight = surveyAnswers?.weight
        // No unit chosen yet counts as pounds, so lbs is shown as selected and kg is not.
        val isImperial = surveyAnswers?.weightUnit == MacroPlanWeightUnitType.POUNDS || surveyAnswers?.weightUnit == null
        val isMetric = surveyAnswers?.weightUnit == MacroPlanWeightUnitType.KILOGRAMS
        val imperialOption = MacroPlanSurveyStateModels.OptionButton(
            "lbs",
            isImperial
        ) {
            // The stored answers are copied, changed and then assigned back, so observers of
            // surveyAnswers receive a new value rather than a silent in-place change.
            val latestSurveyAnswers = state.surveyAnswers.value?.copy() ?: return@OptionButton
            latestSurveyAnswers.weightUnit = MacroPlanWeightUnitType.POUNDS
            state.surveyAnswers.value = latestSurveyAnswers
            val currentRoute = state.currentRoute.value ?: return@OptionButton
            val updatedItems = createItems(currentRoute, latestSurveyAnswers)
            state.items.value = updatedItems
        }
        val metricOption = MacroPlanSurveyStateModels.OptionButton(
            "kg",
            isMetric
        ) {
            val latestSurveyAnswers = state.surveyAnswers.value?.copy() ?: return@OptionButton
            latestSurveyAnswers.weightUnit = MacroPlanWeightUnitType.KILOGRAMS
            state.surveyAnswers.value = latestSurveyAnswers
            val currentRoute = state.currentRoute.value ?: return@OptionButton
            val updatedItems = createItems(currentRoute, latestSurveyAnswers)
            state.items.value = updatedItems
        }
        // The label follows the same default as the toggle: a null unit shows "lbs".
        val unit = when (surveyAnswers?.weightUnit) {
            null -> "lbs"
            MacroPlanWeightUnitType.POUNDS -> "lbs"
            MacroPlanWeightUnitType.KILOGRAMS -> "kg"
        }
        // The weight is kept as one text value whatever the unit, so switching between lbs and kg
        // keeps the number and changes only the label.
        val editText = AppBaseStateModels.EditText(
            weight,
            unit,
            { newWeight: String? ->
                val latestSurveyAnswers = state.surveyAnswers.value?.copy() ?: return@EditText
                // Text edits patch only the weight row's text in the current list and leave every
                // other item as it is, instead of rebuilding the whole step.
                val newItems = state.items.value?.map {
                    when (it) {
                        is MacroPlanSurveyStateModels.Item.WEIGHT_ENTRY -> {
                            val newEditText = it.state.editTextLeft?.copy(text = newWeight)
                            val newRow = it.state.copy(editTextLeft = newEditText)
                            return@map it.copy(state = newRow)
                        }
                        else -> it
                    }
                }
                // The answers and the list are updated together so the stored weight and the
                // displayed text stay the same.
                latestSurveyAnswers.weight = newWeight
                state.surveyAnswers.value = latestSurveyAnswers
                state.items.value = newItems
            },
            "weight_edit_text"
        )
        // Weight uses one input, so the right-hand field is null, while both unit buttons are
        // always present.
        val row = MacroPlanSurveyStateModels.MeasurementRow(
            editText,
            null,
            imperialOption,
            metricOption,
            "weight_row"
        )
        val item = MacroPlanSurveyStateModels.Item.WEIGHT_ENTRY(
            state = row
        )
        return listOf(
            MacroPlanSurveyStateModels.Item.HEADER("Weight"),
            item
        )
    }

    /**
     * Age is one free-text field with a "y.o." suffix, kept as a string until toPayload converts
     * it.
     */
    private fun createAgeItems(surveyAnswers: MacroPlanSurveyAnswers?): List<MacroPlanSurveyStateModels.Item> {
        val age = surveyAnswers?.age
        val editText = AppBaseStateModels.EditText(
            age,
            "y.o.",
            { newAge: String? ->
                val latestSurveyAnswers = state.surveyAnswers.value?.copy() ?: return@EditText
                // Like the weight row, an edit patches only the age row's text and leaves the
                // other items unchanged.
                val newItems = state.items.value?.map {
                    when (it) {
                        is MacroPlanSurveyStateModels.Item.AGE_ENTRY -> {
                            val newEditText = it.state.editText.copy(text = newAge)
                            val newRow = it.state.copy(editText = newEditText)
                            return@map it.copy(state = newRow)
                        }
                        else -> it
                    }
                }
                latestSurveyAnswers.age = newAge
                state.surveyAnswers.value = latestSurveyAnswers
                state.items.value = newItems
            },
            "age"
        )
        val row = MacroPlanSurveyStateModels.EditTextRow(editText = editText)
        val item = MacroPlanSurveyStateModels.Item.AGE_ENTRY(state = row)
        return listOf(
            MacroPlanSurveyStateModels.Item.HEADER("Age"),
            item
        )
    }

    /**
     * Height offers two layouts: feet plus inches, or centimeters alone. Feet, inches and
     * centimeters are stored as separate answers, so switching units does not erase what was typed
     * in the other system.
     */
    private fun createHeightItems(surveyAnswers: MacroPlanSurveyAnswers?): List<MacroPlanSurveyStateModels.Item> {
        val heightFeet = surveyAnswers?.heightFeet
        val heightInches = surveyAnswers?.heightInches
        val heightCentimeters = surveyAnswers?.heightCentimeters
        // As with weight, a null unit defaults to the imperial layout, with ft shown as selected.
        val isImperial = surveyAnswers?.heightUnit == MacroPlanHeightUnitType.INCHES || surveyAnswers?.heightUnit == null
        val isMetric = surveyAnswers?.heightUnit == MacroPlanHeightUnitType.CENTIMETERS
        val imperialOption = MacroPlanSurveyStateModels.OptionButton(
            "ft",
            isImperial
        ) {
            val latestSurveyAnswers = state.surveyAnswers.value?.copy() ?: return@OptionButton
            latestSurveyAnswers.heightUnit = MacroPlanHeightUnitType.INCHES
            state.surveyAnswers.value = latestSurveyAnswers
            val currentRoute = state.currentRoute.value ?: return@OptionButton
            val updatedItems = createItems(currentRoute, latestSurveyAnswers)
            state.items.value = updatedItems
        }
        val metricOption = MacroPlanSurveyStateModels.OptionButton(
            "cm",
            isMetric
        ) {
            val latestSurveyAnswers = state.surveyAnswers.value?.copy() ?: return@OptionButton
            latestSurveyAnswers.heightUnit = MacroPlanHeightUnitType.CENTIMETERS
            state.surveyAnswers.value = latestSurveyAnswers
            val currentRoute = state.currentRoute.value ?: return@OptionButton
            val updatedItems = createItems(currentRoute, latestSurveyAnswers)
            state.items.value = updatedItems
        }
        // Feet go in the left field and inches in the right field of the imperial layout.
        val imperialLeft = AppBaseStateModels.EditText(
            heightFeet,
            "ft",
            { newFeet: String? ->
                val latestSurveyAnswers = state.surveyAnswers.value?.copy() ?: return@EditText
                val newItems = state.items.value?.map {
                    when (it) {
                        is MacroPlanSurveyStateModels.Item.HEIGHT_ENTRY -> {
                            // Only the left field of the height row is patched, and the right
                            // field keeps its inches text.
                            val newEditText = it.state.editTextLeft?.copy(text = newFeet)
                            val newRow = it.state.copy(editTextLeft = newEditText)
                            return@map it.copy(state = newRow)
                        }
                        else -> it
                    }
                }
                latestSurveyAnswers.heightFeet = newFeet
                state.surveyAnswers.value = latestSurveyAnswers
                state.items.value = newItems
            },
            "height_feet_edit_text"
        )
        val imperialRight = AppBaseStateModels.EditText(
            heightInches,
            "in",
            { newInches: String? ->
                val latestSurveyAnswers = state.surveyAnswers.value?.copy() ?: return@EditText
                val newItems = state.items.value?.map {
                    when (it) {
                        is MacroPlanSurveyStateModels.Item.HEIGHT_ENTRY -> {
                            val newEditText = it.state.editTextRight?.copy(text = newInches)
                            val newRow = it.state.copy(editTextRight = newEditText)
                            return@map it.copy(state = newRow)
                        }
                        else -> it
                    }
                }
                latestSurveyAnswers.heightInches = newInches
                state.surveyAnswers.value = latestSurveyAnswers
                state.items.value = newItems
            },
            "height_inches_edit_text"
        )
        val metricLeft = AppBaseStateModels.EditText(
            heightCentimeters,
            "cm",
            { newCentimeters: String? ->
                val latestSurveyAnswers = state.surveyAnswers.value?.copy() ?: return@EditText
                val newItems = state.items.value?.map {
                    when (it) {
                        is MacroPlanSurveyStateModels.Item.HEIGHT_ENTRY -> {
                            // Centimeters occupy the same left slot as feet, so this patch targets
                            // editTextLeft as well. The value is saved to heightCentimeters, not
                            // heightFeet.
                            val newEditText = it.state.editTextLeft?.copy(text = newCentimeters)
                            val newRow = it.state.copy(editTextLeft = newEditText)
                            return@map it.copy(state = newRow)
                        }
                        else -> it
                    }
                }
                latestSurveyAnswers.heightCentimeters = newCentimeters
                state.surveyAnswers.value = latestSurveyAnswers
                state.items.value = newItems
            },
            "height_centimeters_edit_text"
        )
        // A null unit and INCHES both produce the two-field row. CENTIMETERS produces a single
        // field with no right input.
        val row = when (surveyAnswers?.heightUnit) {
            null,
            MacroPlanHeightUnitType.INCHES -> MacroPlanSurveyStateModels.MeasurementRow(
                imperialLeft,
                imperialRight,
                imperialOption,
                metricOption,
                "height_row"
            )
            MacroPlanHeightUnitType.CENTIMETERS -> MacroPlanSurveyStateModels.MeasurementRow(
                metricLeft,
                null,
                imperialOption,
                metricOption,
                "height_row"
            )
        }
        val item = MacroPlanSurveyStateModels.Item.HEIGHT_ENTRY(state = row)
        return listOf(
            MacroPlanSurveyStateModels.Item.HEADER("Height"),
            item
        )
    }

    private fun createSexItems(surveyAnswers: MacroPlanSurveyAnswers?): List<MacroPlanSurveyStateModels.Item> {
        // Each option is marked selected only when the stored sex equals it exactly, so with no
        // answer neither row is selected.
        val male = MacroPlanSurveyStateModels.OptionRow(
            "Male",
            null,
            surveyAnswers?.sex == MacroPlanSexType.MALE
        ) {
            val latestSurveyAnswers = state.surveyAnswers.value?.copy() ?: return@OptionRow
            latestSurveyAnswers.sex = MacroPlanSexType.MALE
            state.surveyAnswers.value = latestSurveyAnswers
            val currentRoute = state.currentRoute.value ?: return@OptionRow
            val updatedItems = createItems(currentRoute, latestSurveyAnswers)
            state.items.value = updatedItems
        }
        val female = MacroPlanSurveyStateModels.OptionRow(
            "Female",
            null,
            surveyAnswers?.sex == MacroPlanSexType.FEMALE
        ) {
            val latestSurveyAnswers = state.surveyAnswers.value?.copy() ?: return@OptionRow
            latestSurveyAnswers.sex = MacroPlanSexType.FEMALE
            state.surveyAnswers.value = latestSurveyAnswers
            val currentRoute = state.currentRoute.value ?: return@OptionRow
            val updatedItems = createItems(currentRoute, latestSurveyAnswers)
            state.items.value = updatedItems
        }

        // The sex options follow a "Sex" header and carry their type.
        return listOf(
            MacroPlanSurveyStateModels.Item.HEADER("Sex"),
            MacroPlanSurveyStateModels.Item.SEX_OPTION(
                MacroPlanSexType.MALE,
                male
            ),
            MacroPlanSurveyStateModels.Item.SEX_OPTION(
                MacroPlanSexType.FEMALE,
                female
            )
        )
    }

    /**
     * The basic info step shows age, weight, height and sex sections in that order, each with its
     * own header.
     */
    private fun createBasicInfoItems(surveyAnswers: MacroPlanSurveyAnswers?): List<MacroPlanSurveyStateModels.Item> {
        val age = createAgeItems(surveyAnswers)
        val weight = createWeightItems(surveyAnswers)
        val height = createHeightItems(surveyAnswers)
        val sex = createSexItems(surveyAnswers)
        // Flattening joins the four lists into the single list the screen renders.
        return listOf(age, weight, height, sex).flatten()
    }

    private fun createMealsPerDayItems(surveyAnswers: MacroPlanSurveyAnswers?): List<MacroPlanSurveyStateModels.Item> {
        val currentAnswer = surveyAnswers?.numMealsPerDay

        // The choices are fixed at 2 to 5 meals. A stored value outside that range leaves every
        // row unselected.
        return listOf(2, 3, 4, 5).map { count ->
            val row = MacroPlanSurveyStateModels.OptionRow(
                "$count",
                null,
                currentAnswer == count,
            ) {
                val latestSurveyAnswers = state.surveyAnswers.value?.copy() ?: return@OptionRow
                latestSurveyAnswers.numMealsPerDay = count
                state.surveyAnswers.value = latestSurveyAnswers
                val currentRoute = state.currentRoute.value ?: return@OptionRow
                val updatedItems = createItems(currentRoute, latestSurveyAnswers)
                state.items.value = updatedItems
            }
            MacroPlanSurveyStateModels.Item.NUM_MEALS_OPTION(
                count,
                row
            )
        }
    }

    private fun createActivityItems(surveyAnswers: MacroPlanSurveyAnswers?): List<MacroPlanSurveyStateModels.Item> {
        val options = listOf(
            MacroPlanActivityLevelType.VERY_LOW,
            MacroPlanActivityLevelType.LOW,
            MacroPlanActivityLevelType.MODERATE,
            MacroPlanActivityLevelType.HIGH,
            MacroPlanActivityLevelType.VERY_HIGH,
        )
        val currentChoice = surveyAnswers?.activityLevel

        // One row per activity level in the listed order, using each level's own title and
        // description. The tapped level replaces any earlier choice.
        return options.map { activityLevel ->
            val row = MacroPlanSurveyStateModels.OptionRow(
                activityLevel.title,
                activityLevel.description,
                currentChoice == activityLevel,
            ) {
                val latestSurveyAnswers = state.surveyAnswers.value?.copy() ?: return@OptionRow
                latestSurveyAnswers.activityLevel = activityLevel
                state.surveyAnswers.value = latestSurveyAnswers
                val currentRoute = state.currentRoute.value ?: return@OptionRow
                val updatedItems = createItems(currentRoute, latestSurveyAnswers)
                state.items.value = updatedItems
            }
            MacroPlanSurveyStateModels.Item.ACTIVITY_LEVEL_OPTION(
                activityLevel,
                row
            )
        }
    }

    private fun createGoalItems(surveyAnswers: MacroPlanSurveyAnswers?): List<MacroPlanSurveyStateModels.Item> {
        val options = listOf(
            MacroPlanGoalType.LOSE_FAT,
            MacroPlanGoalType.GAIN_MUSCLE,
            MacroPlanGoalType.MAINTAIN,
        )
        val currentChoice = surveyAnswers?.goal

        // One row per goal. Goal rows show no description, and selecting one rebuilds the rows so
        // only that goal is marked.
        return options.map { goal ->
            val row = MacroPlanSurveyStateModels.OptionRow(
                goal.title,
                null,
                currentChoice == goal,
            ) {
                val latestSurveyAnswers = state.surveyAnswers.value?.copy() ?: return@OptionRow
                latestSurveyAnswers.goal = goal
                state.surveyAnswers.value = latestSurveyAnswers
                val currentRoute = state.currentRoute.value ?: return@OptionRow
                val updatedItems = createItems(currentRoute, latestSurveyAnswers)
                state.items.value = updatedItems
            }
            MacroPlanSurveyStateModels.Item.GOAL_OPTION(
                goal,
                row
            )
        }
    }

    private fun createDietItems(surveyAnswers: MacroPlanSurveyAnswers?, dietOptions: List<MacroPlanDietOptionModel>): List<MacroPlanSurveyStateModels.Item> {
        val currentChoice = surveyAnswers?.diet

        // Percentages are rounded to whole numbers, and a missing one shows as 0. For example,
        // 42.6 carbs shows as "43% carbs".
        return dietOptions.map { option ->
            val c = option.carbsPercentage?.roundToInt() ?: 0
            val p = option.proteinPercentage?.roundToInt() ?: 0
            val f = option.fatPercentage?.roundToInt() ?: 0
            // A row is selected when its dietType equals the stored diet. If no diet has been
            // chosen, any option whose dietType is null also matches.
            val row = MacroPlanSurveyStateModels.DietOptionRow(
                option.title,
                option.subtitle,
                "$c% carbs",
                "$p% protein",
                "$f% fat",
                option.dietType == currentChoice,
            ) {
                // The stored diet is the option's dietType, not its title, so toPayload and
                // validate see that value.
                val latestSurveyAnswers = state.surveyAnswers.value?.copy() ?: return@DietOptionRow
                latestSurveyAnswers.diet = option.dietType
                state.surveyAnswers.value = latestSurveyAnswers
                val currentRoute = state.currentRoute.value ?: return@DietOptionRow
                val updatedItems = createItems(
                    currentRoute = currentRoute,
                    surveyAnswers = latestSurveyAnswers
                )
                state.items.value = updatedItems
            }
            MacroPlanSurveyStateModels.Item.DIET_OPTION(
                option,
                row
            )
        }
    }

    /**
     * The label matches what the button will do: the calculate text on the final step, where
     * remaining is empty, and the next text on every other step.
     */
    private fun createToolbarText(): String {
        val remainingRoutes = state.remainingRoutes.value ?: listOf()
        return when {
            remainingRoutes.isEmpty() -> view.getString(R.string.calculate_macros)
            else -> view.getString(R.string.next)
        }
    }
}
