/*
 * Stores the home screen, courses, course weeks and lessons as JSON files in the app's files
 * directory, one file per key built by createKey, and prefetches their images into Glide's cache.
 * cacheEntireCourse drives the write path: the course file first, then each week fetched from
 * WorkoutRepository, then that week's lessons. The readers load a file back and overlay offline
 * progress kept in Realm, such as intro video watch times and exercise completions. Completion
 * flows upward: getLesson fills exercises, getCourseWeek derives each lesson's completion from
 * getLesson, and getCourse derives each week's completion from getCourseWeek. Image downloads are
 * detached from the returned Completables, and their errors are swallowed.
 */
package co.renretor.renretor.repository

import android.content.Context
import co.renretor.renretor.AppBaseApplication
import co.renretor.renretor.api.ApiClient
import co.renretor.renretor.models.course.CourseModel
import co.renretor.renretor.models.courseWeek.OfflineIntroVideo
import co.renretor.renretor.models.courseWeek.WeekComplete
import co.renretor.renretor.models.home.HomeScreenModel
import co.renretor.renretor.models.lessonsItsExcercise.CourseLessonModel
import co.renretor.renretor.models.lessonsItsExcercise.OfflineExercise
import co.renretor.renretor.models.weekItsLession.WeekItsLessonData
import co.renretor.renretor.utils.Optional
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.target.Target.SIZE_ORIGINAL
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableEmitter
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.Singles
import io.reactivex.rxjava3.schedulers.Schedulers.io
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * Holds no fields; all state lives on disk, so any method can be called at any time, and a second
 * write to the same key overwrites the earlier file.
 */
object CacheRepository {
    // Home Screen Data
    fun cacheHomeScreen(homeScreen: HomeScreenModel): Completable {
        // No ids are given, so the key is the bare prefix and the file is "home.json".
        val key = createKey(KeyType.HOME)
        val imageUrls: MutableList<String> = ArrayList()
        // Null lists are skipped and entries with a null photo are dropped, so only real URLs
        // reach Glide.
        homeScreen.continuePrograms?.let { list -> imageUrls.addAll(list.mapNotNull { it.photo }) }
        homeScreen.recommendedPrograms?.let { list -> imageUrls.addAll(list.mapNotNull { it.photo }) }
        homeScreen.products?.forEach { product ->
            imageUrls.addAll(product.media.mapNotNull { it.url })
        }
        // distinct() downloads a URL shared by several sections only once; onErrorComplete keeps
        // one failed image from failing the merge.
        val cacheImage =
            imageUrls.distinct().map { cacheImage(it).onErrorComplete() }
        // Serialization happens when the method is called, not on subscription, so the file holds
        // the model as it was passed in.
        val dataJson = ApiClient.getInstance().gson.toJson(homeScreen)
        // An exception thrown by writeText inside create reaches the subscriber as an error, and
        // then doOnComplete never starts the image downloads.
        return Completable.create { emitter: CompletableEmitter ->
            val filesDir = AppBaseApplication.instance.filesDir
            val file = File(filesDir, "$key.json")
            file.writeText(dataJson)

            emitter.onComplete()
        }.doOnComplete {
            // Subscribed separately on the io scheduler without keeping the disposable, so the
            // caller completes without waiting for images and never sees their failures.
            Completable.merge(cacheImage).subscribeOn(io()).subscribe()
        }
    }

    fun getHomeScreen(): Single<Optional<HomeScreenModel>> {
        val key = createKey(KeyType.HOME)
        val filesDir = AppBaseApplication.instance.filesDir
        // The File is resolved when the method is called, but its existence is checked only on
        // subscription.
        val file = File(filesDir, "$key.json")
        return Single.create { emitter ->
            if (!file.exists())
                // A missing cache file is reported as an empty Optional, not as an error.
                emitter.onSuccess(Optional.empty())
            else {
                // readText sits outside the try, so an I/O failure here ends the Single with an
                // error rather than an empty result.
                val dataJson = file.readText()
                var data: HomeScreenModel? = null
                try {
                    data = ApiClient.getInstance().gson.fromJson(
                        dataJson,
                        HomeScreenModel::class.java
                    )
                } catch (e: Exception) {
                    // An unreadable cache file counts as no cache
                }
                emitter.onSuccess(Optional.ofNullable(data))
            }
        }
    }

    // Course Data
    fun cacheEntireCourse(course: CourseModel): Completable {
        // Without an id or a week count nothing is written, not even the course file, and the
        // Completable completes at once.
        val courseId = course.id ?: return Completable.complete()
        val noOfWeeks = course.noOfWeeks ?: return Completable.complete()

        // One Completable per week, numbered from 1; for noOfWeeks = 3 these are weeks 1, 2 and 3,
        // and for 0 or less the range is empty and only the course file is written.
        val weekCalls = (1..noOfWeeks).map { weekNum ->
            WorkoutRepository.getWeekAndItsLessons(courseId, weekNum)
                .flatMapCompletable { weekData ->
                    val weekItsExercises = weekData.response
                    // Lessons with a null id are left out, so they are never fetched or cached.
                    val dayIds = weekItsExercises?.lessons?.mapNotNull { it.id }

                    // A week with no response or no lesson list gets no week file and no lesson
                    // calls.
                    if (weekItsExercises == null || dayIds == null)
                        Completable.complete()
                    else {
                        val lessonCalls = dayIds.map { dayId ->
                            WorkoutRepository.getLessonAndItsExercises(dayId)
                                .flatMapCompletable {
                                    // A lesson response without data is skipped instead of failing
                                    // the week.
                                    it.data?.let { lesson -> cacheLesson(lesson) } ?: Completable.complete()
                                }
                        }

                        // The week file is written before its lessons are fetched, and the lessons
                        // then run concurrently through merge.
                        cacheCourseWeek(weekItsExercises, courseId, weekNum)
                            .andThen(Completable.merge(lessonCalls))
                    }
                }
        }

        // Weeks run concurrently; merge fails fast, so a network error in any week or lesson ends
        // the whole Completable with that error while files already written stay on disk.
        return cacheCourse(course).andThen(Completable.merge(weekCalls))
    }

    fun cacheCourse(course: CourseModel): Completable {
        // For course id 12 the key is "course_sectionc12"; a null id gives the bare
        // "course_section".
        val key = createKey(KeyType.COURSE_SECTION, courseId = course.id)
        val dataJson = ApiClient.getInstance().gson.toJson(course)

        val cacheImage =
            if (course.photo == null) Completable.complete() else cacheImage(course.photo!!).onErrorComplete()

        return Completable.create { emitter: CompletableEmitter ->
            val filesDir = AppBaseApplication.instance.filesDir
            val file = File(filesDir, "$key.json")
            file.writeText(dataJson)

            emitter.onComplete()
        }.doOnComplete {
            // The photo download is detached from the returned Completable, as in cacheHomeScreen.
            cacheImage.subscribeOn(io()).subscribe()
        }
    }

    /**
     * Reads the course file, then enriches it with intro video watch times and completed weeks
     * derived from the cached week files.
     */
    fun getCourse(courseId: Int): Single<Optional<CourseModel>> {
        val key = createKey(KeyType.COURSE_SECTION, courseId)
        val filesDir = AppBaseApplication.instance.filesDir
        val file = File(filesDir, "$key.json")
        return Single.create<Optional<CourseModel>> { emitter ->
            if (!file.exists())
                emitter.onSuccess(Optional.empty())
            else {
                val dataJson = file.readText()
                var data: CourseModel? = null
                try {
                    data = ApiClient.getInstance().gson.fromJson(
                        dataJson,
                        CourseModel::class.java
                    )
                } catch (e: Exception) {
                    // An unreadable cache file counts as no cache
                }
                emitter.onSuccess(Optional.ofNullable(data))
            }
        }.flatMap { optional ->
            val response = optional.value
            // A null noOfWeeks gives no week numbers, and completed_weeks comes back empty.
            val weekNumbers = response?.noOfWeeks?.let { noOfWeeks -> (1..noOfWeeks).toList() }
            val introVideo = response?.intro_video
            val introVideos = response?.intro_videos ?: listOf()

            // Videos without an id get no lookup and are therefore missing from the returned
            // intro_videos list.
            val introVideoSingles = introVideos.mapNotNull { video ->
                video.id?.let { videoId ->
                    RealmRepository.shared.QueryBuilder(false, OfflineIntroVideo::class.java)
                        .where {
                            it.equalTo("introVideoId", videoId)
                        }
                        .fetchOne().map {
                            // A watched_on from the server wins; only when it is null is the
                            // locally stored watch time used.
                            if (video.watched_on != null) video
                            else video.copy(watched_on = it.value?.toModel()?.watchedOn)
                        }
                }
            }

            // With no intro video the Single yields an empty Optional at once, so the zip below
            // still has all three sources.
            val introVideoSingle = if (introVideo == null) Single.just(Optional.empty())
            else RealmRepository.shared.QueryBuilder(false, OfflineIntroVideo::class.java)
                .where {
                    it.equalTo("introVideoId", introVideo.id)
                }
                .fetchOne().map {
                    if (introVideo.watched_on != null) Optional.ofNullable(introVideo)
                    else Optional.ofNullable(introVideo.copy(watched_on = it.value?.toModel()?.watchedOn))
                }

            val weekCompletions =
                if (weekNumbers == null) listOf() else weekNumbers.map { weekNumber ->
                    val weekComplete =
                        WeekComplete(null, courseId, null, null, weekNumber, weekNumber)

                    return@map getCourseWeek(
                        courseId,
                        weekNumber
                    ).map { optWeek ->
                        val week = optWeek.value
                        val lessons = week?.lessons
                        // A week counts as complete only if its cached week exists and every
                        // lesson has a non-empty completed_on; an empty lesson list passes all()
                        // and yields a completion with a null completedOn.
                        if (lessons != null && lessons.all { !it.completed_on.isNullOrEmpty() })
                            Optional.ofNullable(
                                weekComplete.copy(
                                    completedOn = lessons.sortedBy {
                                        val formattedCompletedOn =
                                            SimpleDateFormat(
                                                "yyyy-MM-dd HH:mm:ss",
                                                Locale.getDefault()
                                            ).apply {
                                                // Timestamps are read as GMT, the same zone
                                                // getLesson uses when it formats them.
                                                timeZone = TimeZone.getTimeZone("GMT")
                                            }.parse(it.completed_on!!)!!.time
                                        return@sortedBy formattedCompletedOn
                                    }.lastOrNull()?.completed_on
                                )
                            )
                        else Optional.empty()
                    }
                }

            // concat runs the weeks one after another, so results stay in week order; empty
            // Optionals for unfinished weeks are dropped in the map below.
            val completedWeeks = Single.concat(weekCompletions).toList()
            val videoSingle = Single.concat(introVideoSingles).toList()
            // zip waits for all three sources; if the course file was missing or unreadable,
            // response is null and the result is still an empty Optional.
            Singles.zip(completedWeeks, videoSingle, introVideoSingle)
                .map {
                    val cWeeks = it.first
                    val videos = it.second
                    val introVideo = it.third

                    return@map Optional.ofNullable(
                        response?.copy(
                            completed_weeks = ArrayList(cWeeks.mapNotNull { opt -> opt.value }),
                            intro_video = introVideo.value,
                            intro_videos = ArrayList(videos)
                        )
                    )
                }
        }
    }

    fun cacheCourseWeek(
        week: WeekItsLessonData,
        courseId: Int,
        weekNum: Int
    ): Completable {
        // For course 12, week 3 the key is "course_weekc12w3", which is what getCourseWeek and
        // getCourse read back.
        val key = createKey(KeyType.COURSE_WEEK, courseId = courseId, weekNum = weekNum)
        val dataJson = ApiClient.getInstance().gson.toJson(week)

        // Unlike the other writers, this one prefetches no images.
        return Completable.create { emitter: CompletableEmitter ->
            val filesDir = AppBaseApplication.instance.filesDir
            val file = File(filesDir, "$key.json")
            file.writeText(dataJson)

            emitter.onComplete()
        }
    }

    /**
     * Reads a week file and rebuilds it with intro video watch times and lesson completions
     * derived from the cached lesson files.
     */
    fun getCourseWeek(
        courseId: Int,
        weekNum: Int
    ): Single<Optional<WeekItsLessonData>> {
        val key = createKey(KeyType.COURSE_WEEK, courseId = courseId, weekNum = weekNum)
        val filesDir = AppBaseApplication.instance.filesDir
        val file = File(filesDir, "$key.json")
        return Single.create<Optional<WeekItsLessonData>> { emitter ->
            if (!file.exists())
                emitter.onSuccess(Optional.empty())
            else {
                val dataJson = file.readText()
                var data: WeekItsLessonData? = null
                try {
                    data = ApiClient.getInstance().gson.fromJson(
                        dataJson,
                        WeekItsLessonData::class.java
                    )
                } catch (e: Exception) {
                    // An unreadable cache file counts as no cache
                }
                emitter.onSuccess(Optional.ofNullable(data))
            }
        }.flatMap {
            val weekData = it.value
            // toList() takes a copy, so the lessons are mapped over a snapshot of the deserialized
            // list.
            val lessons = weekData?.lessons?.toList()
            val introVideo = weekData?.intro_video
            val introVideos = weekData?.intro_videos ?: listOf()

            // Same lookup as in getCourse: a server watched_on wins, and videos without an id are
            // dropped from the result.
            val introVideoFetch = introVideos.mapNotNull { video ->
                video.id?.let { videoId ->
                    RealmRepository.shared.QueryBuilder(false, OfflineIntroVideo::class.java)
                        .where {
                            it.equalTo("introVideoId", videoId)
                        }
                        .fetchOne().map {
                            if (video.watched_on != null) video
                            else video.copy(watched_on = it.value?.toModel()?.watchedOn)
                        }
                }
            }

            val introVideoSingle = if (introVideo == null) Single.just(Optional.empty())
            else RealmRepository.shared.QueryBuilder(false, OfflineIntroVideo::class.java)
                .where {
                    it.equalTo("introVideoId", introVideo.id)
                }
                .fetchOne().map {
                    if (introVideo.watched_on != null) Optional.ofNullable(introVideo)
                    else Optional.ofNullable(introVideo.copy(watched_on = it.value?.toModel()?.watchedOn))
                }

            // Each lesson with an id is re-read through getLesson; lessons without an id are left
            // out of the returned week.
            val fetchLessons = lessons?.mapNotNull { lesson ->
                lesson.id?.let { lessonId ->
                    getLesson(lessonId).map { optLesson ->
                        val lessonModel = optLesson.value
                        val exercises = lessonModel?.exercises
                        // When every exercise has a completion, the lesson's completed_on is
                        // replaced by the latest exercise completion even if the server already
                        // set one; otherwise the lesson is returned unchanged.
                        if (exercises != null && exercises.all { !it.completed_on.isNullOrEmpty() })
                            lesson.copy(
                                completed_on = exercises.sortedBy {
                                    val formattedCompletedOn =
                                        SimpleDateFormat(
                                            "yyyy-MM-dd HH:mm:ss",
                                            Locale.getDefault()
                                        ).apply {
                                            // Parsed in GMT to match the strings getLesson writes;
                                            // a malformed string throws and fails the Single.
                                            timeZone = TimeZone.getTimeZone("GMT")
                                        }.parse(it.completed_on!!)!!.time
                                    return@sortedBy formattedCompletedOn
                                }.lastOrNull()?.completed_on
                            )
                        else lesson
                    }
                }
            } ?: listOf()

            // concat keeps lessons in their original order, so the rebuilt week lists them as the
            // cached file did.
            val lessSingle = Single.concat(fetchLessons).toList()
            val videoSingle = Single.concat(introVideoFetch).toList()
            Singles.zip(lessSingle, videoSingle, introVideoSingle)
                .map {
                    val lessonItems = it.first
                    val items = it.second
                    val video = it.third

                    // A missing or unreadable week file leaves weekData null, giving an empty
                    // Optional after the lookups finish.
                    return@map Optional.ofNullable(
                        weekData?.copy(
                            intro_video = video.value,
                            intro_videos = ArrayList(items),
                            lessons = ArrayList(lessonItems)
                        )
                    )
                }
        }
    }

    /**
     * downloadOnly stores the file in Glide's disk cache at original size; the Completable
     * completes or fails through the listener callbacks.
     */
    private fun cacheImage(url: String): Completable {
        return Completable.create { emitter: CompletableEmitter ->
            Glide.with(AppBaseApplication.instance as Context)
                .downloadOnly()
                .load(url)
                .addListener(object : RequestListener<File> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<File>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // A null GlideException is replaced so the emitter always receives a
                        // Throwable.
                        emitter.onError(e ?: Error("Unable to download image"))
                        // Returning false lets Glide continue its normal handling of the result
                        // after the emitter has been told.
                        return false
                    }

                    override fun onResourceReady(
                        resource: File,
                        model: Any,
                        target: Target<File>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        emitter.onComplete()
                        return false
                    }
                })
                .submit(SIZE_ORIGINAL, SIZE_ORIGINAL)
        }
    }

    // Lessons
    fun cacheLesson(lesson: CourseLessonModel): Completable {
        // For lesson 5 the key is "lessonl5", which getLesson reads back.
        val key = createKey(KeyType.LESSON, dayId = lesson.id)
        val dataJson = ApiClient.getInstance().gson.toJson(lesson)
        // A lesson with null exercises writes no file at all, so getLesson later reports it as
        // absent.
        val exercises = lesson.exercises ?: return Completable.complete()

        // Both the video and tutorial thumbnails are prefetched; exercises lacking one are simply
        // skipped.
        val imageUrls: MutableList<String> =
            exercises.mapNotNull { it.video_thumbnail }.toMutableList()
        imageUrls.addAll(exercises.mapNotNull { it.tutorial_video_thumbnail })
        val cacheImage =
            imageUrls.distinct().map { cacheImage(it).onErrorComplete() }

        return Completable.create { emitter: CompletableEmitter ->
            val filesDir = AppBaseApplication.instance.filesDir
            val file = File(filesDir, "$key.json")
            file.writeText(dataJson)

            emitter.onComplete()
        }.doOnComplete {
            // The thumbnails download in the background after the file is written, as in
            // cacheHomeScreen.
            Completable.merge(cacheImage).subscribeOn(io()).subscribe()
        }
    }

    /**
     * Reads a lesson file and overlays each exercise's offline round and completion time from
     * Realm.
     */
    fun getLesson(lessonId: Int): Single<Optional<CourseLessonModel>> {
        val key = createKey(KeyType.LESSON, dayId = lessonId)
        val filesDir = AppBaseApplication.instance.filesDir
        val file = File(filesDir, "$key.json")
        return Single.create<Optional<CourseLessonModel>> { emitter ->
            if (!file.exists())
                emitter.onSuccess(Optional.empty())
            else {
                val dataJson = file.readText()
                var data: CourseLessonModel? = null
                try {
                    data = ApiClient.getInstance().gson.fromJson(
                        dataJson,
                        CourseLessonModel::class.java
                    )
                } catch (e: Exception) {
                    // An unreadable cache file counts as no cache
                }
                emitter.onSuccess(Optional.ofNullable(data))
            }
        }.flatMap { optional ->
            val lessonModel = optional.value
            // Each exercise is matched against every offline record with its exerciseId.
            val exerciseFetches = lessonModel?.exercises?.toList()?.map { exercise ->
                return@map RealmRepository.shared.QueryBuilder(false, OfflineExercise::class.java)
                    .where { q ->
                        q.equalTo("exerciseId", exercise.id)
                    }
                    .fetchAll().map { items ->
                        // Prefer the offline record with the highest round
                        val item = items.maxByOrNull { it.round ?: -1 }
                        // An exercise with a server completion is kept as is; otherwise round and
                        // completed_on come from the offline record, and both become null when no
                        // record exists.
                        if (exercise.completed_on == null) {
                            val formattedCompletedOn = item?.completedOn?.let { completedOn ->
                                SimpleDateFormat(
                                    "yyyy-MM-dd HH:mm:ss",
                                    Locale.getDefault()
                                ).apply {
                                    // Formatted in GMT with the same pattern the week and course
                                    // readers parse.
                                    timeZone = TimeZone.getTimeZone("GMT")
                                }.format(completedOn)
                            }
                            exercise.copy(round = item?.round, completed_on = formattedCompletedOn)
                        } else exercise
                    }
            } ?: listOf()

            // concat keeps exercises in their cached order before they replace the lesson's
            // exercise list.
            return@flatMap Single.concat(exerciseFetches).toList().map { fetchedSets ->
                Optional.ofNullable(
                    lessonModel?.copy(exercises = ArrayList(fetchedSets))
                )
            }
        }
    }

    // Helpers
    private fun createKey(
        type: KeyType,
        courseId: Int? = null,
        weekNum: Int? = null,
        dayId: Int? = null,
        introVideoId: Int? = null
    ): String {
        // Tagged segments are appended in a fixed order c, w, l, i; for COURSE_WEEK, course 7,
        // week 2 the key is "course_weekc7w2". Null parts are omitted, so calls with null ids
        // share the bare prefix.
        var key = type.value

        if (courseId != null)
            key += "c$courseId"
        if (weekNum != null)
            key += "w$weekNum"
        if (dayId != null)
            key += "l$dayId"
        if (introVideoId != null)
            key += "i$introVideoId"

        return key
    }

    /**
     * Each value becomes the file name prefix, so changing one leaves existing cache files unread.
     */
    private enum class KeyType(val value: String) {
        HOME("home"),
        COURSE_SECTION("course_section"),
        COURSE_WEEK("course_week"),
        LESSON("lesson"),
        COURSE_INTRO_VIDEO("course_intro_video")
    }
}
