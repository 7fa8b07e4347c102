/*
 * Full-screen player for an exercise or course intro video. It reads ids and URLs from the
 * launching intent and builds a looping ExoPlayer on resume. It chooses cached or network reads
 * and retries once with a fallback URL after a playback error. A seek bar mirrors and sets the
 * system volume through an AudioManager and a settings observer. Leaving the screen returns the
 * watched id as the activity result.
 */
package co.renretor.renretor.ui.home.course

import android.content.Context
import android.content.Intent
import android.database.ContentObserver
import android.graphics.Color
import android.media.AudioManager
import android.net.Uri
import android.os.Handler
import android.provider.Settings
import android.view.WindowManager
import android.webkit.MimeTypeMap
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatSeekBar
import co.renretor.renretor.AppBaseApplication
import co.renretor.renretor.R
import co.renretor.renretor.api.services.VideoDownloader
import co.renretor.renretor.constants.ON_COURSE_INTRO_VIDEO_WATCHED
import co.renretor.renretor.constants.ON_WORKOUT_VIDEO_WATCHED
import co.renretor.renretor.databinding.ActivityWorkoutDetailVideoBinding
import co.renretor.renretor.sonicbase.decorators.getStr
import co.renretor.renretor.sonicbase.ui.AppBaseActivity
import co.renretor.renretor.ui.events.EventUtils
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.BaseMediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.SimpleExoPlayerView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.thedevelopercat.sonic.viewModels.SonicViewModel

/**
 * Acts as its own seek bar listener for volume and as a player event listener; the player field is
 * null between onStop and the next onResume.
 */
class WorkoutDetailVideoActivity : AppBaseActivity<ActivityWorkoutDetailVideoBinding, SonicViewModel>(), SeekBar.OnSeekBarChangeListener, Player.EventListener {
	private var player: SimpleExoPlayer? = null
	private var exerciseId: Int? = null
	private var introVideoId: Int? = null
	private var cacheDataSourceFactory: CacheDataSourceFactory? = null
	private var mediaDataSourceFactory: DataSource.Factory? = null
	/**
	 * videoUrl is replaced by fallbackVideoUrl after a playback error, so comparing the two shows
	 * whether the retry has already happened.
	 */
	private var videoUrl: String = ""
	private var fallbackVideoUrl: String = ""
	private var audioManager: AudioManager? = null
	private var volumeObserver: ContentObserver? = null

	override fun initViews() {
		super.initViews()
		// Bundle.getInt returns 0 for an absent key, so a missing id becomes 0 (null only when
		// there are no extras), and onBackPressed and finish skip ids of 0 or less.
		exerciseId = intent?.extras?.getInt("exercise_id")
		introVideoId = intent?.extras?.getInt("course_intro_video_id")
		videoUrl = intent?.extras?.getStr("url").toString()
		fallbackVideoUrl = intent?.extras?.getStr("fallback_url") ?: ""
		binding?.backButton?.setOnClickListener {
			onBackPressed()
		}
		initAudioManager()
	}

	private fun initAudioManager() {
		// The observer fires on any system settings change, not only volume, and copies the
		// STREAM_MUSIC level into the seek bar; it is kept in volumeObserver so onDestroy can
		// unregister it.
		audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager?
		applicationContext.contentResolver.registerContentObserver(Settings.System.CONTENT_URI, true, object: ContentObserver(Handler()) {
			override fun onChange(selfChange: Boolean) {
				super.onChange(selfChange)
				val currentVolume = audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC)
				if (currentVolume != null) {
					findViewById<AppCompatSeekBar>(R.id.seekbar_volumeControl).progress = currentVolume
				}
			}
		}.also { volumeObserver = it })
	}

	/**
	 * Called from onResume whenever player is null and again from the error handler; each call
	 * builds a new player and both data source factories.
	 */
	private fun initVideoPlayer() {

		player = SimpleExoPlayer.Builder(this).build()
		player?.repeatMode = Player.REPEAT_MODE_ONE

		player?.addListener(object: Player.EventListener {
			override fun onPlayerError(error: ExoPlaybackException) {
				super.onPlayerError(error)
				FirebaseCrashlytics.getInstance().setCustomKey(
					"video_playback_error_message",
					error.localizedMessage ?: ""
				)
				FirebaseCrashlytics.getInstance().recordException(error)
				EventUtils.logVideoPlaybackErrorEvent(this@WorkoutDetailVideoActivity, this@WorkoutDetailVideoActivity, videoUrl, if (videoUrl != fallbackVideoUrl) fallbackVideoUrl else null, error.localizedMessage)
				// Retry with the fallback URL if there is a different one
				if (videoUrl != fallbackVideoUrl && fallbackVideoUrl.isNotEmpty()) {
					player?.release()
					player = null
					// After this swap videoUrl equals fallbackVideoUrl, so a second error is
					// logged but not retried; an empty fallback never triggers a retry.
					videoUrl = fallbackVideoUrl
					initVideoPlayer()
				}
			}

			override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
				super.onPlayerStateChanged(playWhenReady, playbackState)
				// The volume listener is attached only once playback is ready, so dragging the bar
				// changes the volume only after the video can play.
				if (playbackState == Player.STATE_READY) {
					findViewById<AppCompatSeekBar>(R.id.seekbar_volumeControl).setOnSeekBarChangeListener(this@WorkoutDetailVideoActivity)
				}
			}
		})

		// AppBaseApplication.simpleCache must be non-null here or this throws;
		// FLAG_IGNORE_CACHE_ON_ERROR reads from the upstream source when reading the cache fails.
		cacheDataSourceFactory = CacheDataSourceFactory(
			AppBaseApplication.simpleCache!!,
			DefaultDataSourceFactory(
				this,
				Util.getUserAgent(this, getString(R.string.app_name))
			),
			CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR
		)

		mediaDataSourceFactory = DefaultDataSourceFactory(
			this,
			Util.getUserAgent(this, getString(R.string.app_name))
		)

		// Only URLs that VideoDownloader reports as downloaded go through the cache; all others
		// stream through the plain network factory.
		val dataSourceFactory = if (VideoDownloader.isDownloaded(videoUrl)) cacheDataSourceFactory else mediaDataSourceFactory

		val videoSource: BaseMediaSource =
			if (MimeTypeMap.getFileExtensionFromUrl(videoUrl) == "m3u8" && dataSourceFactory != null) {
				HlsMediaSource.Factory(dataSourceFactory)
					.createMediaSource(Uri.parse(videoUrl))
			} else {
				ProgressiveMediaSource.Factory(dataSourceFactory ?: return)
					.createMediaSource(Uri.parse(videoUrl))
			}

		// prepare with resetPosition true and resetState false starts from the beginning, and
		// playWhenReady starts playback as soon as enough is buffered.
		player?.prepare(videoSource, true, false)
		player?.playWhenReady = true
		player?.videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT

		findViewById<SimpleExoPlayerView>(R.id.videoView).setControllerAutoShow(true)
		findViewById<SimpleExoPlayerView>(R.id.videoView).setShutterBackgroundColor(Color.TRANSPARENT)
		findViewById<SimpleExoPlayerView>(R.id.videoView).setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT)
		findViewById<SimpleExoPlayerView>(R.id.videoView).player = player
		findViewById<SimpleExoPlayerView>(R.id.videoView).requestFocus()
		findViewById<SimpleExoPlayerView>(R.id.videoView).showController()

		player?.addListener(this)

		// The bar's maximum comes from the stream type of the player's audio usage and its
		// starting value from STREAM_MUSIC; the non-null assertion throws if there is no audio
		// manager.
		findViewById<AppCompatSeekBar>(R.id.seekbar_volumeControl).max = audioManager?.getStreamMaxVolume(Util.getStreamTypeForAudioUsage(player!!.audioAttributes.usage))!!
		val currentVolume = audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC)
		if (currentVolume != null) {
			findViewById<AppCompatSeekBar>(R.id.seekbar_volumeControl).progress = currentVolume
		}
	}

	override fun getLayout(): Int = R.layout.activity_workout_detail_video
	override fun getViewModelClass(): Class<SonicViewModel> = SonicViewModel::class.java

	/**
	 * Builds the player on the first resume and after onStop has released it; otherwise it only
	 * resumes playback. The screen is kept on while the activity is in the foreground.
	 */
	override fun onResume() {
		super.onResume()
		if (player == null) {
			initVideoPlayer()
		} else {
			player?.playWhenReady = true
		}
		window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
	}

	/**
	 * fromUser is ignored, so progress set by code, such as by the volume observer, also calls
	 * setStreamVolume with that value; flag 0 shows no system volume UI.
	 */
	override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
		val audioStreamType = player?.audioAttributes?.usage?.let { Util.getStreamTypeForAudioUsage(it) }
		if (audioStreamType != null) {
			audioManager?.setStreamVolume(audioStreamType, progress, 0)
		}
	}

	override fun onStartTrackingTouch(seekBar: SeekBar) = Unit
	override fun onStopTrackingTouch(seekBar: SeekBar) = Unit

	/**
	 * Only pauses; the player and its buffer stay until onStop releases them.
	 */
	override fun onPause() {
		super.onPause()
		player?.playWhenReady = false
		window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
	}

	override fun onBackPressed() {
		// An exercise id takes precedence (ON_WORKOUT_VIDEO_WATCHED) over an intro video id
		// (ON_COURSE_INTRO_VIDEO_WATCHED); ids of 0 or less send no result.
		if (exerciseId != null && exerciseId!! > 0) {
			val resultIntent = Intent()
			resultIntent.putExtra("exercise_id", exerciseId)
			setResult(ON_WORKOUT_VIDEO_WATCHED, resultIntent)
		} else if (introVideoId != null && introVideoId!! > 0){
			val resultIntent = Intent()
			resultIntent.putExtra("course_intro_video_id", introVideoId)
			setResult(ON_COURSE_INTRO_VIDEO_WATCHED, resultIntent)
		}
		super.onBackPressed()
	}

	override fun finish() {
		// Repeats the result for exits that call finish() directly.
		if (exerciseId != null && exerciseId!! > 0) {
			val resultIntent = Intent()
			resultIntent.putExtra("exercise_id", exerciseId)
			setResult(ON_WORKOUT_VIDEO_WATCHED, resultIntent)
		} else if (introVideoId != null && introVideoId!! > 0){
			val resultIntent = Intent()
			resultIntent.putExtra("course_intro_video_id", introVideoId)
			setResult(ON_COURSE_INTRO_VIDEO_WATCHED, resultIntent)
		}
		super.finish()
	}

	/**
	 * Removes the settings observer added in initAudioManager; it is registered on the application
	 * context, so without this it would outlive the activity.
	 */
	override fun onDestroy() {
		super.onDestroy()
		volumeObserver?.let { applicationContext.contentResolver.unregisterContentObserver(it) }
	}

	override fun onStop() {
		super.onStop()
		releasePlayer()
	}

	/**
	 * Clears the view's player as well as the field, so the view keeps no reference to the
	 * released instance and onResume sees null and rebuilds.
	 */
	private fun releasePlayer() {
		player?.release()
		player = null
		findViewById<SimpleExoPlayerView>(R.id.videoView).player = null
	}
}
