/*
 * Loads the leaderboard for one movement when the activity is created: the request runs on an IO
 * thread and its result is delivered on the main thread. The result goes into two LiveData fields
 * that the screen observes: `items` holds the list rows and `leaderboard` holds the whole
 * response. A progress indicator is shown before the request and hidden on both success and
 * failure.
 */
package co.renretor.renretor.ui.leaderboard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import co.renretor.renretor.models.leaderboard.GetLeaderboardResponse
import co.renretor.renretor.models.leaderboard.LeaderboardScoreModel
import co.renretor.renretor.repository.LoggingRepository
import co.renretor.renretor.sonicbase.ui.BaseActivity
import co.renretor.renretor.viewModels.AppBaseViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.schedulers.Schedulers

class LeaderboardDetailViewModel(
    var view: BaseActivity,
    private val movementId: Int
) : AppBaseViewModel() {

    /**
     * These are the list rows. EMPTY is the single placeholder row used when there are no scores.
     */
    sealed class Item {
        data class USER(val score: LeaderboardScoreModel) : Item()
        object EMPTY : Item()
    }

    override fun onActivityCreated() {
        super.onActivityCreated()

        view.showProgress()

        // The subscription is kept in compositeDisposable, so it can be disposed together with the
        // view model's other work.
        compositeDisposable += LoggingRepository.getLeaderboard(movementId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                val items = (response.scores ?: listOf()).map { Item.USER(it) }
                // A null `scores` is treated like an empty list. Null or [] gives [EMPTY], and
                // three scores give three USER rows.
                if (items.isEmpty()) {
                    this.items.value = listOf(Item.EMPTY)

                } else {
                    this.items.value = items
                }
                // The full response is published after the rows, so observers of `leaderboard`
                // also get totals or header data that the rows don't carry.
                leaderboard.value = response
                view.hideProgress()

            }, {
                // A throwable with no message produces a toast with empty text.
                view.toastL(it.message ?: "")
                view.hideProgress()
            })
    }

    val items = MutableLiveData<List<Item>>()
    val leaderboard = MutableLiveData<GetLeaderboardResponse>()

    /**
     * A factory is needed because the view model takes constructor arguments that the default
     * provider can't supply.
     */
    class Factory(
        private val view: BaseActivity,
        private val movementId: Int
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(LeaderboardDetailViewModel::class.java)) {
                return LeaderboardDetailViewModel(view, movementId) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
