/*
 * Loads the live stream sessions on start and turns them into a flat list of headers, sessions and
 * an empty-state row, published through items for the fragment to draw. Sessions are grouped by
 * state into live, upcoming and past. The live and past groups appear only when they are
 * non-empty, while the Upcoming header always appears. Errors are toasted on the fragment passed
 * in, which the view model keeps as view.
 */
package co.renretor.renretor.ui.liveWorkoutList

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import co.renretor.renretor.models.liveStream.LiveStreamSessionModel
import co.renretor.renretor.models.liveStream.LiveStreamSessionModel.State
import co.renretor.renretor.repository.LiveStreamRepository
import co.renretor.renretor.sonicbase.ui.BaseFragment
import co.renretor.renretor.viewModels.AppBaseViewModel
import io.reactivex.rxjava3.kotlin.plusAssign

/** The live classes: those live now, the upcoming ones (or an empty state), then the past ones. */
class LiveWorkoutListViewModel(var view: BaseFragment) : AppBaseViewModel() {

    sealed class Item {
        data class HEADER(val title: String) : Item()
        data class SESSION(val liveSession: LiveStreamSessionModel) : Item()
        data class EMPTY_STATE(val title: String) : Item()
    }

    /**
     * Holds the last built list. After an error it keeps its old value, or becomes empty if there
     * was none.
     */
    val items = MutableLiveData<List<Item>>()

    /**
     * Needed because the view model takes the fragment as a constructor argument.
     */
    class Factory(private val view: BaseFragment) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = LiveWorkoutListViewModel(view) as T
    }

    override fun onStart() {
        super.onStart()
        // Reloads on every onStart call, replacing the previous list.
        loadSessions()
    }

    fun loadSessions() {
        compositeDisposable += LiveStreamRepository.getLiveStreamSessions()
            .subscribeOn(ioScheduler())
            .observeOn(uiScheduler())
            .subscribe({ response ->
                val sessions = response.sessions ?: listOf()
                val live = sessions.filter { it.state == State.LIVE }
                val upcoming = sessions.filter { it.state == State.FUTURE }
                // UNKNOWN sessions are listed with the past ones. Any state not named in these
                // three filters appears nowhere.
                val past = sessions.filter { it.state == State.PAST || it.state == State.UNKNOWN }
                val list = mutableListOf<Item>()
                if (live.isNotEmpty()) {
                    list += Item.HEADER("Live now")
                    list += live.map { Item.SESSION(it) }
                }
                // Example: two future sessions and one past session give Upcoming, two sessions,
                // Past, one session, which is five items.
                list += Item.HEADER("Upcoming")
                list += if (upcoming.isEmpty()) listOf(Item.EMPTY_STATE("No upcoming live classes yet")) else upcoming.map { Item.SESSION(it) }
                if (past.isNotEmpty()) {
                    list += Item.HEADER("Past")
                    list += past.map { Item.SESSION(it) }
                }
                items.value = list
            }, {
                it.message?.let { message -> view.toastL(message) }
                // Re-posts the current list, or an empty one, so observers still receive a value
                // when the first load fails.
                items.value = items.value ?: listOf()
            })
    }
}
