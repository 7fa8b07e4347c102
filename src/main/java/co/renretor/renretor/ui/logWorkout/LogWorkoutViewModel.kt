/*
 * Backs a screen for logging a score on one movement. When the activity is created, the movement's
 * inputs become a LiveData list of typed Item rows, and a notes row is added if none exists. The
 * tap and text handlers rebuild that list through copy calls instead of changing rows in place. On
 * submit, every row is validated and turned into score payloads, which are posted on an IO thread.
 * The result comes back on the main thread, where it drives the progress UI, an analytics event
 * and navigation. The Factory passes the activity, the movement and the flow flag into the
 * constructor.
 */
package co.renretor.renretor.ui.logWorkout

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import co.renretor.renretor.constants.Taskcode
import co.renretor.renretor.models.FitEventModel
import co.renretor.renretor.models.lessonsItsExcercise.LogInputModel
import co.renretor.renretor.models.lessonsItsExcercise.MovementModel
import co.renretor.renretor.models.lessonsItsExcercise.WorkoutLogInputType
import co.renretor.renretor.models.score.PostScorePayload
import co.renretor.renretor.models.score.ScoreValuePayload
import co.renretor.renretor.repository.EventRepository
import co.renretor.renretor.repository.LoggingRepository
import co.renretor.renretor.sonicbase.ui.BaseActivity
import co.renretor.renretor.ui.loggedWorkouts.LoggedWorkoutsActivity
import co.renretor.renretor.viewModels.AppBaseViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Objects

class LogWorkoutViewModel(
    var view: BaseActivity,
    private val movement : MovementModel,
    private val isInExerciseFlow: Boolean
) : AppBaseViewModel() {

    /**
     * One row per loggable input. Each variant keeps its source LogInputModel so the payload type
     * can be read from it on submit.
     */
    sealed class Item {
        enum class EditTextType {
                MIN,
                SEC
        }
        /**
         * Holds raw text rather than a number, so partial or invalid entries survive until
         * validation.
         */
        data class REPS(val value: String?, val input: LogInputModel) : Item() {
            // Equality ignores the entered value
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is REPS) return false
                return input == other.input
            }

            /**
             * The hash depends only on the class name, so every REPS has the same hash, which
             * agrees with equals ignoring the entered value.
             */
            override fun hashCode(): Int = Objects.hashCode(javaClass.canonicalName)
        }
        data class TIME(val minValue: String?, val secValue: String?, val input: LogInputModel): Item() {
            // Equality ignores the entered values
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is TIME) return false
                return input == other.input
            }

            override fun hashCode(): Int = Objects.hashCode(javaClass.canonicalName)
        }
        data class WEIGHT(val value: String?, val weightUnit: String = "lbs", val input: LogInputModel): Item() {
            // Equality ignores the entered value but not the unit
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is WEIGHT) return false
                return input == other.input && weightUnit == other.weightUnit
            }

            override fun hashCode(): Int = Objects.hashCode(javaClass.canonicalName)
        }
        /**
         * ROUNDS keeps the generated data-class equality, so its value takes part in equals,
         * unlike the other variants.
         */
        data class ROUNDS(val value: Int, val input: LogInputModel): Item()
        data class NOTES(val value: String?, val input: LogInputModel): Item() {
            // Equality ignores the entered text
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is NOTES) return false
                return input == other.input
            }

            override fun hashCode(): Int = Objects.hashCode(javaClass.canonicalName)
        }

        /**
         * Turns the row's text into the number sent to the server. TIME becomes total seconds, so
         * "2" and "5" give 125, and a missing part counts as 0. WEIGHT yields an Int when the text
         * is whole ("12" gives 12) and otherwise a Double ("12.5" gives 12.5). Text that cannot be
         * parsed yields null, except for TIME, which yields 0.
         */
        fun getValue() : Any? {
            var score : Any? = null
            when (this) {
                is REPS -> score = this.value?.toIntOrNull()
                is TIME -> score = ((this.minValue?.toIntOrNull() ?: 0) * 60) + (this.secValue?.toIntOrNull() ?: 0)
                is WEIGHT -> score = this.value?.toIntOrNull() ?: this.value?.toDoubleOrNull()
                is ROUNDS -> score = this.value
                is NOTES -> score = this.value
            }
            return score
        }
        /**
         * Returns the first problem with this row as a Throwable, or null if the row is
         * acceptable. items is the whole list and is used only by the NOTES rule.
         */
        fun isValid(items: List<Item>) : Throwable? {
            var throwable : Throwable? = null
            when (this) {
                is REPS -> {
                    // Null or non-numeric text fails here as well as negative numbers.
                    val reps = this.value?.toIntOrNull()
                    if (reps != null && reps >= 0) {
                        throwable = null
                    } else {
                        throwable = Throwable("Reps must be at least 0")
                    }
                }

                is TIME -> {
                    val minutes = this.minValue?.toIntOrNull() ?: 0
                    val seconds = this.secValue?.toIntOrNull() ?: 0
                    val totalSeconds = (minutes * 60) + seconds
                    // The seconds limit is checked before the total, so "0" min with "75" sec is
                    // rejected even though the total is positive. A negative minute count such as
                    // "-1" with "30" gives -30 seconds and fails the second check.
                    if (seconds > 59) {
                        throwable = Throwable("Seconds cannot be more than 59")
                    } else if (totalSeconds >= 0) {
                        throwable = null
                    } else {
                        throwable = Throwable("Total time must be at least 0 seconds")
                    }
                }

                is WEIGHT -> {
                    val weight = this.value?.toDoubleOrNull()
                    if (weight != null && weight >= 0) {
                        throwable = null
                    } else {
                        throwable = Throwable("Weight must be at least 0")
                    }
                }

                is ROUNDS -> {
                    throwable = if (this.value >= 0) {
                        null
                    } else {
                        Throwable("Rounds must be at least 0")
                    }
                }

                is NOTES -> {
                    // Empty notes are rejected only when the notes row is the sole item. When
                    // other inputs exist, notes are optional.
                    throwable = if (this.value.isNullOrEmpty() && items.size <= 1) {
                        Throwable("Please enter text")
                    } else {
                        null
                    }
                }
            }
            return throwable
        }
    }

    val items = MutableLiveData<List<Item>?>()
    override fun onActivityCreated() {
        super.onActivityCreated()

        // Input types with no matching branch map to null and are dropped. If movement.inputs is
        // null, items is left null until the notes step below.
        items.value = movement.inputs?.mapNotNull {

            when {
                it.type == WorkoutLogInputType.REPS_HIGHER_BETTER || it.type ==  WorkoutLogInputType.REPS_LOWER_BETTER ->  {
                    Item.REPS(value = it.score, input = it)
                }

                it.type ==  WorkoutLogInputType.SECONDS_HIGHER_BETTER || it.type ==  WorkoutLogInputType.SECONDS_LOWER_BETTER ||
                        it.type ==  WorkoutLogInputType.TIME_HIGHER_BETTER || it.type ==  WorkoutLogInputType.TIME_LOWER_BETTER -> {
                    // A stored score in seconds is split for the two fields, so "125" becomes
                    // minutes "2" and seconds "5". A non-numeric score leaves both fields null.
                    val time = it.score?.toIntOrNull()
                    val minTime = time?.let {
                        it / 60
                    }?.toString()

                    val sec = time?.let {
                        it % 60
                    }?.toString()
                    Item.TIME(minValue = minTime, secValue = sec, input = it)
                }

                it.type == WorkoutLogInputType.WEIGHT -> {
                    Item.WEIGHT(value = it.score, input = it)
                }

                it.type == WorkoutLogInputType.ROUNDS -> {
                    // A missing or non-numeric rounds score starts the counter at 1.
                    Item.ROUNDS(value = it.score?.toIntOrNull() ?: 1,input = it)
                }

                // JUMPS reuses the REPS row, so it is validated and sent the same way as reps.
                it.type == WorkoutLogInputType.JUMPS -> {
                    Item.REPS(value = it.score, input = it)
                }

                it.type == WorkoutLogInputType.NOTES -> {
                    Item.NOTES(value = it.score,input = it)
                }
                else -> null
            }
        }

        // Every screen gets a notes row. orEmpty covers the case where inputs were null, which
        // leaves the list holding only the empty notes row.
        val note = items.value?.filterIsInstance<Item.NOTES>()
        if(note.isNullOrEmpty()){
            val logInputModel = LogInputModel(type = WorkoutLogInputType.NOTES)
            this.items.value = this.items.value.orEmpty().plus(Item.NOTES(value = null, input = logInputModel))
        }
    }

    /**
     * The new count comes from the tapped row and is written into every ROUNDS row in the list.
     */
    fun onIncrementButtonTapped(item : Item){
        if (item is Item.ROUNDS) {
            val rounds = item.value + 1
            items.value = items.value?.map {
                if (it is Item.ROUNDS) {
                    return@map it.copy(value = rounds)
                } else {
                    return@map it
                }
            }
        }
    }
    fun onDecrementButtonTapped(item : Item){
        if (item is Item.ROUNDS) {
            // Decrementing stops at 0, so a count of 0 stays 0.
            val rounds = (item.value - 1).coerceAtLeast(0)
            items.value = items.value?.map {
                if (it is Item.ROUNDS) {
                    return@map it.copy(value = rounds)
                } else {
                    return@map it
                }
            }
        }
    }
    /**
     * Segment position 1 selects lbs, and any other position selects kg. The unit is applied to
     * every WEIGHT row.
     */
    fun onSegmentTapped(position : Int, item: Item) {
        if (item is Item.WEIGHT) {
            if (position == 1) {
                items.value = items.value?.map {
                    if (it is Item.WEIGHT) {
                        return@map it.copy(weightUnit = "lbs")
                    } else {
                        return@map it
                    }
                }
            } else {
                items.value = items.value?.map {
                    if (it is Item.WEIGHT) {
                        return@map it.copy(weightUnit = "kg")
                    } else {
                        return@map it
                    }
                }
            }
        }
    }
    /**
     * Replaces the text on each row of the same variant as item. For TIME, editTextId must equal
     * "MIN" to update minutes. Any other id, including null, updates seconds.
     */
    fun onEditTextChanged(text: String?, item: Item, editTextId:String? = null){
        items.value = items.value?.map {
            when {
                it is Item.REPS && item is Item.REPS -> return@map it.copy(value = text)
                it is Item.TIME && item is Item.TIME -> {
                    return@map if(editTextId == Item.EditTextType.MIN.name) {
                         it.copy(minValue = text)
                    } else {
                         it.copy(secValue = text)
                    }
                }
                it is Item.WEIGHT && item is Item.WEIGHT -> return@map it.copy(value = text)
                it is Item.NOTES && item is Item.NOTES -> return@map it.copy(value = text)
                else -> return@map it
            }
        }
    }

    fun onSubmitButtonTapped(){
        // Each row is checked against the full list, and only the first error is shown. Submission
        // stops there without a network call.
        val throwable = items.value?.mapNotNull { it.isValid(items.value.orEmpty()) }?.firstOrNull()
        if (throwable != null) {
            view.toastL(throwable.message.orEmpty())
            return
        }
        // Notes rows with empty text are left out of the score values, while every other row is
        // always sent, even if getValue is null.
        val scores = items.value?.mapNotNull {
            when(it){
                is Item.NOTES-> {
                    if(it.value.isNullOrEmpty()){
                        null
                    } else {
                        ScoreValuePayload(type = it.input.type.value, score = it.getValue())
                    }
                }
                is Item.REPS-> ScoreValuePayload(type = it.input.type.value, score = it.getValue())
                is Item.ROUNDS-> ScoreValuePayload(type = it.input.type.value, score = it.getValue())
                is Item.TIME-> ScoreValuePayload(type = it.input.type.value, score = it.getValue())
                is Item.WEIGHT-> ScoreValuePayload(type = it.input.type.value, score = it.getValue())
            }
        }
        // The first notes text is also sent in the note field. An empty string is sent as null.
        val notes = items.value?.filterIsInstance<Item.NOTES>()?.firstOrNull()?.value
        val params = PostScorePayload(
            movementId = movement.id,
            exerciseId = movement.exerciseId,
            scoreFormatId = movement.scoreFormatId ?: -1,
            note = notes.takeUnless { it.isNullOrEmpty() },
            scoreValues = scores.orEmpty()
        )
        (view as LogWorkoutActivity).showSubmitProgress()
        // The request runs on the IO scheduler and its callbacks run on the main thread. The
        // subscription is added to compositeDisposable.
        compositeDisposable += LoggingRepository.postScore(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                (view as LogWorkoutActivity).hideSubmitProgress()

                //track submitted
                EventRepository.postAppEvent(
                    FitEventModel(
                        eventName = "workout_tracking_submitted",
                        eventDisplayName = "Workout Tracking Submitted",
                        eventRelatedModelName = "movements",
                        eventRelatedModelId = movement.id,
                        eventPayload = mapOf("movement_id" to movement.id)
                    )
                    , Taskcode.FIT_EVENT
                ).observeForever {
                    // The event call's result is only printed. Navigation below does not wait for
                    // it.
                    print(it)
                }

                // Outside the exercise flow, success opens the logged-workouts list with
                // CLEAR_TOP. In both cases the current screen then finishes.
                if(!isInExerciseFlow){
                    val intent = Intent(view,LoggedWorkoutsActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    view.startActivity(intent)
                }

                view.finish()
            }, {
                (view as LogWorkoutActivity).hideSubmitProgress()
                // On failure the screen stays open with its entered values, so the user can submit
                // again.
                view.toastL(it.message.orEmpty())
            })
    }

    /**
     * Builds the view model with the constructor arguments that the default provider cannot
     * supply.
     */
    class Factory(private val view: BaseActivity, private val movement: MovementModel, private val isInExerciseFlow: Boolean) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Any class other than LogWorkoutViewModel or its supertypes is rejected with
            // IllegalArgumentException.
            return if (modelClass.isAssignableFrom(LogWorkoutViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                LogWorkoutViewModel(view, movement, isInExerciseFlow) as T
            } else {
                throw IllegalArgumentException("Unknown ViewModel class")
            }
        }
    }
}
