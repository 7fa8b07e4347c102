/*
 * Loads scores when the activity is created and publishes them as items, with a single EMPTY item
 * when there are none. A non-null userId selects the per-user request; otherwise the signed-in
 * user's scores are fetched. Deleting a score calls the API and, on success, reloads the whole
 * list. Progress and error toasts go through the activity passed in.
 */
package co.renretor.renretor.ui.loggedWorkouts

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import co.renretor.renretor.models.lessonsItsExcercise.LoggedWorkoutModel
import co.renretor.renretor.repository.LoggingRepository
import co.renretor.renretor.sonicbase.ui.BaseActivity
import co.renretor.renretor.viewModels.AppBaseViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.schedulers.Schedulers

/** The signed-in user's scores, or those of userId when given. */
class LoggedWorkoutsViewModel(var view: BaseActivity, private val userId: Int?) : AppBaseViewModel() {

    sealed class Item {
        /**
         * A workout without an id reports 0, and EMPTY reports -1.
         */
        abstract val id: Int
        data class WORKOUT(val workout: LoggedWorkoutModel) : Item() {
            override val id get() = workout.id ?: 0
        }
        object EMPTY : Item() {
            override val id get() = -1
        }
    }

    val items = MutableLiveData<List<Item>>()

    override fun onActivityCreated() {
        super.onActivityCreated()
        loadWorkouts()
    }

    private fun loadWorkouts() {
        view.showProgress()
        // A null userId falls through to the signed-in user's scores.
        val request = userId?.let { LoggingRepository.retrofit.getScoresForUser(userId = it) }
            ?: LoggingRepository.retrofit.getScores()
        compositeDisposable += request
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val workouts = it.scores.orEmpty().map { Item.WORKOUT(it) }
                // Example: a response with no scores, or with a null list, publishes a list
                // holding only EMPTY.
                items.value = workouts.ifEmpty { listOf(Item.EMPTY) }
                view.hideProgress()
            }, {
                view.hideProgress()
                view.toastL(it.message.orEmpty())
            })
    }

    fun deleteWorkout(workout: LoggedWorkoutModel) {
        // A workout without an id is ignored: no request is sent and no progress is shown.
        val id = workout.id ?: return
        view.showProgress()
        // On success the list is fetched again rather than the row being removed locally.
        // loadWorkouts shows progress again and hides it when the reload ends.
        compositeDisposable += LoggingRepository.retrofit.deleteScore(body = mapOf("score_id" to id))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ loadWorkouts() }, {
                view.hideProgress()
                view.toastL(it.message.orEmpty())
            })
    }

    class Factory(private val view: BaseActivity, private val userId: Int?) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = LoggedWorkoutsViewModel(view, userId) as T
    }
}
