/*
 * Shows one course, loaded through request on every resume, which shows a progress dialog and
 * toasts any error. The course screen has a weeks grid, sections, intro videos and a switch that
 * caches the course's videos. Choosing a week swaps the content view to a week layout that is
 * inflated once and kept in weekBinding. While weekBinding is set, back, the restart button and
 * the reset all act on that week. closeWeek restores the course layout and reloads the course.
 * Lessons open LessonAndExerciseActivity, and an intro video opens a player whose result marks
 * that video as watched.
 */
package co.renretor.renretor.ui.home.course

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.renretor.renretor.R
import co.renretor.renretor.api.services.VideoDownloader
import co.renretor.renretor.constants.COURSE_INTRO
import co.renretor.renretor.constants.ON_COURSE_INTRO_VIDEO_WATCHED
import co.renretor.renretor.constants.WEEK_COURSE
import co.renretor.renretor.databinding.ActivityCourseBinding
import co.renretor.renretor.databinding.ActivityCourseWeekBinding
import co.renretor.renretor.databinding.ItemWeekDayBinding
import co.renretor.renretor.models.course.CourseModel
import co.renretor.renretor.models.courseWeek.CourseIntroVideo
import co.renretor.renretor.models.courseWeek.OfflineIntroVideo
import co.renretor.renretor.models.courseWeek.WeekDataFinal
import co.renretor.renretor.models.weekItsLession.WeekLesson
import co.renretor.renretor.repository.RealmRepository
import co.renretor.renretor.repository.WorkoutRepository
import co.renretor.renretor.sonicbase.decorators.putNumber
import co.renretor.renretor.sonicbase.decorators.putStr
import co.renretor.renretor.sonicbase.decorators.putWeekDay
import co.renretor.renretor.sonicbase.decorators.putWeekLesson
import co.renretor.renretor.sonicbase.recyclerView.AppBaseRecyclerViewAdapter
import co.renretor.renretor.sonicbase.recyclerView.BaseRecyclerViewItem
import co.renretor.renretor.sonicbase.recyclerView.RecyclerViewItemClickListener
import co.renretor.renretor.sonicbase.ui.AppBaseActivity
import co.renretor.renretor.ui.courseList.CourseListViewModel
import co.renretor.renretor.ui.home.course.dialog.ResetProgressDialog
import co.renretor.renretor.utils.SubscriptionUtils
import com.bumptech.glide.Glide
import com.thedevelopercat.sonic.viewModels.SonicViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.plusAssign
import java.util.Date

/** A course ("course_id"): its weeks, sections and intro videos; a week shows its lessons. */
class CourseActivity : AppBaseActivity<ActivityCourseBinding, SonicViewModel>(), RecyclerViewItemClickListener,
    ResetProgressDialog.OnRestartWorkoutCallback {

    private var courseId = 0
    private var course: CourseModel? = null
    private var weekBinding: ActivityCourseWeekBinding? = null
    /**
     * Set while a week is shown, or when a week is waiting to open from the extras; loadCourse
     * reopens it after each load.
     */
    private var week: WeekDataFinal? = null
    private var lessons = listOf<WeekLesson>()
    /**
     * The lesson waiting to open from the extras; it is set back to 0 once opened.
     */
    private var lessonId = 0
    /**
     * Matched in onActivityResult to recognise the intro-video player's result.
     */
    private val introRequestCode = 100

    override fun getLayout() = R.layout.activity_course

    override fun getViewModelClass() = SonicViewModel::class.java

    override fun initViews() {
        super.initViews()
        // extra gives 0 when the key is missing or is not a whole number.
        courseId = extra("course_id")
        // A week or lesson link (DeepLinkManager) opens that week, then that lesson, once the course has loaded
        week = extra("week").takeIf { it > 0 }?.let { WeekDataFinal(it, courseId) }
        lessonId = extra("lesson_id")
        getBinding()?.apply {
            setOnClickListener(back, favoriteButtonButton, shareButton, ivRestart, txtMore)
            recycler.layoutManager = GridLayoutManager(this@CourseActivity, 2)
            recyclerSection.layoutManager = LinearLayoutManager(this@CourseActivity, RecyclerView.HORIZONTAL, false)
            introRecyclerView.layoutManager = LinearLayoutManager(this@CourseActivity)
            downloadSwitch.setOnClickListener { onDownloadSwitched(downloadSwitch.isChecked) }
        }
    }

    // The lists put numbers; a link's query values come as strings (DeepLinkDispatch puts them over DeepLinkManager's)
    private fun extra(key: String) = intent?.extras?.get(key)?.toString()?.toIntOrNull() ?: 0

    /**
     * The course is reloaded on every resume. When a week is open, loadCourse shows it again, so
     * the week's lessons and progress refresh too.
     */
    override fun onResume() {
        super.onResume()
        loadCourse()
    }

    /**
     * The dialog is dismissed on both success and failure, and observeOn delivers both on the main
     * thread, so callbacks can touch views.
     */
    private fun <T : Any> request(single: Single<T>, onSuccess: (T) -> Unit) {
        progress.show()
        compositeDisposable += single.observeOn(AndroidSchedulers.mainThread()).subscribe({
            progress.dismiss()
            onSuccess(it)
        }, {
            progress.dismiss()
            toastS(this, it.localizedMessage)
        })
    }

    private fun loadCourse() {
        request(WorkoutRepository.getCourseAndItsWeeks(courseId)) { response ->
            val course = response.data ?: return@request
            // The lists' purchase check, kept for links: a course without access opens what a list opens for it
            if (!course.isPurchased && !SubscriptionUtils.isSubscribed()) {
                CourseListViewModel.openLocked(this, course)
                // finish returns Unit, so it serves as the lambda's result.
                return@request finish()
            }
            this.course = course
            showCourse(course)
            week?.let { showWeek(it) }
        }
    }

    private fun showCourse(course: CourseModel) {
        val binding = getBinding() ?: return
        binding.courseTitle.text = course.title
        binding.txtDescription.text = course.description
        Glide.with(binding.coursePhoto).load(course.photo).into(binding.coursePhoto)
        binding.favoriteButtonButton.alpha = if (course.isFavorite == true) 1f else 0.4f
        // The week count uses noOfWeeks, then the number of week_titles, then 0. For example, with
        // noOfWeeks null and 6 titles there are 6 cells.
        val weeks = course.noOfWeeks ?: course.week_titles?.size ?: 0
        val done = course.completed_weeks?.size ?: 0
        binding.sbProgress.max = weeks
        binding.sbProgress.progress = done
        binding.tvProgress.text = "$done/$weeks"
        // One cell per week from 1 to weeks, titled from its week_titles entry or else "Week n",
        // and marked done if it appears in completed_weeks; with 0 weeks the range is empty.
        binding.recycler.adapter = AppBaseRecyclerViewAdapter(this, ArrayList((1..weeks).map { w ->
            WeekDataFinal(w, courseId, course.week_titles?.find { it.week == w }?.weekTitle ?: getString(R.string.week) + " " + w,
                course.completed_weeks?.any { it.week == w } == true)
        }), this)
        binding.recyclerSection.adapter = AppBaseRecyclerViewAdapter(this, course.sections ?: arrayListOf(), this)
        binding.introRecyclerView.adapter = AppBaseRecyclerViewAdapter(this, course.intro_videos ?: arrayListOf(), this)
        val urls = course.video_urls.orEmpty()
        // The download row shows only when isDirectDownloadVisible is 1 and there are videos to
        // fetch.
        binding.downloadGroup.visibility = if (course.isDirectDownloadVisible == 1 && urls.isNotEmpty()) View.VISIBLE else View.GONE
        binding.downloadSwitch.isChecked = urls.isNotEmpty() && VideoDownloader.isAllDownloaded(urls)
    }

    private fun showWeek(week: WeekDataFinal) {
        this.week = week
        // The week layout is inflated and set as content only the first time. The course binding
        // is kept, so closeWeek can put it back.
        val weekBinding = weekBinding ?: ActivityCourseWeekBinding.inflate(layoutInflater).also {
            weekBinding = it
            setContentView(it.root)
            setOnClickListener(it.back, it.ivRestart)
            it.recycler.layoutManager = LinearLayoutManager(this)
            it.introRecyclerView.layoutManager = LinearLayoutManager(this)
        }
        // Shows the week's own title until the server's title arrives.
        weekBinding.tvWeek.text = week.title
        request(WorkoutRepository.getWeekAndItsLessons(courseId, week.id ?: 0)) { response ->
            val data = response.response
            weekBinding.tvWeek.text = data?.weekTitle?.weekTitle ?: week.title
            lessons = data?.lessons.orEmpty()
            // A lesson counts as done when completed_on is not empty.
            val done = lessons.count { !it.completed_on.isNullOrEmpty() }
            weekBinding.seekbar.max = lessons.size
            weekBinding.seekbar.progress = done
            // Integer percent: 2 of 3 lessons done shows 66%. An empty week shows 0%, which avoids
            // dividing by zero.
            weekBinding.percentage.text = "${if (lessons.isEmpty()) 0 else done * 100 / lessons.size}%"
            weekBinding.introRecyclerView.adapter = AppBaseRecyclerViewAdapter(this, data?.intro_videos ?: arrayListOf(), this)
            // lessonAdapter reads the lessons field directly, and setting it again makes the list
            // rebind from the new lessons.
            weekBinding.recycler.adapter = lessonAdapter
            // lessonId is cleared before opening, so later reloads on resume do not reopen the
            // same lesson.
            lessons.find { it.id == lessonId }?.let { lessonId = 0; openLesson(it) }
        }
    }

    /**
     * Clearing weekBinding puts back, restart and reset into course mode; the course is then
     * reloaded to show any change.
     */
    private fun closeWeek() {
        weekBinding = null
        week = null
        getBinding()?.let { setContentView(it.root) }
        loadCourse()
    }

    private class LessonHolder(val binding: ItemWeekDayBinding) : RecyclerView.ViewHolder(binding.root)

    private val lessonAdapter = object : RecyclerView.Adapter<LessonHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            LessonHolder(ItemWeekDayBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = lessons.size

        override fun onBindViewHolder(holder: LessonHolder, position: Int) {
            val lesson = lessons[position]
            val binding = holder.binding
            binding.txtLesson.text = lesson.title
            binding.imgCheck.setImageResource(
                if (lesson.completed_on.isNullOrEmpty()) R.drawable.ic_status_exercise_uncomplete else R.drawable.ic_status_exercise_complete
            )
            binding.click.setOnClickListener { openLesson(lesson) }
        }
    }

    /**
     * Without a current week nothing opens, because the next screen needs the week in its bundle.
     */
    private fun openLesson(lesson: WeekLesson) {
        val week = week ?: return
        startNextActivity(LessonAndExerciseActivity::class.java,
            android.os.Bundle().putWeekDay(week).putWeekLesson(lesson).putNumber("course_id", courseId))
    }

    /**
     * Clicks with any other action type or item class, such as section clicks, do nothing here.
     */
    override fun onItemClick(position: Int, item: BaseRecyclerViewItem?, actionType: Int) {
        when {
            actionType == WEEK_COURSE && item is WeekDataFinal -> showWeek(item)
            actionType == COURSE_INTRO && item is CourseIntroVideo -> {
                val bundle = android.os.Bundle().putStr("url", item.introvideo_url)
                item.id?.let { bundle.putNumber("course_intro_video_id", it) }
                startActivityForResult(Intent(this, WorkoutDetailVideoActivity::class.java).putExtras(bundle), introRequestCode)
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 0 stands for no id; only a real id leads to a mark-as-watched post.
        val introVideoId = data?.getIntExtra("course_intro_video_id", 0) ?: 0
        if (requestCode == introRequestCode && resultCode == ON_COURSE_INTRO_VIDEO_WATCHED && introVideoId != 0) {
            compositeDisposable += WorkoutRepository.postMarkIntroVideoAsWatched(introVideoId)
                .observeOn(AndroidSchedulers.mainThread())
                // Kept offline when the post fails; AppBaseApplication posts it when the connection returns
                .onErrorResumeNext { RealmRepository.shared.save(OfflineIntroVideo(introVideoId, Date())) }
                .subscribe({ loadCourse() }, { toastS(this, it.localizedMessage) })
        }
    }

    /**
     * In course mode weekBinding is null, so the week branches never match the clicked view.
     */
    override fun onClick(v: View) {
        super.onClick(v)
        val binding = getBinding()
        when (v) {
            binding?.back -> finish()
            weekBinding?.back -> closeWeek()
            binding?.favoriteButtonButton -> toggleFavorite()
            binding?.shareButton -> share()
            binding?.txtMore -> binding.txtDescription.toggle()
            binding?.ivRestart -> showReset(ResetProgressDialog.Config.COURSE)
            weekBinding?.ivRestart -> showReset(ResetProgressDialog.Config.WEEK)
        }
    }

    private fun showReset(config: ResetProgressDialog.Config) {
        val dialog = ResetProgressDialog.newInstance()
        dialog.config = config
        dialog.setOnRestartWorkoutCallback(this)
        dialog.show(supportFragmentManager, "Reset Progress")
    }

    override fun onRestartWorkout() {
        // Copied into a local val so it can be smart-cast after the null check.
        val week = week
        // While a week is on screen the reset covers only that week, and the week is reshown
        // afterwards; otherwise the whole course is reset and reloaded.
        request(if (weekBinding != null && week != null) WorkoutRepository.postResetWeekProgress(courseId, week.id ?: 0)
        else WorkoutRepository.postResetCourseProgress(courseId)) {
            if (weekBinding != null && week != null) showWeek(week) else loadCourse()
        }
    }

    private fun toggleFavorite() {
        // A null isFavorite counts as not favorite, so the first tap favourites the course.
        val isFavorite = course?.isFavorite != true
        compositeDisposable += WorkoutRepository.favoriteCourse(courseId, isFavorite)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The local flag and the button change only after the server call succeeds.
                course?.isFavorite = isFavorite
                getBinding()?.favoriteButtonButton?.alpha = if (isFavorite) 1f else 0.4f
            }, { toastS(this, it.localizedMessage) })
    }

    private fun share() {
        val course = course ?: return
        // Title and image URL on separate lines; a null one is left out.
        val text = listOfNotNull(course.title, course.shareImageUrl).joinToString("\n")
        startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), null))
    }

    /**
     * Downloads are tied to VideoDownloader's per-course CompositeDisposable rather than this
     * activity's. Turning the switch off clears that disposable, which stops any running download,
     * and then deletes the cached files.
     */
    private fun onDownloadSwitched(isOn: Boolean) {
        val binding = getBinding() ?: return
        val urls = course?.video_urls.orEmpty()
        val disposable = VideoDownloader.getCompositeDisposable(courseId)
        if (!isOn) {
            disposable.clear()
            disposable += VideoDownloader.removeVideos(urls).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ binding.downloadProgressTextView.text = "" }, { toastS(this, it.localizedMessage) })
            return
        }
        compositeDisposable += VideoDownloader.canDownload(urls, course?.downloadSize)
            .flatMapObservable { can ->
                if (can) VideoDownloader.cacheVideos(this, urls)
                else io.reactivex.rxjava3.core.Observable.error(IllegalStateException("Not enough space"))
            }
            .publish()
            .autoConnect(1) { disposable += it }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ percent ->
                binding.downloadProgressBar.progress = percent.toInt()
                binding.downloadProgressTextView.text = "${percent.toInt()}%"
            }, {
                // Any failure, including lack of space, unticks the switch; setting isChecked in
                // code does not fire its click listener.
                binding.downloadSwitch.isChecked = false
                toastS(this, it.localizedMessage)
            })
    }

    override fun onBackPressed() {
        // In week mode, back returns to the course instead of leaving the screen.
        if (weekBinding != null) closeWeek() else super.onBackPressed()
    }
}
