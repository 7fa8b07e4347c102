/*
 * Asks the repository for an AI workout built from the argument's attributes and exposes the
 * result as exercise items, along with a generating flag and an error. generateWorkout first
 * refuses a second run, then checks a counter stored in Preferences. Because that counter
 * persists, a user without a subscription gets only one generation across all view models. On
 * success the counter rises and the items are set. On failure a Failed error carries the message
 * until the screen calls clearError.
 */
package co.renretor.renretor.ui.workoutList

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import co.renretor.renretor.models.aiWorkout.AiWorkoutRecommendation
import co.renretor.renretor.repository.WorkoutRepository
import co.renretor.renretor.utils.Preferences
import co.renretor.renretor.utils.SubscriptionUtils
import co.renretor.renretor.viewModels.AppBaseViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.plusAssign
import java.io.Serializable

class WorkoutListViewModel(private val argument: Argument) : AppBaseViewModel() {

    /**
     * Serializable, so an argument can be put into an Intent or Bundle.
     */
    sealed class Argument : Serializable {
        data class AiWorkout(val attributes: String) : Argument()
    }

    sealed class Item {
        data class Exercise(val recommendation: AiWorkoutRecommendation) : Item()
    }

    /**
     * Error overrides the message of Throwable: NoGenerationsLeft gives fixed text and Failed
     * gives the caught one, while each adds a title.
     */
    sealed class Error : Throwable(), Serializable {
        object NoGenerationsLeft : Error() {
            override val title get() = "You've reached the maximum amount of AI searches."
            override val message get() = "Please subscribe to Fit! All Access for unlimited AI workouts."
        }
        data class Failed(override val message: String) : Error() {
            override val title get() = "Something went wrong"
        }
        abstract val title: String
    }

    private val _isGeneratingWorkout = MutableLiveData(false)
    val isGeneratingWorkout: LiveData<Boolean> = _isGeneratingWorkout
    private val _items = MutableLiveData<List<Item>>(emptyList())
    val items: LiveData<List<Item>> = _items
    private val _error = MutableLiveData<Error?>(null)
    val error: LiveData<Error?> = _error

    fun clearError() {
        _error.value = null
    }

    /** Runs once per view model; one free generation without a subscription. */
    fun generateWorkout() {
        // Returns early while a request runs or once items exist, so repeated calls do not spend
        // another generation. An empty result leaves items empty, so a later call runs again.
        if (_isGeneratingWorkout.value == true || _items.value?.isNotEmpty() == true) return
        // Read once and reused in the callback: with 0 stored, 1 is written on success.
        val generated = Preferences.get(Preferences.Key.NUM_AI_WORKOUTS_GENERATED) ?: 0
        // With 1 stored and no subscription, the code sets NoGenerationsLeft and sends no request;
        // with 0 stored, it always proceeds.
        if (generated >= 1 && !SubscriptionUtils.isSubscribed()) {
            _error.value = Error.NoGenerationsLeft
            return
        }
        // A when expression over a sealed class must be exhaustive, so a new Argument subtype will
        // not compile until it is handled here.
        val attributes = when (argument) {
            is Argument.AiWorkout -> argument.attributes
        }
        _isGeneratingWorkout.value = true
        // Held in compositeDisposable so it is disposed when the view model is cleared. Results
        // move to the main thread because LiveData.value may only be set there.
        compositeDisposable += WorkoutRepository.createAiWorkout(attributes)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Preferences.set(Preferences.Key.NUM_AI_WORKOUTS_GENERATED, generated + 1)
                _items.value = it.map { Item.Exercise(it) }
                _isGeneratingWorkout.value = false
            }, {
                _isGeneratingWorkout.value = false
                // A null message becomes an empty string.
                _error.value = Error.Failed(it.message.orEmpty())
            })
    }

    /**
     * create ignores modelClass and always returns a WorkoutListViewModel, hence the unchecked
     * cast.
     */
    class Factory(private val argument: Argument) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = WorkoutListViewModel(argument) as T
    }
}
