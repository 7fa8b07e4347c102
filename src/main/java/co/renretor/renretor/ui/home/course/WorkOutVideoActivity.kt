/*
 * Runs one step of a guided workout: it reads the flattened exercise list, the current index and
 * the course ids from the launching intent, then shows either a video or photo view or a rest view
 * for that exercise. Timed and rest steps run a main countdown, and timed steps first run a
 * lead-in countdown; when the countdown finishes, or when Next is tapped, markExerciseComplete
 * posts the completion and then showNextExercise moves on. Moving on means relaunching this same
 * activity with the index plus one, or opening the AMRAP screen, the log screen or the
 * end-of-workout dialog. The ExoPlayer instance and the remaining countdown are kept in
 * WorkoutVideoViewModel, so a recreated screen picks them up again. The lifecycle callbacks cancel
 * and restart the timers and the once-per-second video progress loop.
 */
package co.renretor.renretor.ui.home.course

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaPlayer
import android.media.Ringtone
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.webkit.MimeTypeMap
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import co.renretor.renretor.AppBaseApplication
import co.renretor.renretor.R
import co.renretor.renretor.api.services.VideoDownloader
import co.renretor.renretor.constants.ON_WORKOUT_VIDEO_WATCHED
import co.renretor.renretor.databinding.ActivityWorkOutVideoBinding
import co.renretor.renretor.extensions.adding
import co.renretor.renretor.glide.util.glideLoad
import co.renretor.renretor.models.course.CourseModel
import co.renretor.renretor.models.lessonsItsExcercise.CompleteExerciseModel
import co.renretor.renretor.models.lessonsItsExcercise.Exercise
import co.renretor.renretor.models.lessonsItsExcercise.LessonsAndItsExerciseFinal
import co.renretor.renretor.models.lessonsItsExcercise.OfflineExercise
import co.renretor.renretor.models.user.CohortEnum
import co.renretor.renretor.repository.RealmRepository
import co.renretor.renretor.repository.WorkoutRepository
import co.renretor.renretor.sonicbase.decorators.getLessons
import co.renretor.renretor.sonicbase.decorators.getNumber
import co.renretor.renretor.sonicbase.decorators.putLessons
import co.renretor.renretor.sonicbase.decorators.putNumber
import co.renretor.renretor.sonicbase.decorators.putStr
import co.renretor.renretor.sonicbase.decorators.timeInFormat
import co.renretor.renretor.sonicbase.decorators.setTxtColor
import co.renretor.renretor.sonicbase.ui.AppBaseActivity
import co.renretor.renretor.ui.allAccessPromo.AllAccessSourceEnum
import co.renretor.renretor.ui.allAccessPromoV2.AllAccessPromoV2Activity
import co.renretor.renretor.ui.common.AppDialog
import co.renretor.renretor.ui.events.EventUtils
import co.renretor.renretor.ui.events.FacebookEventUtils
import co.renretor.renretor.ui.logWorkout.LogWorkoutActivity
import co.renretor.renretor.utils.DisplayUtils
import co.renretor.renretor.utils.MFFont
import co.renretor.renretor.utils.Preferences
import co.renretor.renretor.utils.SubscriptionUtils
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.thedevelopercat.sonic.viewModels.SonicViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Each instance handles exactly one exercise, and moving on always finishes it and starts a new
 * instance or another screen. That is why most fields are filled once from the intent extras and
 * only read afterwards.
 */
class WorkOutVideoActivity : AppBaseActivity<ActivityWorkOutVideoBinding, SonicViewModel>() {

    /**
     * This is the lead-in countdown, and its onFinish starts timer. toggleTimer checks it before
     * timer, so pause and resume act on whichever of the two is still running.
     */
    var startTimer: CountDownTimer? = null
    var timer: CountDownTimer? = null

    /**
     * getLeftRightTxt appends the side label only when this equals 1.
     */
    private var leftRightValue = 0

    /**
     * This is an index into the resolvedExercises of every group, flattened in list order. Every
     * method here flattens the list the same way, so the index means the same exercise everywhere,
     * and setBundleData hands the next screen this value plus one.
     */
    private var currentExerciseIndex: Int = 0
    /**
     * position and positionExcise are forwarded unchanged to the next screen and are otherwise
     * only logged.
     */
    private var position: Int? = null
    private var positionExcise: Int? = null
    /**
     * This list is sent whole to every following screen through putLessons, so every step of the
     * workout sees the same groups.
     */
    private var lessonsAndItsExerciseFinalList: ArrayList<LessonsAndItsExerciseFinal>? = null

    /**
     * The Retry branch of onClick posts a completion only when this is non-null.
     */
    private var gRoundRemFinal: Int? = null

    /**
     * completedCount and totalCount are not used for display here; they are only copied into the
     * next screen's bundle.
     */
    private var completedCount: Int = 0
    private var totalCount: Int = 0

    /**
     * These ids go into CompleteExerciseModel and into the next bundle. week, lesson_id and day
     * are read with getInt, which returns 0 for a missing key, so those three are null only when
     * the intent has no extras at all.
     */
    private var courseId: Int? = null
    private var lessonId: Int? = null
    private var week: Int? = null
    private var day: Int? = null

    /**
     * This is the exercise at currentExerciseIndex, assigned in setupView. It is null when the
     * index is past the end of the list, and in that case neither view is set up.
     */
    private var exercise: Exercise? = null

    private var didShowAllAccessPrompt: Boolean = false

    /**
     * This holds the full length of a TIME exercise in milliseconds. It is the starting value when
     * the view model holds no saved countdown.
     */
    private var totalTimeMillis = 0L
    /**
     * The value is null until startTimer first runs and false while a timer is active. onPause
     * turns false into true, so onResume restarts only a timer that was actually running.
     */
    private var isStopTimer: Boolean? = null
    /**
     * This is the URL being played. onResume builds the player from it, and the error listener
     * compares it with the exercise's high and low URLs to decide whether a fallback is still
     * possible.
     */
    private var videoUrl: String? = null

    private var course: CourseModel? = null

    /**
     * Both factories are rebuilt on every switchVideo call and for every new player. The
     * cache-backed one is chosen only when VideoDownloader reports the URL as downloaded.
     */
    private var cacheDataSourceFactory: CacheDataSourceFactory? = null
    private var mediaDataSourceFactory: DataSource.Factory? = null
    private var ringtone: Ringtone? = null
    /**
     * This is the label of the Next button as set by setupView. progress(true) blanks the button
     * while a request runs, and progress(false) restores this text.
     */
    private var buttonText: CharSequence = ""

    /**
     * The beep sounds when the lead-in ends and again when the main timer ends. MediaPlayer.create
     * can return null, so every use is null-safe.
     */
    var beepPlayer: MediaPlayer? = null

    /**
     * Null means no listener is attached to the current player. The error fallback clears it
     * together with the player, so the replacement player gets a fresh listener.
     */
    private var playerListener: Player.EventListener? = null

    /**
     * This is set by the first advancing completion. After that, a second Next tap or a timer
     * finish that arrives while the request is running cannot post again or navigate twice.
     */
    private var isAdvancing = false

    /**
     * The view model is created lazily and is scoped to this activity through ViewModelProvider,
     * so its player and countdown outlive configuration changes. also rebinds its view to the
     * current instance.
     */
    private val workoutViewModel: WorkoutVideoViewModel by lazy {
        ViewModelProvider(
            this,
            WorkoutVideoViewModel.Factory(this)
        ).get(WorkoutVideoViewModel::class.java).also { it.view = this }
    }

    var timerIsPaused = false

    /**
     * This is the milliseconds left on the main timer, updated on each tick and mirrored into the
     * view model. onResume restarts the timer from this value.
     */
    var currentCountDownMillis: Long = 0L

    /**
     * The flag chooses where ticks are written: txtTimeDuration for exercise timers, txtTimer for
     * rest. It is stored so that onResume restarts the same kind of timer.
     */
    private var isVideoTimer: Boolean = false

    /**
     * This handler runs on the main looper and drives updateVideoTimer. It is lateinit, so
     * initViews must assign it before onResume or onPause use it.
     */
    private lateinit var playerHandler: Handler

    /**
     * A missing or zero extra becomes 1.
     */
    private var groupRoundRemaining: Int = 1

    /**
     * This selects the side label used in txtLeftRight. It starts as true, which gives the
     * right-side label.
     */
    private var isRight: Boolean = true

    private var isRestComplete: Boolean = false

    /**
     * This is the elapsedRealtime of the last accepted Next tap, used for the 2-second debounce in
     * onClick.
     */
    private var mLastClickTime: Long = 0L


    /**
     * The rest length is rest_between_sets_or_reps when it is positive, otherwise
     * recommended_duration_in_secs. For example, rest 0 with recommended 30 gives 30 and counts as
     * rest. A REST exercise with neither value set is not treated as rest.
     */
    private fun isRest(): Boolean {
        val timerTime = exercise?.let { e ->
            var res = e.rest_between_sets_or_reps?.takeIf { it > 0 }
            if (res == null) res = e.recommended_duration_in_secs
            return@let res
        }
        return exercise?.type?.toUpperCase() == "REST" && timerTime != null
    }

    /**
     * Seek controls appear only for clips of at least 20,000 ms. With no player this is false.
     */
    private fun isLongVideo(): Boolean {
        return workoutViewModel.player != null && (workoutViewModel.player?.duration ?: 0) >= TimeUnit.SECONDS.toMillis(20)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // ON_WORKOUT_VIDEO_WATCHED comes back from the detail video screen opened with request code 100.
        // The completion is recorded but shouldAdvance is false, so this screen stays on the
        // current exercise.
        if (resultCode == ON_WORKOUT_VIDEO_WATCHED) {
            if (data != null) {
                // A missing extra gives -1. If no exercise has that id, startExercise is null and
                // markExerciseComplete still posts a completion with null exercise fields.
                val exerciseId = data.getIntExtra("exercise_id", -1)
                val allExercise =
                    lessonsAndItsExerciseFinalList?.flatMap { it.resolvedExercises } ?: listOf()
                val startExercise = allExercise.find { it.id == exerciseId }
                // Passing false leaves isAdvancing untouched, so a later Next tap or timer finish
                // can still advance.
                markExerciseComplete(startExercise, false)
            }
        }
    }

    /**
     * getData runs setupView, which may start a timer and decide what is shown, so the click
     * listeners attached below only act on a screen that is already set up.
     */
    override fun initViews() {
        super.initViews()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // The timer button and the video controls stay hidden until startTimer or the player's
        // ready state shows them.
        binding?.timerPlayButton?.visibility = View.GONE

        binding?.videoControlContainer?.visibility = View.GONE

        playerHandler = Handler(Looper.getMainLooper())

        getData()
        isRestComplete = false

        // Returning true consumes every touch, so the seekbar cannot be dragged and only reflects
        // the value setPercentage writes.
        binding?.seekbar?.setOnTouchListener { _, _ ->
            return@setOnTouchListener true
        }

        setOnClickListener(
            binding!!.back,
            binding!!.ivDetailVideo,
            binding!!.btnNext
        )
        EventUtils.logWorkoutStartedEvent(this)
        FacebookEventUtils.logWorkoutStartedEvent(this)
        beepPlayer = MediaPlayer.create(this, R.raw.timer_beep)

        binding?.timerPlayButton?.setOnClickListener {
            toggleTimer()
        }
        binding?.playButton?.setOnClickListener {
            toggleVideo()
        }
        // Rewind and fast-forward move by 15,000 ms from the current position.
        binding?.rewindButton?.setOnClickListener {
            val newPosition = workoutViewModel.player?.currentPosition ?: 0L
            workoutViewModel.player?.seekTo(newPosition - 15000)
        }
        binding?.fastForwardButton?.setOnClickListener {
            val newPosition = workoutViewModel.player?.currentPosition ?: 0L
            workoutViewModel.player?.seekTo(newPosition + 15000)
        }

        // Segment 0, the exercise video, is selected first. With reselection disabled, tapping the
        // segment already selected sends no event.
        binding?.segmentedControl?.setSelectedSegment(0)
        binding?.segmentedControl?.setReselectionEnabled(false)
        binding?.segmentedControl?.setTypeFace(MFFont.BODY.getTypeface(this))
        binding?.segmentedControl?.addOnSegmentClickListener { holder ->
            when (holder.absolutePosition) {
                0 ->{
                    // First segment: exercise video

                    if (exercise?.recommended_duration_in_secs != null) toggleTimer()
                    videoUrl = exercise?.videoUrl ?: ""
                    switchVideo(videoUrl ?: "")
                }
                1 -> {
                    // Second segment: tutorial video

                    toggleTimer()
                    videoUrl =  exercise?.tutorialVideoUrl ?: ""
                    // switchVideo reuses the existing player and restarts it from position zero
                    // with the new source.
                    switchVideo(videoUrl ?: "")
                }

            }
        }
    }

    /**
     * The lead-in takes precedence over the main timer. When both are null or finished, the call
     * does nothing. The button icon shows play while the timer is paused and pause while it runs.
     */
    private fun toggleTimer() {
        if(startTimer != null && ! startTimer!!.isFinished) {
            if (!startTimer!!.isPaused) {
                startTimer!!.pause()
                binding?.timerPlayButton?.setIcon(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_timer_play
                    )
                )
            } else {
                startTimer!!.resume()
                binding?.timerPlayButton?.setIcon(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_timer_pause
                    )
                )
            }
        } else if(timer != null && ! timer!!.isFinished){
            if(!timer!!.isPaused) {
                timer!!.pause()
                binding?.timerPlayButton?.setIcon(
                    ContextCompat.getDrawable(this, R.drawable.ic_timer_play)
                )
            } else {
                timer!!.resume()
                binding?.timerPlayButton?.setIcon(
                    ContextCompat.getDrawable(this, R.drawable.ic_timer_pause)
                )
            }
        }
    }

    private fun toggleVideo() {
        // A null player leaves nothing to toggle. Otherwise, playback is requested exactly when it
        // is not currently playing.
        workoutViewModel.player?.playWhenReady = !(workoutViewModel.player?.isPlaying ?: false)
    }

    /**
     * The extras must be read before setupView, because setupView indexes
     * lessonsAndItsExerciseFinalList with currentExerciseIndex.
     */
    private fun getData() {
        week = intent?.extras?.getInt("week")
        lessonId = intent?.extras?.getInt("lesson_id")
        day = intent?.extras?.getInt("day")
        courseId = intent?.extras?.getNumber("course_id")
        position = intent?.extras?.getNumber("position")
        course = intent?.extras?.getSerializable("course_model") as? CourseModel
        currentExerciseIndex = intent?.extras?.getInt("current_exercise_index") ?: 0
        completedCount = intent?.extras?.getNumber("completed_count") ?: 0
        totalCount = intent?.extras?.getNumber("total_count") ?: 0
        groupRoundRemaining = intent?.extras?.getNumber("group_round_remaining")?.takeIf { it != 0 } ?: 1

        positionExcise = intent?.extras?.getNumber("position_excise")
        lessonsAndItsExerciseFinalList = intent?.extras?.getLessons()

        setupView()
        setPercentage()
    }

    /**
     * Picks the exercise for this index, lays out the seekbar, builds the rest or video view, and
     * writes the Next button label from the following exercise.
     */
    private fun setupView() {
        val allExercise = lessonsAndItsExerciseFinalList?.flatMap { it.resolvedExercises } ?: listOf()
        exercise = allExercise.getOrNull(currentExerciseIndex)
        // A countdown saved in the view model, from an earlier instance, wins over the configured
        // length. For example, 12,500 ms left gives 12 seconds through integer division.
        var remainingDuration: Number? = (workoutViewModel.currentCountDownMillis.value?.div(1000))
        if (remainingDuration == null) {
            remainingDuration = exercise?.let {
                var res = it.rest_between_sets_or_reps?.takeIf { it > 0 }
                if (res == null) res = it.recommended_duration_in_secs
                return@let res
            }
        }
        // Without a tutorial URL the segmented control is hidden, and the seekbar is pinned
        // vertically to the back button. With a tutorial URL it sits 16 dp below the control
        // instead, and the control is shown only for non-rest exercises.
        if(exercise?.tutorialVideoUrl.isNullOrEmpty()) {
            binding?.segmentedControl?.visibility = View.GONE
            ConstraintSet().apply {
                clone(binding?.rootLayout)
                clear(binding?.seekbar!!.id, ConstraintSet.TOP)
                connect(binding?.seekbar!!.id, ConstraintSet.TOP, binding?.back!!.id, ConstraintSet.TOP)
                connect(binding?.seekbar!!.id, ConstraintSet.BOTTOM, binding?.back!!.id, ConstraintSet.BOTTOM)
                applyTo(binding?.rootLayout)
            }
        } else {
            binding?.segmentedControl?.visibility = if (!isRest()) View.VISIBLE else View.GONE
            ConstraintSet().apply {
                clone(binding?.rootLayout)
                clear(binding?.seekbar!!.id, ConstraintSet.TOP)
                connect(binding?.seekbar!!.id, ConstraintSet.TOP, binding?.segmentedControl!!.id, ConstraintSet.BOTTOM, DisplayUtils.dpToPx(16f))
                applyTo(binding?.rootLayout)
            }
        }
        if (exercise != null) {
            // A REST exercise with a known length shows the rest view. showRestView starts the
            // countdown only when that length is above zero.
            if (exercise?.type?.toUpperCase() == "REST" && remainingDuration != null) {
                showRestView(remainingDuration.toLong())
            } else showVideoView()
        }

        val nextExercise = allExercise.getOrNull(currentExerciseIndex + 1)
        val groupAndPair =
            getGroupAndExercisePair(nextExercise, lessonsAndItsExerciseFinalList?.toList())
        val nextGroup = groupAndPair?.group

        val next = getString(R.string.next)
        val rest = getString(R.string.rest)

        // With no following exercise, the button ends the workout. A following exercise in an
        // AMRAP group shows its duration in whole minutes, for example 150 seconds gives "2 min
        // AMRAP". Otherwise the label is the next exercise's title with a side suffix, or the rest
        // label.
        if (nextExercise == null) {
            binding?.btnNext?.text = getString(R.string.end_workout)
        } else if (nextGroup?.amrap == 1) {
            val time = (nextGroup?.duration_in_seconds?.div(60)) ?: 0
            binding?.btnNext?.text = next + ": " + time.toString() + " min AMRAP"
        } else {
            when (nextExercise.type?.toUpperCase()) {
                "REST" -> {
                    binding?.btnNext?.text = next + ": " + rest
                }
                else -> {
                    if(nextExercise.side == Exercise.Side.LEFT) {
                        binding?.btnNext?.text = next + ": " + nextExercise.title + " (" + getString(R.string.left) +")"
                    } else if(nextExercise.side == Exercise.Side.RIGHT) {
                        binding?.btnNext?.text = next + ": " + nextExercise.title + " (" + getString(R.string.right) +")"
                    } else {
                        binding?.btnNext?.text = next + ": " + nextExercise.title
                    }
                }
            }
        }
        // This label is what progress(false) puts back after a request.
        buttonText = binding?.btnNext?.text as CharSequence
    }

    /**
     * Returns the first group whose group id equals the exercise's fk_exercise_group and whose
     * resolved exercises include that exercise's id. The result is the whole group entry, and
     * callers read its group.
     */
    private fun getGroupAndExercisePair(
        exercise: Exercise?,
        lessonsAndItsExerciseFinalList: List<LessonsAndItsExerciseFinal>?
    ) = lessonsAndItsExerciseFinalList?.find {
        (it.group?.id == exercise?.fk_exercise_group) &&
                (it.resolvedExercises.find { it.id == exercise?.id } != null)
    }

    /**
     * The value counts the current step as done. For example, index 2 of 8 exercises gives 3/8 ×
     * 100 = 37.5, shown as 37 % in the accent color; values of 50 or more are shown in white.
     */
    private fun setPercentage() {
        val allExercise = lessonsAndItsExerciseFinalList?.flatMap { it.resolvedExercises } ?: listOf()
        val execiseCount = allExercise.count()
        val percentage = (currentExerciseIndex + 1) / execiseCount.toDouble() * 100
        binding?.percentage?.setTxtColor(
            if (percentage >= 50) R.color.white else R.color.colorAccent
        )
        binding?.seekbar?.progress = percentage.toInt()
        binding?.percentage?.text = "${percentage.toInt()} %"
    }

    /**
     * Chooses between the video view and a still image and fills the captions. videoUrl is set
     * here, and onResume later builds the player from it.
     */
    private fun showVideoView() {
        visibilityView(true, false)
        videoUrl = this.exercise?.videoUrl ?: ""
        val restImageUrl: String? = this.course?.shareImageUrl
        val photo: String? = this.exercise?.photo

        // The conditions are tried in order. A REST exercise with a course share image shows that
        // image. An exercise with no video but with a photo shows the photo. Any video URL shows
        // the video view. A true result switches the captions to txtPhotoName only.
        val isRestView = when {
            this.exercise?.type?.toUpperCase() == "REST" && !restImageUrl.isNullOrEmpty() -> {
                visibleOrGone(binding!!.videoView, false)
                visibleOrGone(binding!!.restBackground, true)
                glideLoad(this, binding!!.restBackground, restImageUrl)
                true
            }
            videoUrl.isNullOrEmpty() && !photo.isNullOrEmpty() -> {
                visibleOrGone(binding!!.videoView, false)
                visibleOrGone(binding!!.restBackground, true)
                glideLoad(this, binding!!.restBackground, photo)
                true
            }
            !videoUrl.isNullOrEmpty() -> {
                visibleOrGone(binding!!.videoView, true)
                visibleOrGone(binding!!.restBackground, false)
                false
            }
            else -> false
        }
        photoCaseTxt(isRestView)

        // A reps-based title applies to OTHER exercises with a non-zero rep count. It suppresses
        // the side suffix on txtPhotoName, and only for such exercises does getLeftRightTxt add a
        // side label to the reps text.
        val isRepTxt = this.exercise?.type?.toUpperCase() == "OTHER" && this.exercise?.number_of_reps != null && this.exercise?.number_of_reps != 0
        val txtLeftRight = if (isRight) " (" + this.getString(R.string.right) + ")" else " (" + this.getString(R.string.left) + ")"

        binding?.txtPhotoName?.text = getInstructionOrTitle(isRepTxt, txtLeftRight)

        binding?.txtName?.text = when(this.exercise?.side) {
            Exercise.Side.LEFT -> this.exercise?.title + " (" + this.getString(R.string.left) +")"
            Exercise.Side.RIGHT -> this.exercise?.title + " (" + this.getString(R.string.right) +")"
            else -> this.exercise?.title
        }
        binding?.txtDescription?.text = getDescOrInstruction()
        val timerTime = this.exercise?.recommended_duration_in_secs
        // Any recommended duration shows a time label, but only a TIME exercise with a non-zero
        // duration runs a countdown. Other types show the fixed duration.
        if (timerTime != null) {
            visibleOrGone(binding!!.txtTimeDuration, true)

            if (this.exercise?.type?.toUpperCase() == "TIME" && timerTime != 0) {
                visibleOrGone(binding!!.txtSlash, true)
                visibleOrGone(binding!!.txtTotalTimeDuration, true)
                binding?.txtTotalTimeDuration?.text = timeInFormat(timerTime)
                this.totalTimeMillis = TimeUnit.SECONDS.toMillis(timerTime.toLong())
                val remainingTime = workoutViewModel.currentCountDownMillis.value

                // A saved countdown means this screen replaces one that was already timing. Its
                // controls are shown straight away as running.
                if(remainingTime != null) {
                    binding?.timerPlayButton?.setIcon(
                        ContextCompat.getDrawable(this, R.drawable.ic_timer_pause)
                    )
                    binding?.playButton?.setIcon(
                        ContextCompat.getDrawable(this, R.drawable.ic_player_pause)
                    )

                    binding?.timerPlayButton?.visibility = View.VISIBLE
                    binding?.videoControlContainer?.visibility = if(isLongVideo()) View.VISIBLE else View.GONE
                }

                // A fresh exercise starts from the full duration with the lead-in. A saved
                // countdown resumes without the lead-in, because showsCountDown is false when
                // remainingTime is set. For example, a 45-second exercise shown for the first time
                // gets the lead-in and then 45,000 ms.
                startTimer(remainingTime ?: totalTimeMillis, true, remainingTime == null)
            } else {
                visibleOrGone(binding!!.txtSlash, false)
                visibleOrGone(binding!!.txtTotalTimeDuration, false)
                binding?.txtTimeDuration?.text = timeInFormat(timerTime)
            }
        } else {
            visibleOrGone(binding!!.txtTimeDuration, false)

            binding?.videoControlContainer?.visibility = if(isLongVideo()) View.VISIBLE else View.GONE
        }
        val numberOfReps = this.exercise?.number_of_reps
        val setsCount = this.exercise?.sets_count
        val isSets = setsCount != null && setsCount > 0
        val isReps = numberOfReps != null && numberOfReps > 0
        // The "Set N: " prefix is added only when there is more than one set.
        val isSetTxt = if (setsCount != null && setsCount > 1) {
            this.getString(R.string.set) + " " + this.exercise?.currentSet + ": "
        } else ""

        if (!isSets && !isReps) {
            visibleOrGone(binding!!.txtNumberReps, false)
        } else {
            val getRepsString = this.exercise?.repsString
            // The reps line is visible only when repsString is non-empty, even if sets or reps are
            // present.
            visibleOrGone(binding!!.txtNumberReps, !getRepsString.isNullOrEmpty())

            val sets = isSetTxt + getRepsString?.let { it + getLeftRightTxt(isRepTxt, txtLeftRight) }
            binding?.txtNumberReps?.text = sets
        }

        // Superset progress banner (shown only when isMultiPart)
        binding?.txtExerciseSequence?.visibility =
            if (this.exercise?.isMultiPart == true) View.VISIBLE else View.GONE
        val supersetText = this.exercise?.multipartSequenceText
        val exName = this.exercise?.title
        MFFont.HEADING_4.setOn(binding?.txtExerciseSequence)
        // The banner is the multipart sequence text with the exercise title appended in the
        // HEADING_3 font. It is cleared when there is no sequence text.
        binding?.txtExerciseSequence?.text = if (supersetText != null)
            supersetText.adding(MFFont.HEADING_3, exName, this) else null

        roundSet()
    }

    /**
     * The instructions replace the title when displayOnlyTextWithBG is 1 and the instructions are
     * non-empty. In the side case the label is appended without a space, unlike txtName.
     */
    private fun getInstructionOrTitle(isRepTxt: Boolean, txtLeftRight: String) : String? {
        return if (exercise != null && exercise!!.displayOnlyTextWithBG == 1 && !exercise!!.instructions.isNullOrEmpty()) {
            exercise!!.instructions
        } else if (isRepTxt) {
            this.exercise?.title
        } else {
                when (this.exercise?.side) {
                    Exercise.Side.LEFT -> this.exercise?.title?.let { it + "(" + this.getString(R.string.left) + ")" }
                    Exercise.Side.RIGHT -> this.exercise?.title?.let { it + "(" + this.getString(R.string.right) + ")" }
                    else -> this.exercise?.title
                }
            }
    }

    /**
     * This uses the same condition as getInstructionOrTitle, so the title and the body always come
     * from the same source. With no exercise or no description it returns an empty string.
     */
    private fun getDescOrInstruction(): String {
        return if (exercise != null && exercise!!.displayOnlyTextWithBG == 1 && !exercise!!.instructions.isNullOrEmpty()) {
            exercise!!.instructions!!
        } else {
            exercise?.description ?: ""
        }
    }

    /**
     * The photo caption and the name-plus-description pair are shown alternately, never together.
     */
    private fun photoCaseTxt(showsPhotoCaption: Boolean) {
        visibleOrGone(binding!!.txtName, !showsPhotoCaption)
        visibleOrGone(binding!!.txtDescription, !showsPhotoCaption)
        visibleOrGone(binding!!.txtPhotoName, showsPhotoCaption)
    }

    private fun getLeftRightTxt(isRepTxt: Boolean, txtLeftRight: String): String {
        var res = ""
        if (isRepTxt && this.leftRightValue == 1) {
            res = txtLeftRight
        }
        return res
    }

    /**
     * Rest timers pass isVideoTimer false, so they start at once with no lead-in. A length of 0
     * shows the rest view without any countdown.
     */
    private fun showRestView(
        currentTime: Long
    ) {
        photoCaseTxt(false)
        visibilityView(false, true)

        if (currentTime.toInt() > 0) {
            startTimer(TimeUnit.SECONDS.toMillis(currentTime), false)
        }
        val restImageUrl: String? = this.course?.shareImageUrl
        val photo: String? = this.exercise?.photo
        // The rest background is the course share image first, then the exercise photo, then the
        // bundled rest drawable.
        when {
            this.exercise?.type?.toUpperCase() == "REST" && !restImageUrl.isNullOrEmpty() -> {
                visibleOrGone(binding!!.videoView, false)
                visibleOrGone(binding!!.restBackground, true)
                glideLoad(this, binding!!.restBackground, restImageUrl)
            }
            this.exercise?.type?.toUpperCase() == "REST" && !photo.isNullOrEmpty() -> {
                visibleOrGone(binding!!.videoView, false)
                visibleOrGone(binding!!.restBackground, true)
                glideLoad(this, binding!!.restBackground, photo)
            }
            else -> {
                glideLoad(this, binding!!.restBackground, R.drawable.rest)
            }
        }
    }

    private fun visibilityView(viewVideo: Boolean, viewRest: Boolean) {
        visibleOrGone(binding!!.videoView, viewVideo)
        // The detail-video button becomes invisible rather than gone, so it keeps its space in the
        // layout.
        visibleOrInvisible(binding!!.ivDetailVideo, viewVideo)
        visibleOrGone(binding!!.videoBottomView, viewVideo)
        visibleOrGone(binding!!.restBackground, viewRest)
        visibleOrGone(binding!!.restViewTimer, viewRest)
    }

    /**
     * The round total is the group label parsed as an integer; a non-numeric label gives null. For
     * example, label "3", two sets, round 1 and set 2 give "Round 1 of 3" and "Set 2 of 2". The
     * round line is shown only when the total is above 1.
     */
    private fun roundSet() {
        val groupAndExercisePair =
            getGroupAndExercisePair(exercise, lessonsAndItsExerciseFinalList)
        val group = groupAndExercisePair?.group
        val roundCount = group?.label?.toIntOrNull()

        val round = getString(R.string.round)
        val of = getString(R.string.of)
        val set = getString(R.string.set)

        val setsCount = exercise?.sets_count
        if (setsCount != null && setsCount > 1 && roundCount != null) {
            binding?.txtRoundSetGroup?.text =
                round + " " + this.exercise?.currentRound + " " + of + " " + roundCount.toString()
            binding?.txtRoundSet?.text = set + " " + this.exercise?.currentSet + " " + of + " " + this.exercise?.sets_count
        } else if (roundCount != null) {
            binding?.txtRoundSetGroup?.text =
                round + " " + this.exercise?.currentRound + " " + of + " " + roundCount.toString()
        } else {
            binding?.txtRoundSet?.text = set + " " + this.exercise?.currentSet + " " + of + " " + this.exercise?.sets_count
        }

        binding?.txtRoundSet?.visibility = if (this.exercise?.currentSet == null) {
            View.GONE
        } else View.VISIBLE
        binding?.txtRoundSetGroup?.visibility = if (roundCount != null && roundCount > 1) {
            View.VISIBLE
        } else View.GONE

        // Multi-part exercises show their superset progress instead of the set count.
        if (this.exercise?.isMultiPart == true) {
            binding?.txtRoundSet?.visibility = View.VISIBLE
            binding?.txtRoundSet?.text = this.exercise?.supersetProgressText
        }
    }

    /**
     * Used when the user switches segment: the current player is kept and given a new source. URLs
     * whose extension is m3u8 use HLS, and all others use a progressive source. The source is
     * cache-backed only for downloaded URLs.
     */
    private fun switchVideo(url: String) {
        val context = this

        cacheDataSourceFactory = CacheDataSourceFactory(
            AppBaseApplication.simpleCache!!,
            DefaultDataSourceFactory(
                context,
                Util.getUserAgent(
                    context,
                    getString(R.string.app_name)
                )
            ),
            2
        )
        mediaDataSourceFactory = DefaultDataSourceFactory(
            context,
            Util.getUserAgent(
                context,
                getString(R.string.app_name)
            )
        )

        val dataSourceFactory: DataSource.Factory? =
            if (VideoDownloader.isDownloaded(url)) cacheDataSourceFactory else mediaDataSourceFactory
        val mediaSource = if(MimeTypeMap.getFileExtensionFromUrl(url) == "m3u8" && dataSourceFactory != null) {
            HlsMediaSource.Factory(dataSourceFactory).createMediaSource(Uri.parse(url))
        } else {
            ProgressiveMediaSource.Factory(dataSourceFactory!!).createMediaSource(Uri.parse(url))
        }
        workoutViewModel.player?.setPlayWhenReady(true)
        // With resetPosition true, playback starts at the beginning of the new source. With
        // resetState false, the player state is kept.
        workoutViewModel.player?.prepare(mediaSource, true, false)
    }

    /**
     * onResume calls this every time. A player is created only when the view model has none, so a
     * player kept across recreation keeps its position and its media. The view is rebound on every
     * call.
     */
    private fun initVideoPlayer(url: String) {
        val context = this
        var player = workoutViewModel.player
        val is_video_landscape = this.exercise?.is_video_landscape == 1
        val isNewPlayer = player == null
        if (isNewPlayer) {
            player = SimpleExoPlayer.Builder(context).build()
            workoutViewModel.player = player
            // REPEAT_MODE_ONE loops the single clip until the user moves on.
            workoutViewModel.player?.repeatMode = Player.REPEAT_MODE_ONE
        }
        if (playerListener == null) {
            playerListener = object : Player.EventListener {
                override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                    super.onPlayerStateChanged(playWhenReady, playbackState)

                    // The clip duration is known only once the player is ready, so the seek
                    // controls are re-evaluated at that point.
                    if (playbackState == Player.STATE_READY) {
                        binding?.videoControlContainer?.visibility = if(isLongVideo()) View.VISIBLE else View.GONE
                    }
                }

                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    super.onIsPlayingChanged(isPlaying)
                    binding?.playButton?.run {
                        if (isPlaying) {
                            icon = ContextCompat.getDrawable(this@WorkOutVideoActivity, R.drawable.ic_player_pause)
                        } else {
                            icon = ContextCompat.getDrawable(this@WorkOutVideoActivity, R.drawable.ic_player_play)
                        }
                    }
                }

                // The error is recorded, then the player is rebuilt with the low-quality variant.
                // This happens only while the main or tutorial URL is playing and a different low
                // URL exists. Because videoUrl then becomes the low URL, an error on it matches
                // neither branch and no further retry happens.
                override fun onPlayerError(error: ExoPlaybackException) {
                    super.onPlayerError(error)
                    FirebaseCrashlytics.getInstance().setCustomKey("video_playback_error_message", error.localizedMessage ?: "")
                    FirebaseCrashlytics.getInstance().recordException(error)
                    EventUtils.logVideoPlaybackErrorEvent(this@WorkOutVideoActivity, this@WorkOutVideoActivity, url, if(videoUrl != exercise?.videoUrlLow && exercise != null) exercise?.videoUrlLow else null, error.localizedMessage)
                    if(videoUrl != exercise?.videoUrlLow && exercise?.videoUrlLow != null && videoUrl == exercise?.videoUrl) {
                        workoutViewModel.player?.release()
                        workoutViewModel.player = null
                        playerListener = null
                        videoUrl = exercise?.videoUrlLow ?: ""
                        initVideoPlayer(videoUrl ?: "")
                    } else if(videoUrl != exercise?.tutorialVideoUrlLow && exercise?.tutorialVideoUrlLow != null && videoUrl == exercise?.tutorialVideoUrl) {
                        workoutViewModel.player?.release()
                        workoutViewModel.player = null
                        playerListener = null
                        videoUrl = exercise?.tutorialVideoUrlLow ?: ""
                        initVideoPlayer(videoUrl ?: "")
                    }
                }
            }
            playerListener?.let { workoutViewModel.player?.addListener(it) }
        }
        // Media is prepared only for a newly created player. A reused player keeps its source and
        // position.
        if (isNewPlayer) {

            cacheDataSourceFactory = CacheDataSourceFactory(
                AppBaseApplication.simpleCache!!,
                DefaultDataSourceFactory(
                    context,
                    Util.getUserAgent(
                        context,
                        getString(R.string.app_name)
                    )
                ),
                2
            )
            mediaDataSourceFactory = DefaultDataSourceFactory(
                context,
                Util.getUserAgent(
                    context,
                    getString(R.string.app_name)
                )
            )

            val dataSourceFactory: DataSource.Factory? =
                if (VideoDownloader.isDownloaded(url)) cacheDataSourceFactory else mediaDataSourceFactory
            val mediaSource = if(MimeTypeMap.getFileExtensionFromUrl(url) == "m3u8" && dataSourceFactory != null) {
                HlsMediaSource.Factory(dataSourceFactory).createMediaSource(Uri.parse(url))
            } else {
                ProgressiveMediaSource.Factory(dataSourceFactory!!).createMediaSource(Uri.parse(url))
            }

            workoutViewModel.player?.repeatMode = Player.REPEAT_MODE_ONE
            workoutViewModel.player?.prepare(mediaSource, true, false)
            workoutViewModel.player?.setPlayWhenReady(true)
            // Landscape clips are letterboxed by the view's fit mode. Portrait clips are scaled
            // and cropped to fill the view.
            workoutViewModel.player?.videoScalingMode = if (is_video_landscape) {
                C.VIDEO_SCALING_MODE_DEFAULT
            } else {
                C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
            }
        }
        binding?.videoView?.setShutterBackgroundColor(Color.TRANSPARENT)
        binding?.videoView?.setResizeMode(if (is_video_landscape) AspectRatioFrameLayout.RESIZE_MODE_FIT else AspectRatioFrameLayout.RESIZE_MODE_ZOOM)
        binding?.videoView?.player = workoutViewModel.player
        binding?.videoView?.requestFocus()
    }

    private fun openDetailVideoActivity() {
        val bundle = Bundle()
        exercise?.videoUrl?.let {
            bundle.putStr("url", it)
        }
        exercise?.videoUrlLow?.let {
            bundle.putStr("fallback_url", it)
        }
        exercise?.id?.let {
            bundle.putInt("exercise_id", it)
        }
        val intent = Intent(this, WorkoutDetailVideoActivity::class.java)
        intent.putExtras(bundle)
        // Request code 100 starts the detail screen. onActivityResult acts on the returned result
        // code.
        startActivityForResult(intent, 100)
    }

    /**
     * Replaces both timers with new ones for the given length. Video timers with showsCountDown
     * begin with the lead-in; all other timers start the main countdown directly. Both count in
     * 1,000 ms steps.
     */
    private fun startTimer(
        totalTime: Long,
        isVideoTimer: Boolean,
        showsCountDown: Boolean = true,
        onStart: (() -> Unit)? = null
    ) {
        isStopTimer = false

        this.isVideoTimer = isVideoTimer

        currentCountDownMillis = totalTime
        // The value is mirrored into the view model so a recreated screen resumes from here and
        // not from the full length.
        workoutViewModel.currentCountDownMillis.value = currentCountDownMillis

        binding?.timerPlayButton?.setIcon(
            ContextCompat.getDrawable(this, R.drawable.ic_timer_pause)
        )
        binding?.playButton?.setIcon(
            ContextCompat.getDrawable(this, R.drawable.ic_player_pause)
        )

        binding?.timerPlayButton?.visibility = View.VISIBLE
        binding?.videoControlContainer?.visibility = if(isLongVideo()) View.VISIBLE else View.GONE

        // Rest timers write to txtTimer, and exercise timers write to txtTimeDuration, which the
        // lead-in also uses before the main countdown takes it over.
        if(! isVideoTimer) {
            binding?.txtTimer?.text = timeInFormat(TimeUnit.MILLISECONDS.toSeconds(totalTime))
        } else {
            binding?.txtTimeDuration?.text = timeInFormat(TimeUnit.MILLISECONDS.toSeconds(totalTime))
        }

        // onStart runs only on the first tick of the exercise timer
        var justOnce = false
        timer = object : CountDownTimer(currentCountDownMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                if (!justOnce) {
                    justOnce = true
                    onStart?.invoke()
                }
                this@WorkOutVideoActivity.currentCountDownMillis = millisUntilFinished
                workoutViewModel.currentCountDownMillis.value = millisUntilFinished
                val remaining = timeInFormat(TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished))
                if (isVideoTimer) {
                    binding?.txtTimeDuration?.text = remaining
                } else {
                    binding?.txtTimer?.text = remaining
                }
            }

            override fun onFinish() {
                beepPlayer?.start()
                // The end of the main timer completes the current exercise and advances.
                // isAdvancing keeps a Next tap during the request from completing it a second
                // time.
                markExerciseComplete(exercise)
            }
        }

        // The lead-in lasts timer_delay_secs seconds when that is set, otherwise 5,000 ms. For
        // example, 3 gives 3,000 ms.
        var startCountdownTimer = 5000L

        this.exercise?.timer_delay_secs?.let {
            startCountdownTimer = (it * 1000).toLong()
        }
        // Lead-in countdown before the exercise timer starts
        startTimer = object : CountDownTimer(startCountdownTimer, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding?.txtTimeDuration?.text = timeInFormat(TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished))
            }

            override fun onFinish() {
                beepPlayer?.start()
                timer?.start()
            }
        }

        // onResume calls this with the default showsCountDown, so after a pause a video timer runs
        // the lead-in again before continuing from currentCountDownMillis.
        if(isVideoTimer && showsCountDown) {
            startTimer?.start()
        } else {
            timer?.start()
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v) {
            binding?.back -> {
                onBackPressed()
            }
            binding?.btnNext -> {

                // Taps less than 2,000 ms after the last accepted one are dropped. elapsedRealtime
                // keeps counting through clock changes.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 2000L) {
                    return
                }
                mLastClickTime = SystemClock.elapsedRealtime()

                if(binding?.btnNext?.text == "Retry") {
                    gRoundRemFinal?.let { markExerciseComplete(exercise) }
                } else {
                    // The timers are cancelled first, so a countdown that ends during the request
                    // cannot trigger its own completion.
                    stopTimerAndRing()
                    markExerciseComplete(exercise)
                }
            }
            binding?.ivDetailVideo -> {
                openDetailVideoActivity()
            }
        }
    }
    /**
     * Moves on after a completion: the end dialog when no exercise follows, the AMRAP screen when
     * the next exercise's group is AMRAP, and otherwise the next instance of this screen, with the
     * log screen placed on top when a score prompt is due.
     */
    private fun showNextExercise() {

        val allExercise = lessonsAndItsExerciseFinalList?.flatMap { it.resolvedExercises } ?: listOf()
        val nextExercise = allExercise.getOrNull(currentExerciseIndex + 1)
        val groupAndPair =
            getGroupAndExercisePair(nextExercise, lessonsAndItsExerciseFinalList?.toList())
        val nextGroup = groupAndPair?.group

        // Access comes from the cohort that needs no subscription or from an active subscription.
        val isInCohort = Preferences.get(Preferences.Key.IS_IN_COHORT(CohortEnum.SUBSCRIPTION_NOT_REQUIRED)) == true
        val canAccess = isInCohort || SubscriptionUtils.isSubscribed()
        if (nextExercise == null) {
            showDialog()
        } else if(nextGroup?.amrap == 1) {
            startNewActivityAmrap()
        } else {
            val movementModel = this.exercise?.movement
            val can_prompt_score_db = Preferences.get(Preferences.Key.NEXT_SCORE_PROMPT_DATE)

            // A prompt is due when no next-prompt date is stored or when that date is now or in
            // the past.
            val can_prompt: Boolean = when {
                can_prompt_score_db == null -> true
                can_prompt_score_db.compareTo(Date()) <= 0 -> true
                else -> false
            }

            // isRest checks the current exercise, not the next one, so a rest step never leads to
            // the log screen.
            if(movementModel == null || !can_prompt || isRest() || !canAccess) {
                val intent = Intent(this, WorkOutVideoActivity::class.java)
                intent.putExtras(setBundleData())
                startActivity(intent)
                finish()
            } else {
                val intent = Intent(this, LogWorkoutActivity::class.java)
                intent.putExtra("movement", movementModel)
                intent.putExtra("is_in_exercise_flow", true)

                val nextExerciseIntent = Intent(this, WorkOutVideoActivity::class.java)
                nextExerciseIntent.flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
                nextExerciseIntent.putExtras(setBundleData())
                // The next exercise starts first, without animation, and the log screen opens
                // above it. Leaving the log screen therefore lands on the next exercise.
                startActivity(nextExerciseIntent)
                startActivity(intent)
                finish()
            }
        }
    }

    private fun startNewActivityAmrap() {
        Log.i("startNewActivityAmrap", "Ampap position ex: "+ positionExcise + "  + group "+ position)
        startNextActivityAndFinishCurrent(ExerciseAmrapActivity::class.java, setBundleData())
    }

    /**
     * Only the index advances. group_round_remaining is not included, so the next screen reads it
     * as 1.
     */
    private fun setBundleData(): Bundle {
        val bundle = Bundle()
        bundle.putInt("current_exercise_index", currentExerciseIndex + 1)
        position?.let { bundle.putNumber("position", it) }
        positionExcise?.let { bundle.putNumber("position_excise", it) }
        bundle.putNumber("completed_count", completedCount)
        bundle.putNumber("total_count", totalCount)
        bundle.putSerializable("course_model", course)
        lessonsAndItsExerciseFinalList?.let { bundle.putLessons(it) }
        week?.let { bundle.putNumber("week", it) }
        lessonId?.let { bundle.putNumber("lesson_id", it) }
        day?.let { bundle.putNumber("day", it) }
        courseId?.let { bundle.putNumber("course_id", it) }
        return bundle
    }

    override fun getLayout(): Int {
        return R.layout.activity_work_out_video
    }

    override fun getViewModelClass(): Class<SonicViewModel> {
        return SonicViewModel::class.java
    }

    /**
     * Restarts a timer that onPause interrupted, builds or rebinds the player whenever a video URL
     * was chosen, and starts the video progress loop.
     */
    override fun onResume() {
        super.onResume()

        if (isStopTimer == true) {
            startTimer(currentCountDownMillis, isVideoTimer)
        }

        videoUrl?.let {
            initVideoPlayer(it)
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        playerHandler.post(updateVideoTimer)
    }

    override fun onPause() {
        super.onPause()
        // A null value stays null, so a screen that never started a timer does not start one on
        // resume.
        if (isStopTimer == false) {
            isStopTimer = true
        }
        stopTimerAndRing()
        playerHandler.removeCallbacks(updateVideoTimer)
    }

    override fun onStart() {
        super.onStart()
        workoutViewModel.onStart()
    }

    override fun onStop() {
        super.onStop()
        workoutViewModel.onStop()

        stopTimerAndRing()
        // A stopped MediaPlayer must be prepared again before start, so the beep can play after
        // the screen returns.
        beepPlayer?.stop()
        beepPlayer?.prepare()
    }

    override fun onDestroy() {
        super.onDestroy()

        stopTimerAndRing()
        // The player lives in the view model and can outlive this activity, so the listener that
        // refers to this activity is detached here.
        playerListener?.let { workoutViewModel.player?.removeListener(it) }
        Handler(Looper.getMainLooper()).postDelayed({beepPlayer?.release()}, 1050)

        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    private fun stopTimerAndRing() {
        timer?.cancel()
        startTimer?.cancel()
        ringtone?.stop()
    }

    /**
     * Builds and posts the completion. Only the advancing path is guarded by isAdvancing and moves
     * on afterwards; the detail-video result records the completion without leaving the current
     * exercise.
     */
    private fun markExerciseComplete(exercise: Exercise?, shouldAdvance: Boolean = true) {
        if (shouldAdvance) {
            if (isAdvancing) return
            isAdvancing = true
        }

        val groupAndExercisePair = getGroupAndExercisePair(exercise, lessonsAndItsExerciseFinalList)
        val roundLabel = groupAndExercisePair?.group?.label
        val gRoundTotal = roundLabel?.toIntOrNull()
        val gRoundRem = exercise?.currentRound

        // For example, label "3" with currentRound 3 gives true. A non-numeric label combined with
        // a null currentRound is null == null, which is also true.
        val isGroupCompleted = gRoundTotal == gRoundRem

        val model = CompleteExerciseModel(
            lessonId,
            courseId,
            week,
            day,
            exercise?.id,
            exercise?.fk_exercise_group,
            gRoundRem,
            isGroupCompleted
        )

        // The spinner shows and the Next button text is blanked until one of the subscribe
        // callbacks runs.
        progress(true)

        val disposable = WorkoutRepository.postCompleteLessonAndItsExercise(model)
            .ignoreElement()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorResumeNext {
                FirebaseCrashlytics.getInstance().recordException(it)

                // Keep the completion offline so it can be sent later
                val offlineExercise = model.toOfflineExercise(Date())

                RealmRepository.shared.QueryBuilder(false, OfflineExercise::class.java)
                    .where {
                        it.equalTo("exerciseId", offlineExercise.exerciseId)
                    }
                    .fetchOne()
                    .flatMapCompletable {
                        // Reusing the stored record's _id makes the save overwrite that record
                        // instead of adding a second entry for the same exercise.
                        it.value?.let {
                            offlineExercise.set_id(it.get_id())
                        }
                        RealmRepository.shared.save(offlineExercise)
                    }
            }
            .subscribe({
                progress(false)
                EventUtils.logWorkoutCompleteEvent(this)
                FacebookEventUtils.logWorkoutCompleteEvent(this)
                if(shouldAdvance) showNextExercise()
            }, {
                progress(false)
                FirebaseCrashlytics.getInstance().recordException(it)
                if(shouldAdvance) showNextExercise()
            })
        compositeDisposable += disposable
    }

    /**
     * With no lesson id, this returns before any request, leaving the progress indicator off and
     * the screen in place. A successful response with a completed course, the all-access flag and
     * no subscription leads to the promo screen. Every other outcome, including an error, goes to
     * the review prompt.
     */
    private fun completeWorkout() {
        val id = this.lessonId ?: return
        progress(true)
        val disposable = WorkoutRepository.postLessonComplete(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ res ->

                progress(false)

                if (res.data?.courseCompleted == true &&
                    res.data?.showAllAccess == true &&
                    !SubscriptionUtils.isSubscribed()
                ) {
                    val intent = Intent(this, AllAccessPromoV2Activity::class.java)
                    intent.putExtra("course_id", courseId)
                    intent.putExtra("all_access_source", AllAccessSourceEnum.POST_WORKOUT)
                    startActivity(intent)
                    finish()
                } else {
                    showReviewPromptAndGoBack()
                }
            }, {
                progress(false)
                showReviewPromptAndGoBack()
            })
        compositeDisposable += disposable
    }

    private fun showDialog() {
        // The progress bar is refreshed before the dialog opens. The dialog cannot be cancelled,
        // so OK is the only way on.
        setPercentage()
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.done_exercise_layout)
        if (dialog.window != null) {
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        val btnOk = dialog.findViewById<View>(R.id.btn_ok) as TextView
        btnOk.setOnClickListener {
            dialog.dismiss()
            completeWorkout()
        }
        dialog.show()
    }

    private fun showReviewPromptAndGoBack() {
        // The flag is set before the dialog is shown, so the prompt appears at most once even if
        // the user leaves it without answering.
        if (Preferences.get(Preferences.Key.DID_SHOW_REVIEW_PROMPT) == true) {
            onBackPressed()
            return
        }
        Preferences.set(Preferences.Key.DID_SHOW_REVIEW_PROMPT, true)
        // Love it logs the positive event and asks for a review. Both buttons of that second
        // dialog only call onBackPressed. Not really logs the negative event and leaves.
        val positiveAction: (dialog: AppDialog) -> Unit = {
            courseId?.let { courseId ->
                EventUtils.logPositiveInAppReviewEvent(this, tableId = courseId.toString())
            }
            AppDialog(this)
                .setCancelable(false)
                .setTitle("⭐️⭐️⭐️⭐️⭐️")
                .setMessage(getString(R.string.would_you_mind_reviewing))
                .setPositiveButton(
                    getString(R.string.sure)
                ) {
                    onBackPressed()
                }
                .setNegativeButton(
                    getString(R.string.no_thanks)
                ) {
                    onBackPressed()
                }
                .show()
        }
        val negativeAction: (dialog: AppDialog) -> Unit = {
            courseId?.let { courseId ->
                EventUtils.logNegativeInAppReviewEvent(this, tableId = courseId.toString())
            }
            onBackPressed()
        }
        AppDialog(this)
            .setCancelable(false)
            .setTitle(getString(R.string.are_you_enjoying_the_app))
            .setPositiveButton(
                getString(R.string.love_it),
                positiveAction
            )
            .setNegativeButton(
                getString(R.string.not_really),
                negativeAction
            )
            .show()
    }

    /**
     * Blanking the label while the spinner shows leaves the spinner alone on the button.
     * buttonText brings the label back.
     */
    private fun progress(isShowing: Boolean) {
        visibleOrGone(binding!!.progressNew, isShowing)
        binding?.btnNext?.text = if (isShowing) "" else buttonText
    }

    private val updateVideoTimer = object: Runnable {
        override fun run() {
            // With no player, the run returns before rescheduling, so the loop stops until
            // onResume posts it again. For example, a 60,000 ms clip at 15,000 ms shows 45 seconds
            // left and 25 % progress.
            val totalDuration = workoutViewModel.player?.duration ?: return
            val remaining = totalDuration - (workoutViewModel.player?.currentPosition ?: return)

            binding?.videoTimeTextView?.text = timeInFormat(TimeUnit.MILLISECONDS.toSeconds(remaining))
            binding?.videoProgress?.progress = ((1.0 - remaining.toDouble() / totalDuration) * 100).toInt()
            playerHandler.postDelayed(this, 1000)
        }
    }
}
