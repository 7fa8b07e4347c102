/*
 * Runs the countdown screen for one timed exercise group of a lesson and reports the group as done
 * when time runs out. initViews reads the lesson data from intent extras and picks the group that
 * holds the exercise at current_exercise_index in the flattened exercise list. It takes the
 * countdown length from that group's duration and lists the group's exercises. The start button
 * pauses and resumes the timer by replacing the CountDownTimer, and currentCountDownMillis carries
 * the remaining time between runs. When the timer finishes, completeWorkout posts each exercise,
 * saving an offline record to Realm when a post fails, then opens the next screen or shows the
 * done dialog.
 */
package co.renretor.renretor.ui.home.course

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaPlayer
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.animation.OvershootInterpolator
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import co.renretor.renretor.AppBaseApplication
import co.renretor.renretor.R
import co.renretor.renretor.constants.AMRAP_EXCISE_CLICK
import co.renretor.renretor.constants.RecyclerViewItemType
import co.renretor.renretor.customview.ExpandableTextView
import co.renretor.renretor.customview.circularprogressbar.CircularProgressIndicator
import co.renretor.renretor.databinding.ActivityAmrapTimerBinding
import co.renretor.renretor.models.course.CourseModel
import co.renretor.renretor.models.lessonsItsExcercise.CompleteExerciseModel
import co.renretor.renretor.models.lessonsItsExcercise.Exercise
import co.renretor.renretor.models.lessonsItsExcercise.LessonsAndItsExerciseFinal
import co.renretor.renretor.models.lessonsItsExcercise.OfflineExercise
import co.renretor.renretor.repository.RealmRepository
import co.renretor.renretor.repository.WorkoutRepository
import co.renretor.renretor.sonicbase.decorators.getLessons
import co.renretor.renretor.sonicbase.decorators.getNumber
import co.renretor.renretor.sonicbase.decorators.putLessons
import co.renretor.renretor.sonicbase.decorators.putNumber
import co.renretor.renretor.sonicbase.decorators.putStr
import co.renretor.renretor.sonicbase.decorators.timeInFormat
import co.renretor.renretor.sonicbase.recyclerView.AppBaseRecyclerViewAdapter
import co.renretor.renretor.sonicbase.recyclerView.BaseRecyclerViewItem
import co.renretor.renretor.sonicbase.recyclerView.RecyclerViewItemClickListener
import co.renretor.renretor.sonicbase.ui.AppBaseActivity
import co.renretor.renretor.utils.MFColor
import co.renretor.renretor.utils.MFFont

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.thedevelopercat.sonic.ui.widgets.SonicImageView
import com.thedevelopercat.sonic.ui.widgets.SonicTextView
import com.thedevelopercat.sonic.viewModels.SonicViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Implements the item click listener so the adapter can report taps on exercise rows to
 * onItemClick.
 */
class AmrapTimerActivity : AppBaseActivity<ActivityAmrapTimerBinding, SonicViewModel>(),
    RecyclerViewItemClickListener {

    override fun getLayout() = R.layout.activity_amrap_timer

    override fun getViewModelClass() = SonicViewModel::class.java

    /**
     * Null while paused or not yet started. Each resume builds a new timer from the remaining time
     * rather than restarting this one.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Length of the group's countdown and the progress indicator's maximum, fixed once in
     * initViews.
     */
    private var maxCountDownTimerMillis = 0L
    /**
     * Remaining time, updated on every tick and used as the start value on resume. For example,
     * pausing a 60000 ms countdown with 42000 ms left resumes with a new 42000 ms timer.
     */
    private var currentCountDownMillis = 0L
    private var isTimerRunning = false
    private var week: Int? = null
    private var lessonId: Int? = null
    private var day: Int? = null
    private var courseId: Int? = null
    private var position: Int? = null
    /**
     * Taken from extras, or computed once by countPendingCompletedExercise when both are zero,
     * then passed on to the next screen.
     */
    private var totalCount: Int = 0
    private var completedCount: Int = 0
    private var course: CourseModel? = null
    private var lessonsAndItsExerciseFinalList: ArrayList<LessonsAndItsExerciseFinal>? = null
    private var recyclerViewAdapter: AppBaseRecyclerViewAdapter<Exercise>? = null
    /**
     * Exercises of the current group; completeWorkout posts one completion per element.
     */
    private var listExercise: ArrayList<Exercise>? = null
    private var beepPlayer: MediaPlayer? = null
    /**
     * Index into flattenedExercises, not into this group's list.
     */
    private var currentExerciseIndex = 0
    /**
     * Tap counter shown on tvExerciseCount; it is only displayed and is never sent anywhere.
     */
    private var exerciseCount = 0

    override fun initViews() {
        super.initViews()
        // Must run first, because every following step reads the fields it fills.
        loadBundle()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        countPendingCompletedExercise(lessonsAndItsExerciseFinalList)

        // getOrNull gives null for an out-of-range index, which leaves the pair null, the duration
        // 0 and listExercise null.
        val currentExercise = flattenedExercises().getOrNull(currentExerciseIndex)
        val currentGroupExercisePair = getGroupAndExercisePair(currentExercise, lessonsAndItsExerciseFinalList)
        listExercise = currentGroupExercisePair?.exercises
        // Converts the group's duration to milliseconds, e.g. 300 s becomes 300000 ms. A missing
        // duration gives 0.
        maxCountDownTimerMillis = TimeUnit.SECONDS.toMillis(currentGroupExercisePair?.group?.duration_in_seconds?.toLong() ?: 0)
        currentCountDownMillis = maxCountDownTimerMillis
        // The indicator counts elapsed time upward from 0 to the maximum, not the time left.
        findViewById<CircularProgressIndicator>(R.id.cpbTimer).setCurrentProgress(0.0)
        findViewById<CircularProgressIndicator>(R.id.cpbTimer).setMaxProgress(maxCountDownTimerMillis.toDouble())
        setTimeCounterText(maxCountDownTimerMillis)
        // Created once here and released in onDestroy.
        beepPlayer = MediaPlayer.create(this, R.raw.timer_beep)

        // Taps on these three views are routed to onClick.
        setOnClickListener(findViewById(R.id.back), findViewById(R.id.btnStartAmrapTimer), findViewById(R.id.tvExerciseCount))
        setAdapter()

        MFFont.HEADING_2.setOn(binding?.titleTextView)
        MFFont.CUSTOM(R.font.bold, size = 14f).setOn(binding?.subtitleMoreTextView)
        MFFont.PARAGRAPH.setOn(binding?.subtitleTextView)

        MFColor.MF_BLACK.setOn(binding?.titleTextView)
        MFColor.MF_GRAY.setOn(binding?.subtitleTextView)
        MFColor.MF_GRAY.setOn(binding?.subtitleMoreTextView)
        findViewById<TextView>(R.id.titleTextView).text = currentGroupExercisePair?.group?.groupHeader
        findViewById<ExpandableTextView>(R.id.subtitleTextView).text = currentGroupExercisePair?.group?.instructions
        findViewById<SonicTextView>(R.id.subtitleMoreTextView).text = "Show More"
        findViewById<SonicTextView>(R.id.subtitleMoreTextView).setOnClickListener { findViewById<ExpandableTextView>(R.id.subtitleTextView).toggle() }

        // Runs after layout, so isExpandedView is read once the text has been measured. Only then
        // does it decide whether the Show More link is visible.
        findViewById<ExpandableTextView>(R.id.subtitleTextView).post {
            findViewById<SonicTextView>(R.id.subtitleMoreTextView).visibleOrGone(findViewById<ExpandableTextView>(R.id.subtitleTextView).isExpandedView())
        }
        // Hides the instructions view when the group has no instructions.
        findViewById<ExpandableTextView>(R.id.subtitleTextView).visibleOrGone(!currentGroupExercisePair?.group?.instructions.isNullOrEmpty())
        findViewById<ExpandableTextView>(R.id.subtitleTextView).setAnimationDuration(300L)

        findViewById<ExpandableTextView>(R.id.subtitleTextView).setInterpolator(OvershootInterpolator())

        findViewById<ExpandableTextView>(R.id.subtitleTextView).setExpandInterpolator(OvershootInterpolator())

        findViewById<ExpandableTextView>(R.id.subtitleTextView).setCollapseInterpolator(OvershootInterpolator())
        // Keeps the link label in step with the expand or collapse state of the text.
        findViewById<ExpandableTextView>(R.id.subtitleTextView).setOnExpandListener(object : ExpandableTextView.OnExpandListener {
            override fun onExpand(view: ExpandableTextView) {
                findViewById<SonicTextView>(R.id.subtitleMoreTextView).text = "Show Less"
            }

            override fun onCollapse(view: ExpandableTextView) {
                findViewById<SonicTextView>(R.id.subtitleMoreTextView).text = "Show More"
            }
        })
    }

    override fun onStop() {
        super.onStop()
        // Pauses a beep that is still playing when the screen leaves view.
        if (beepPlayer?.isPlaying == true) beepPlayer?.pause()
    }

    private fun loadBundle() {
        week = intent?.extras?.getInt("week")
        lessonId = intent?.extras?.getInt("lesson_id")
        day = intent?.extras?.getInt("day")
        courseId = intent?.extras?.getNumber("course_id")
        // The safe cast leaves course null when the extra is missing or of another type.
        course = intent?.extras?.getSerializable("course_model") as? CourseModel?
        completedCount = intent?.extras?.getNumber("completed_count")?.toInt() ?: 0
        totalCount = intent?.extras?.getNumber("total_count")?.toInt() ?: 0

        position = intent?.extras?.getNumber("position")

        // getInt returns 0 when the key is absent, so the screen then starts from the first
        // exercise.
        currentExerciseIndex = intent?.extras?.getInt("current_exercise_index") ?: 0

        lessonsAndItsExerciseFinalList = intent?.extras?.getLessons()
    }

    /**
     * Joins each entry's resolvedExercises in list order. It is rebuilt on every call and is empty
     * when no lesson list was passed.
     */
    private fun flattenedExercises() =
        lessonsAndItsExerciseFinalList?.flatMap { it.resolvedExercises } ?: emptyList()

    /**
     * Returns the first entry whose group id equals the exercise's fk_exercise_group and whose
     * resolvedExercises contain an exercise with the same id. Returns null when none matches.
     */
    private fun getGroupAndExercisePair(
        exercise: Exercise?,
        list: List<LessonsAndItsExerciseFinal>?
    ): LessonsAndItsExerciseFinal? {
        list?.forEach { groupExercisePair ->
            val isSameGroup = groupExercisePair.group?.id == exercise?.fk_exercise_group
            val isExerciseAvailable = groupExercisePair.resolvedExercises.any { it.id == exercise?.id }

            if (isSameGroup && isExerciseAvailable) {
                return groupExercisePair
            }
        }
        return null
    }

    /**
     * Counts only when neither count came from the extras, using each entry's exercises list. A
     * group with completedOnValue counts all its exercises as done, e.g. 3 gives +3 done and +3
     * total. Otherwise each exercise with completed_on counts, e.g. 1 of 4 gives +1 and +4.
     */
    private fun countPendingCompletedExercise(lessonsAndItsExerciseFinalList: ArrayList<LessonsAndItsExerciseFinal>?) {
        if (completedCount == 0 && totalCount == 0) {
            lessonsAndItsExerciseFinalList?.forEach {
                it.group?.let { group ->
                    if (!group.completedOnValue.isNullOrEmpty() && !it.exercises.isNullOrEmpty()) {
                        completedCount += it.exercises?.size ?: 0
                        totalCount += it.exercises?.size ?: 0
                    } else {
                        if (!it.exercises.isNullOrEmpty()) {
                            totalCount += it.exercises?.size ?: 0
                            it.exercises?.forEach { exercise ->
                                if (!exercise.completed_on.isNullOrEmpty()) {
                                    completedCount += 1
                                }
                            }
                        }
                    }
                } ?: run {
                    // An entry without a group counts as one item, judged done by its first
                    // exercise alone.
                    if (it.exercises.isNullOrEmpty().not()) {
                        if (it.exercises!![0].completed_on.isNullOrEmpty().not()) completedCount += 1
                        totalCount += 1
                    }
                }
            }
        }
    }

    private fun setAdapter() {
        // No adapter is set when the group has no exercises, so the list stays empty.
        if (listExercise.isNullOrEmpty().not()) {

            recyclerViewAdapter = object : AppBaseRecyclerViewAdapter<Exercise>(
                this@AmrapTimerActivity, listExercise!!, this@AmrapTimerActivity
            ) {
                // Every row uses the AMRAP exercise layout whatever its position.
                override fun getItemViewType(position: Int): Int {
                    return RecyclerViewItemType.AMRAP_EXERCISE_ITEM.layout
                }
            }
            findViewById<RecyclerView>(R.id.rvAmrapExerciseList).adapter = recyclerViewAdapter
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        // Matches the clicked view by comparing it with each view looked up by id.
        if (v == findViewById<SonicImageView>(R.id.back)) {
            onBackPressed()
        } else if (v == findViewById<SonicTextView?>(R.id.btnStartAmrapTimer)) {
            startAndStopTimer()
        } else if (v == findViewById<SonicTextView>(R.id.tvExerciseCount)) {
            onIncreaseExerciseCount()
        }
    }

    private fun onIncreaseExerciseCount() {
        exerciseCount += 1
        findViewById<SonicTextView>(R.id.tvExerciseCount).text = exerciseCount.toString()
    }

    private fun getCountDownTimer(millisInFuture: Long): CountDownTimer {
        // Ticks once per second. The first tick arrives right after start, so the display updates
        // at once.
        return object : CountDownTimer(millisInFuture, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                currentCountDownMillis = millisUntilFinished

                // toSeconds truncates, so beeping starts once under 3000 ms remain, e.g. 2999 ms
                // reads as 2. Each beep rewinds the player to the start first.
                if (TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) <= 2) {
                    runOnUiThread {
                        beepPlayer?.seekTo(0)
                        beepPlayer?.start()
                    }
                }

                runOnUiThread {
                    setTimeCounterText(millisUntilFinished)

                    // Progress is elapsed time, e.g. a maximum of 60000 with 45000 left shows
                    // 15000.
                    findViewById<CircularProgressIndicator>(R.id.cpbTimer).setCurrentProgress((maxCountDownTimerMillis - currentCountDownMillis).toDouble())
                }
            }

            override fun onFinish() {
                isTimerRunning = false
                findViewById<SonicTextView>(R.id.btnStartAmrapTimer).text = getString(R.string.start_amrap)
                // Fills the indicator, because the last tick may arrive before the remaining time
                // reaches zero.
                findViewById<CircularProgressIndicator>(R.id.cpbTimer).setCurrentProgress(maxCountDownTimerMillis.toDouble())
                completeWorkout()
            }
        }
    }

    /**
     * Builds one Completable per exercise of the group, and builds none when day is null. Each
     * sends the group's ids, the exercise's sets_count as round and lastRound false.
     */
    internal fun completeWorkout() {
        progress(true)
        val completeObservables = ArrayList<Completable>()
        listExercise.orEmpty().forEach { exercise ->
            day?.let { day ->
                val completeExercise = CompleteExerciseModel(
                    lessonId = lessonId,
                    courseId = courseId,
                    week = week,
                    day = day,
                    exerciseId = exercise.id,
                    groupId = exercise.fk_exercise_group,
                    round = exercise.sets_count,
                    lastRound = false,
                )
                completeObservables.add(
                    WorkoutRepository.postCompleteLessonAndItsExercise(completeExercise)
                        .ignoreElement()
                        .onErrorResumeNext {
                            FirebaseCrashlytics.getInstance().recordException(it)
                            val offlineExercise = completeExercise.toOfflineExercise(Date())

                            RealmRepository.shared.QueryBuilder(false, OfflineExercise::class.java)
                                .where { realmQuery -> realmQuery.equalTo("exerciseId", offlineExercise.exerciseId) }
                                .fetchOne()
                                .flatMapCompletable {
                                    // When an offline record already exists for this exerciseId,
                                    // the new record takes its _id before it is saved.
                                    it.value?.let { originalOfflineExercise ->
                                        offlineExercise._id = originalOfflineExercise._id
                                    }
                                    RealmRepository.shared.save(offlineExercise)
                                }
                        }
                )
            }
        }
        // concat runs the posts one after another on the io scheduler and delivers the result on
        // the main thread. An empty list completes at once, and any error, including a failed
        // offline save, ends in the error handler.
        compositeDisposable += Completable.concat(completeObservables)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                getProgress().hide()
                findViewById<SonicTextView>(R.id.btnStartAmrapTimer).text = "Completed"

                // The next exercise is the one right after this group's last exercise in the
                // flattened list.
                val currentExercise = listExercise?.lastOrNull()

                val indexOfCurrentExercise = flattenedExercises().indexOfLast {
                    it.id == currentExercise?.id
                }

                val nextExercise = flattenedExercises().getOrNull(indexOfCurrentExercise + 1)
                val nextGroupExercisePair = getGroupAndExercisePair(nextExercise, lessonsAndItsExerciseFinalList)
                val nextGroup = nextGroupExercisePair?.group

                // With no next exercise the lesson is finished and the dialog opens. A next group
                // with amrap equal to 1 opens ExerciseAmrapActivity, and any other next group
                // opens WorkOutVideoActivity.
                when {
                    nextExercise == null -> showDialog()
                    nextGroup?.amrap?.equals(1) == true -> startNextActivityAndFinishCurrent(ExerciseAmrapActivity::class.java, setBundleData())
                    else -> startNextActivityAndFinishCurrent(WorkOutVideoActivity::class.java, setBundleData())
                }
            }, {
                progress(false)
                // startAndStopTimer checks for this label, so the next tap on the button reruns
                // completeWorkout instead of the timer.
                findViewById<SonicTextView>(R.id.btnStartAmrapTimer).text = "Retry"
                Log.i(AppBaseApplication.instance.TAG, it.message ?: "")
                toastS(this, it.localizedMessage)
            })
    }

    private fun setBundleData(): Bundle {
        val bundle = Bundle()
        val currentExercise = listExercise?.lastOrNull()
        // Points one past this group's last exercise. For example, with groups of 2 and 3
        // exercises and the first group current, index 1 becomes 2, the second group's first
        // exercise.
        val indexOfCurrentExercise = flattenedExercises().indexOfLast {
            it.id == currentExercise?.id
        } + 1
        bundle.putInt("current_exercise_index", indexOfCurrentExercise)

        bundle.putNumber("position", indexOfCurrentExercise)
        // Forwarding the counts stops the next screen from recounting them, unless both are still
        // zero.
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

    private fun setTimeCounterText(millisUntilFinished: Long) {
        // Shows whole seconds, truncated, so 59999 ms displays as 59.
        findViewById<SonicTextView>(R.id.tvTimerCount).text = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished).timeInFormat()
    }

    private fun startAndStopTimer() {
        // Pausing cancels and drops the timer while keeping currentCountDownMillis. Resuming
        // starts a fresh timer from that value.
        if (findViewById<SonicTextView>(R.id.btnStartAmrapTimer).text != "Retry") {
            if (countDownTimer != null && isTimerRunning) {
                countDownTimer?.cancel()
                countDownTimer = null
                isTimerRunning = false
                findViewById<SonicTextView>(R.id.btnStartAmrapTimer).text = getString(R.string.resume)
            } else {
                countDownTimer = getCountDownTimer(currentCountDownMillis)
                countDownTimer?.start()
                isTimerRunning = true
                findViewById<SonicTextView>(R.id.btnStartAmrapTimer).text = getString(R.string.pause)
            }
        } else {
            completeWorkout()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops further ticks, so onFinish and completeWorkout do not run after the screen is
        // gone.
        countDownTimer?.cancel()
        Handler(Looper.getMainLooper()).postDelayed({
            // Release the beep player after a short delay
            beepPlayer?.release()
        }, 1050)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        // Pauses through the same toggle, so the remaining time is kept and the button shows the
        // resume label.
        if (isTimerRunning) startAndStopTimer()
    }

    override fun onItemClick(position: Int, item: BaseRecyclerViewItem?, actionType: Int) {
        when (actionType) {
            AMRAP_EXCISE_CLICK -> {
                val data = item as Exercise
                val tutorialUrl = data.tutorialVideoUrl
                val videoUrl = data.videoUrl

                // The tutorial video takes precedence over the exercise video. When neither URL is
                // set, the tap does nothing.
                when {
                    tutorialUrl.isNullOrEmpty().not() -> openDetailVideoActivity(tutorialUrl, data.tutorialVideoUrlLow)
                    videoUrl.isNullOrEmpty().not() -> openDetailVideoActivity(videoUrl, data.videoUrlLow)
                }
            }
        }
    }

    private fun showDialog() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The dialog can only be closed with its OK button, which also leaves the screen.
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.done_exercise_layout)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val okBtn: TextView = dialog.findViewById(R.id.btn_ok)
        okBtn.setOnClickListener {
            dialog.dismiss()
            onBackPressed()
        }
        dialog.show()
    }

    /**
     * Shows the progress bar and hides the start button, or the reverse, so the button cannot be
     * pressed during posting.
     */
    private fun progress(isShowing: Boolean) {
        findViewById<ProgressBar>(R.id.progressBar).visibleOrGone(isShowing)
        findViewById<SonicTextView>(R.id.btnStartAmrapTimer).visibleOrGone(!isShowing)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        windowFocusChanged(hasFocus)
    }

    private fun openDetailVideoActivity(url: String?, videoUrlLow: String?) {
        val bundle = Bundle()
        bundle.putStr("url", url)
        // The lower-quality URL goes in as the fallback, and an empty string is put when there is
        // none.
        bundle.putStr("fallback_url", videoUrlLow ?: "")
        val intent = Intent(this, WorkoutDetailVideoActivity::class.java)
        intent.putExtras(bundle)
        startActivityForResult(intent, 100)
    }
}
