/*
 * Shows one lesson of a course week as a list of exercise groups and exercises, and lets the user
 * open an exercise, reset the lesson or complete it. initViews reads the week and lesson from the
 * launching extras, resolves courseId and starts apiLessonsAndItsExercise. That call zips the
 * lesson's exercises with the course and rebuilds the list through setAdapter. Row clicks work out
 * a flat exercise index across all groups and pass it, with the whole list, to the video or AMRAP
 * screen through setBundleDataWithExercise. Completing posts every exercise, reloads, then posts
 * the lesson completion and shows either a promo screen or a one-time review prompt.
 */
package co.renretor.renretor.ui.home.course

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import co.renretor.renretor.AppBaseApplication
import co.renretor.renretor.R
import co.renretor.renretor.constants.LESSON_AND_EXERCISE_HEADER
import co.renretor.renretor.constants.LESSON_AND_EXERCISE_ITEM
import co.renretor.renretor.constants.LESSON_AND_EXERCISE_SKILL
import co.renretor.renretor.databinding.ActivityLessonAndExerciseBinding
import co.renretor.renretor.models.course.CourseModel
import co.renretor.renretor.models.courseWeek.WeekDataFinal
import co.renretor.renretor.models.lessonsItsExcercise.CompleteExerciseModel
import co.renretor.renretor.models.lessonsItsExcercise.Exercise
import co.renretor.renretor.models.lessonsItsExcercise.LessonsAndItsExerciseFinal
import co.renretor.renretor.models.weekItsLession.WeekLesson
import co.renretor.renretor.repository.WorkoutRepository
import co.renretor.renretor.sonicbase.decorators.getNumber
import co.renretor.renretor.sonicbase.decorators.getWeekDay
import co.renretor.renretor.sonicbase.decorators.getWeekLesson
import co.renretor.renretor.sonicbase.decorators.putLessons
import co.renretor.renretor.sonicbase.decorators.putNumber
import co.renretor.renretor.sonicbase.decorators.putStr
import co.renretor.renretor.sonicbase.decorators.putWeekDay
import co.renretor.renretor.sonicbase.decorators.putWeekLesson
import co.renretor.renretor.sonicbase.recyclerView.BaseRecyclerViewItem
import co.renretor.renretor.sonicbase.recyclerView.RecyclerViewItemClickListener
import co.renretor.renretor.sonicbase.ui.AppBaseActivity
import co.renretor.renretor.ui.allAccessPromo.AllAccessPromoActivity
import co.renretor.renretor.ui.allAccessPromo.AllAccessSourceEnum
import co.renretor.renretor.ui.common.AppDialog
import co.renretor.renretor.ui.events.EventUtils
import co.renretor.renretor.ui.home.course.dialog.RestartWorkoutDialog
import co.renretor.renretor.utils.Preferences
import co.renretor.renretor.utils.SubscriptionUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.thedevelopercat.sonic.ui.widgets.SonicImageView
import com.thedevelopercat.sonic.ui.widgets.SonicTextView
import com.thedevelopercat.sonic.viewModels.SonicViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.kotlin.Singles
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.Serializable
import java.util.Date

/**
 * Row clicks are handled in onItemClick, as the RecyclerViewItemClickListener. The restart
 * confirmation arrives in onRestartWorkout, which dialogRestartWorkout registers on the dialog.
 */
class LessonAndExerciseActivity : AppBaseActivity<ActivityLessonAndExerciseBinding, SonicViewModel>(),
    RecyclerViewItemClickListener,
    RestartWorkoutDialog.OnRestartWorkoutCallback {

    private var weekLesson: WeekLesson? = null
    private var weekData: WeekDataFinal? = null
    /**
     * Resolved once in initViews. apiLessonsAndItsExercise returns without loading anything while
     * this is null.
     */
    var courseId: Int? = null
    /**
     * Groups built by LessonsAndItsExerciseFinal.organiseIntoList from the last successful load.
     * It stays null until then, and the reset and complete actions do nothing while it is null.
     */
    private var lessonsAndItsExerciseFinalList: ArrayList<LessonsAndItsExerciseFinal>? = null
    private var recyclerViewAdapter: LessonAndExerciseAdapter? = null
    /**
     * True means the next load shows the progress dialog. It starts true so initViews loads, and
     * any load result sets it false. Restart and complete set it true again before reloading.
     * onResume reloads only while it is false, so it does not repeat a first load that is still
     * running.
     */
    private var isProgress: Boolean = true
    private var didShowAllAccessPrompt = false
    /**
     * Taken from the second result of the zipped load. is_cooking_format == 1 changes the button
     * label, what a header tap does and the restart dialog's setup.
     */
    private var course: CourseModel? = null

    override fun getViewModelClass(): Class<SonicViewModel> {
        return SonicViewModel::class.java
    }

    override fun initViews() {
        super.initViews()

        // Either value stays null when the extra is absent. A null weekLesson id means no load is
        // started below.
        weekData = if (intent != null)
            intent?.extras?.getWeekDay()
        else null
        weekLesson = if (intent != null)
            intent?.extras?.getWeekLesson()
        else null

        // A non-zero "course_id" extra wins; a missing or 0 extra falls back to the week's
        // fk_course. Example: extra 0 with fk_course 12 gives 12, and extra 7 gives 7.
        courseId = if (intent?.extras?.getNumber("course_id") != null) {
            if (intent?.extras?.getNumber("course_id") == 0) {
                weekData?.run {
                    fk_course
                }
            } else {
                intent?.extras?.getNumber("course_id")
            }
        } else {
            weekData?.run {
                fk_course
            }
        }

        // isProgress is still true here, so the first load shows the progress dialog.
        if (isProgress) {
            weekLesson?.id?.let { apiLessonsAndItsExercise(it) }
        }

        setOnClickListener(
            findViewById(R.id.back),
            findViewById(R.id.ivRestartWorkout),
            findViewById(R.id.tvCompleteWorkout)
        )

        getBinding()?.weekData = weekData
        getBinding()?.weekLesson = weekLesson
    }

    override fun getLayout(): Int {
        return R.layout.activity_lesson_and_exercise
    }

    /**
     * Each call creates a new adapter, because every reload calls setAdapter again.
     */
    private fun setAdapter() {
        recyclerViewAdapter = LessonAndExerciseAdapter(this)
        recyclerViewAdapter?.setItems(
            lessonsAndItsExerciseFinalList?.map {
                // Rows are flattened per group: a HEADER row only when group is non-null, followed
                // by that group's EXERCISE rows. Example: a grouped entry with 2 exercises and an
                // ungrouped one with 1 give HEADER, EXERCISE, EXERCISE, EXERCISE.
                val header = if (it?.group != null) LessonAndExerciseAdapter.Item.HEADER(it) else null
                val exercises = it?.exercises?.map { exercise ->
                    LessonAndExerciseAdapter.Item.EXERCISE(exercise)
                } ?: listOf()
                header?.let { listOf(it) + exercises }
                ?: exercises
            }?.flatten() ?: listOf()
        )

        findViewById<RecyclerView>(R.id.recycler_view).adapter = recyclerViewAdapter
        // The decoration loop runs before a single LessonAndExercisesItemDecoration is added,
        // since this method runs on every reload.
        var itemDecorations = findViewById<RecyclerView>(R.id.recycler_view).itemDecorationCount
        for (i in 0 until itemDecorations) {
            findViewById<RecyclerView>(R.id.recycler_view).removeItemDecorationAt(i)
        }
        findViewById<RecyclerView>(R.id.recycler_view).addItemDecoration(LessonAndExercisesItemDecoration())
        recyclerViewAdapter?.notifyDataSetChanged()
    }

    override fun onClick(v: View) {
        super.onClick(v)

        // Views are matched by comparing against findViewById results for the same three ids
        // registered in initViews.
        when (v) {
            findViewById<SonicImageView>(R.id.back) -> {
                onBackPressed()
            }
            findViewById<SonicImageView>(R.id.ivRestartWorkout) -> {
                dialogRestartWorkout()
            }
            findViewById<SonicTextView>(R.id.tvCompleteWorkout) -> {
                completeWorkout()
            }
        }
    }

    /**
     * Both requests must succeed for the success branch to run; if either fails, the error branch
     * runs instead. The work runs on the io scheduler, results arrive on the main thread, and the
     * subscription is held in compositeDisposable.
     */
    private fun apiLessonsAndItsExercise(lessonId: Int) {
        val courseId = courseId ?: return

        if (isProgress)
            progress.show()

        compositeDisposable += Singles.zip(
            WorkoutRepository.getLessonAndItsExercises(lessonId),
            WorkoutRepository.getCourseAndItsSections(courseId),
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (isProgress) {
                    progress.dismiss()
                }
                // Cleared on success and on failure alike, so later onResume calls reload without
                // the dialog.
                isProgress = false
                lessonsAndItsExerciseFinalList?.clear()
                // If the response has no data, the list becomes null and setAdapter is skipped,
                // leaving the previous rows shown.
                lessonsAndItsExerciseFinalList =
                    it.first?.data?.let { it1 ->
                        LessonsAndItsExerciseFinal.organiseIntoList(
                            it1
                        )
                    }
                if (lessonsAndItsExerciseFinalList != null) {
                    setAdapter()
                }
                course = it.second.data

                // The bottom action reads "complete lesson" for the cooking format and "complete
                // workout" otherwise.
                if (course?.is_cooking_format == 1) {
                    findViewById<SonicTextView>(R.id.tvCompleteWorkout).text =
                        getString(R.string.workout_video_toolbar_title_complete_lesson)
                } else {
                    findViewById<SonicTextView>(R.id.tvCompleteWorkout).text =
                        getString(R.string.workout_video_toolbar_title_complete_workout)
                }

            }, {
                if (isProgress) {
                    progress.dismiss()
                }
                isProgress = false
                // The failure is shown as a toast and also recorded in Crashlytics.
                toastS(this, it.localizedMessage)
                FirebaseCrashlytics.getInstance().recordException(it)
            })
    }

    override fun onItemClick(position: Int, item: BaseRecyclerViewItem?, actionType: Int) {
        // Group header clicked
        if (actionType == LESSON_AND_EXERCISE_HEADER) {
            val lessonsAndItsExerciseFinal = item as? LessonsAndItsExerciseFinal

            // For a cooking-format header with no exercises, the group's completedOnValue toggles
            // locally between the current date string and null. The rows are refreshed, but
            // nothing is posted here.
            if (course?.is_cooking_format == 1 &&
                lessonsAndItsExerciseFinal?.exercises.isNullOrEmpty() == true
            ) {
                lessonsAndItsExerciseFinal?.group?.completedOnValue =
                    if (lessonsAndItsExerciseFinal?.group?.completedOnValue.isNullOrEmpty()) {
                        Date().toString()
                    } else {
                        null
                    }
                recyclerViewAdapter?.notifyDataSetChanged()
            }

            // The header maps to its group's first exercise, located within the resolvedExercises
            // of all groups in list order. Example: if the first group resolves to 3 exercises and
            // this group's first exercise comes next, the index is 3.
            val currentWorkout = lessonsAndItsExerciseFinal?.exercises?.firstOrNull()
            val allExercises = lessonsAndItsExerciseFinalList?.flatMap {
                it.resolvedExercises.toList()
            } ?: emptyList()

            val currentWorkoutIndex = allExercises.indexOfFirst {
                it.id == currentWorkout?.id
            }

            // Nothing opens when the exercise is not found in the flat list.
            if (currentWorkoutIndex < 0) return

            // Groups with amrap == 1 open AmrapTimerActivity; all others open
            // WorkOutVideoActivity. This branch passes the adapter row position as "position".
            if (lessonsAndItsExerciseFinal?.group?.amrap != 1) {
                startNextActivity(
                    WorkOutVideoActivity::class.java, setBundleDataWithExercise(
                        currentWorkoutIndex,
                        position
                    )
                )
            } else {
                startNextActivity(
                    AmrapTimerActivity::class.java, setBundleDataWithExercise(
                        currentWorkoutIndex,
                        position
                    )
                )
            }
        }
        // Single exercise clicked
        else if (actionType == LESSON_AND_EXERCISE_ITEM) {
            val exerciseModel = item as? Exercise

            val allExercises = lessonsAndItsExerciseFinalList?.flatMap {
                it.resolvedExercises.toList()
            } ?: emptyList()

            val currentWorkoutIndex = allExercises.indexOfFirst {
                it.id == exerciseModel?.id
            }

            if (currentWorkoutIndex < 0) return

            // The owning group is found by exercise id within exercises, not resolvedExercises.
            val lessonsAndItsExerciseFinal = lessonsAndItsExerciseFinalList?.firstOrNull { lesson ->
                lesson.exercises.toList().any { exercise -> exerciseModel?.id == exercise.id }
            }

            if (lessonsAndItsExerciseFinalList != null) {
                // indexOf gives -1 when no group holds the exercise. That value is still passed on
                // as "position", whereas the header branch passes a row position.
                val lessonIndex = lessonsAndItsExerciseFinalList?.indexOf(lessonsAndItsExerciseFinal) ?: -1
                if (lessonsAndItsExerciseFinal?.group?.amrap != 1) {
                    startNextActivity(
                        WorkOutVideoActivity::class.java, setBundleDataWithExercise(
                            currentWorkoutIndex,
                            lessonIndex
                        )
                    )
                } else {
                    startNextActivity(
                        AmrapTimerActivity::class.java, setBundleDataWithExercise(
                            currentWorkoutIndex,
                            lessonIndex
                        )
                    )
                }
            }


        }
        // Watch the exercise video
        else if (actionType == LESSON_AND_EXERCISE_SKILL) {
            val dataExercise = item as? Exercise
            // An exercise without a completion date is posted as complete first. The video opens
            // only when videoUrl is present.
            if (dataExercise?.completed_on == null || dataExercise.completed_on?.isEmpty() == true) {
                postExerciseComplete(dataExercise)
            }
            if (dataExercise?.videoUrl != null) {
                openDetailVideoActivity(dataExercise.videoUrl!!, dataExercise.videoUrlLow)
            }

        }
    }

    private fun postExerciseComplete(dataExercise: Exercise?) {
        // Uses weekLesson.day as an Int, a count of 1 and true as the last argument. The result is
        // observed with an empty observer.
        val model = CompleteExerciseModel(weekLesson?.id, weekData?.fk_course, weekData?.id, weekLesson?.day?.toInt(), dataExercise?.id, dataExercise?.fk_exercise_group, 1, true)
        WorkoutRepository.postCompleteLessonAndItsExerciseOld(model).observeForever {

        }
    }

    private fun openDetailVideoActivity(urlVideo: String, fallBackUrl: String?) {
        val bundle = Bundle()
        bundle.putStr("url", urlVideo)
        // A missing low-quality URL is sent as an empty string.
        bundle.putStr("fallback_url", fallBackUrl ?: "")
        startNextActivity(WorkoutDetailVideoActivity::class.java, bundle)
    }

    /**
     * "position" and "current_exercise_index" are always set, and the full group list goes along
     * when it is loaded. The week, lesson id, day and course id keys are added only when present,
     * and day only when it parses as an Int.
     */
    private fun setBundleDataWithExercise(currentWorkoutIndex: Int, index: Int): Bundle {
        return Bundle().also {
            it.putNumber("position", index)
            it.putNumber("current_exercise_index", currentWorkoutIndex)
            it.putSerializable("course_model", course)
            lessonsAndItsExerciseFinalList?.let { list ->
                it.putLessons(list)
            }
            weekData?.let { data ->
                it.putWeekDay(data)
                data.id?.let { week -> it.putNumber("week", week) }
            }
            weekLesson?.let { lesson ->
                it.putWeekLesson(lesson)
                lesson.id?.let { id -> it.putNumber("lesson_id", id) }
                lesson.day?.toIntOrNull()?.let { day -> it.putNumber("day", day) }
            }
            courseId?.let { id ->
                it.putNumber("course_id", id)
            }
        }
    }

    private fun dialogRestartWorkout() {
        val newInstance = RestartWorkoutDialog.newInstance()
        newInstance.setOnRestartWorkoutCallback(this)
        // The dialog is told whether the course uses the cooking format.
        newInstance.setCookingConfig(course?.is_cooking_format == 1)
        newInstance.show(supportFragmentManager, "Restart Workout")
    }

    override fun onRestartWorkout() {
        progress.show()

        // Without a loaded list, the dialog is hidden and nothing is reset.
        val allExercises = lessonsAndItsExerciseFinalList?.flatMap { it.exercises } ?: run {
            progress.hide()
            return
        }
        // One reset request per exercise, sending its own sets_count and false. If the lesson day
        // is not numeric, every exercise is skipped; the empty concat then completes at once and
        // the screen just reloads.
        val completableList = allExercises.mapNotNull { exerciseModel ->
            weekLesson?.day?.toIntOrNull()?.let {
                val model = CompleteExerciseModel(
                    weekLesson?.id,
                    weekData?.fk_course,
                    weekData?.id,
                    it,
                    exerciseModel.id,
                    exerciseModel.fk_exercise_group,
                    exerciseModel.sets_count,
                    false
                )
                WorkoutRepository.postResetLessonAndItsExercise(model)
                    .ignoreElement()
            }
        }

        // concat runs the requests one after another and stops at the first error, which then only
        // hides progress and shows a toast.
        compositeDisposable += Completable.concat(completableList)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                progress.hide()

                // Set back to true so the reload shows the progress dialog.
                isProgress = true
                weekLesson?.id?.let { apiLessonsAndItsExercise(it) }
            }, {
                progress.hide()
                Log.i(AppBaseApplication.instance.TAG, it.message ?: "")
                toastS(this, it.localizedMessage)
            })
    }

    private fun completeWorkout() {
        progress.show()

        // Each exercise is paired with its group's label parsed as a number. Example: label "3"
        // gives 3 sets for every exercise in that group, while a non-numeric label gives null.
        val allExercises = lessonsAndItsExerciseFinalList?.map {
            Pair(it.exercises, it.group?.label?.toIntOrNull())
        }
            ?.map { (exercises, sets) -> exercises.map { Pair(it, sets) } }
            ?.flatten() ?: run {
                progress.hide()
                return
            }

        // When the label gives no number, the exercise's own sets_count is used. Unlike the reset,
        // this sends the resolved courseId rather than weekData.fk_course.
        val completableList = allExercises.map { (exercise, sets) ->
            val setCounts = sets ?: exercise.sets_count

            weekLesson?.day
                ?.toIntOrNull()
                ?.let { exerciseDay ->
                    val model = CompleteExerciseModel(
                        weekLesson?.id,
                        courseId,
                        weekData?.id,
                        exerciseDay,
                        exercise.id,
                        exercise.fk_exercise_group,
                        setCounts,
                        false
                    )
                    WorkoutRepository.postCompleteLessonAndItsExercise(model)
                        .ignoreElement()
                }
        }

        // mapNotNull drops the exercises skipped because the lesson day is not numeric.
        compositeDisposable += Completable.concat(completableList.mapNotNull { it })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The reload and completeLesson start together, and completeLesson's response is
                // what hides the progress dialog.
                isProgress = true

                weekLesson?.id?.let { apiLessonsAndItsExercise(it) }

                completeLesson()
            }, {
                progress.hide()

                Log.i(AppBaseApplication.instance.TAG, it.message ?: "")
                toastS(this, it.localizedMessage)
            })
    }

    private fun completeLesson() {
        // Nothing is posted when the lesson has no id.
        weekLesson?.id?.let { lessonId ->
            compositeDisposable += WorkoutRepository.postLessonComplete(lessonId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    progress.hide()

                    // A finished course that offers all-access to a non-subscriber opens the promo
                    // with COURSE_COMPLETED and skips the other checks below.
                    if (response.data?.courseCompleted == true && response.data?.showAllAccess == true &&
                        !SubscriptionUtils.isSubscribed()) {
                        val intent = Intent(this@LessonAndExerciseActivity, AllAccessPromoActivity::class.java)
                        intent.putExtra("course_id", weekData?.fk_course as Serializable?)
                        intent.putExtra("all_access_source", AllAccessSourceEnum.COURSE_COMPLETED as Serializable)
                        startActivity(intent)
                        return@subscribe
                    }

                    // Otherwise an all-access offer to a non-subscriber opens the promo with
                    // POST_WORKOUT, and every other case, including a failed request, falls
                    // through to the review prompt.
                    if (response.data?.showAllAccess == true &&
                        !SubscriptionUtils.isSubscribed()) {
                        val intent = Intent(this@LessonAndExerciseActivity, AllAccessPromoActivity::class.java)
                        intent.putExtra("course_id", weekData?.fk_course as Serializable?)
                        intent.putExtra("all_access_source", AllAccessSourceEnum.POST_WORKOUT as Serializable)
                        startActivity(intent)
                    } else {
                        showReviewPrompt()
                    }
                }, {
                    progress.hide()

                    showReviewPrompt()
                })
        }
    }

    private fun showReviewPrompt() {
        // The flag is set before the dialog appears, so the prompt is shown at most once, however
        // the user answers.
        if (Preferences.get(Preferences.Key.DID_SHOW_REVIEW_PROMPT) == true) {
            return
        }
        Preferences.set(Preferences.Key.DID_SHOW_REVIEW_PROMPT, true)
        AppDialog(this)
            .setCancelable(false)
            .setTitle(getString(R.string.are_you_enjoying_the_app))
            .setPositiveButton(getString(R.string.love_it)) {
                // Events are logged only when courseId is known. Every answer path ends by leaving
                // this screen through onBackPressed.
                courseId?.let { id ->
                    EventUtils.logPositiveInAppReviewEvent(this, tableId = id.toString())
                }
                AppDialog(this)
                    .setCancelable(false)
                    .setTitle("⭐️⭐️⭐️⭐️⭐️")
                    .setMessage(getString(R.string.would_you_mind_reviewing))
                    .setPositiveButton(getString(R.string.sure)) {
                        courseId?.let { id ->
                            EventUtils.logAppStoreReviewClickedEvent(this, tableId = id.toString())
                        }
                        // This opens the Play Store listing of this package and then leaves this
                        // screen, also where no store application is installed.
                        val uri =
                            Uri.parse("market://details?id=" + this@LessonAndExerciseActivity.packageName)
                        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
                        try {
                            this@LessonAndExerciseActivity.startActivity(goToMarket)
                        } catch (e: ActivityNotFoundException) {
                        }
                        onBackPressed()
                    }
                    .setNegativeButton(getString(R.string.no_thanks)) {
                        onBackPressed()
                    }.show()
            }
            .setNegativeButton(getString(R.string.not_really)) {
                courseId?.let { id ->
                    EventUtils.logNegativeInAppReviewEvent(this, tableId = id.toString())
                }
                onBackPressed()
            }
            .show()
    }

    /**
     * Grouped entries count as done by group.completedOnValue, and ungrouped ones by their first
     * exercise's completed_on. Ungrouped entries with no exercises are skipped, and a null list
     * yields true.
     */
    private fun isAllCompleted(): Boolean {
        lessonsAndItsExerciseFinalList?.forEach {
            if (it.group != null) {
                if (it.group?.completedOnValue.isNullOrEmpty()) {
                    return false
                }
                return@forEach
            }
            if (it.exercises.isNullOrEmpty()) {
                return@forEach
            }

            if (it.exercises[0].completed_on.isNullOrEmpty()) {
                return false
            }
        }
        return true
    }

    override fun onResume() {
        super.onResume()

        // Reloads when returning to the screen, once the first load has finished, so progress made
        // on the video or timer screens appears here.
        if (!isProgress) {
            weekLesson?.id?.let { apiLessonsAndItsExercise(it) }
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // The focus change is passed on to windowFocusChanged after the platform handling.
        windowFocusChanged(hasFocus)
    }
}
