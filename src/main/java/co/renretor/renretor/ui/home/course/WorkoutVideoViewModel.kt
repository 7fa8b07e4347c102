/*
 * Holds the ExoPlayer of the workout video screen and drives it from lifecycle calls: onStart sets
 * playWhenReady true, onStop sets it false, and onCleared releases the player, clears the field
 * and unhooks it from the activity's videoView. Every call goes through player?., so each step
 * does nothing while no player has been assigned.
 */
package co.renretor.renretor.ui.home.course

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import co.renretor.renretor.R
import co.renretor.renretor.viewModels.AppBaseViewModel
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.SimpleExoPlayerView

class WorkoutVideoViewModel(
    var view: WorkOutVideoActivity
) : AppBaseViewModel() {

    /**
     * Builds the view model around the given activity; a request for any other class throws
     * IllegalArgumentException.
     */
    class Factory(private val view: WorkOutVideoActivity) : ViewModelProvider.Factory {

        @Suppress("unchecked_cast")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(WorkoutVideoViewModel::class.java)) {
                return WorkoutVideoViewModel(view) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }

    var player: SimpleExoPlayer? = null

    val currentCountDownMillis = MutableLiveData<Long>()

    override fun onCleared() {
        super.onCleared()
        releasePlayer()
    }

    fun onStop() {
        player?.playWhenReady = false
    }

    override fun onStart() {
        super.onStart()
        player?.playWhenReady = true
    }

    private fun releasePlayer() {
        player?.release()
        player = null
        view.findViewById<SimpleExoPlayerView>(R.id.videoView).player = null
    }
}
