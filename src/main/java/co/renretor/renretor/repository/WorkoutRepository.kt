/*
 * Wraps the WorkoutService calls behind one shared repository object, for courses, weeks, lessons,
 * exercise progress, resets, favorites and AI workout suggestions. Calls return in one of two
 * styles: LiveData<SonicResponse>, built by the base class's makeRequest and tagged with a
 * Taskcode, or RxJava Single/Completable, which the caller subscribes to. The progress methods
 * turn a CompleteExerciseModel into a key-value map for the request body. getWeekAndItsLessons
 * runs two requests and joins them, so the lesson response carries a week title from the course's
 * week list.
 */
package co.renretor.renretor.repository

import androidx.lifecycle.LiveData

import co.renretor.renretor.AppBaseApplication
import co.renretor.renretor.R
import co.renretor.renretor.api.services.WorkoutService
import co.renretor.renretor.constants.Taskcode
import co.renretor.renretor.models.aiWorkout.AiWorkoutRecommendation
import co.renretor.renretor.models.course.CourseModel
import co.renretor.renretor.models.courseWeek.CourseWeekResponse
import co.renretor.renretor.models.courseWeek.WeekTitle
import co.renretor.renretor.models.date.DateStyleEnum
import co.renretor.renretor.models.favorites.PostFavoritePayload
import co.renretor.renretor.models.home.response.WorkoutResponse
import co.renretor.renretor.models.lessonsItsExcercise.CompleteExerciseModel
import co.renretor.renretor.models.lessonsItsExcercise.CompleteExerciseResponse
import co.renretor.renretor.models.lessonsItsExcercise.LessonsAndItsExcerciseResponse
import co.renretor.renretor.models.lessonsItsExcercise.OfflineExercisePayload
import co.renretor.renretor.models.lessonsItsExcercise.WorkoutCompleteResponse
import co.renretor.renretor.models.weekItsLession.WeekItsLessonResponse
import co.renretor.renretor.sonicbase.rest.AppBaseRepository
import co.renretor.renretor.utils.Optional

import com.thedevelopercat.sonic.rest.SonicResponse

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.zipWith
import io.reactivex.rxjava3.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A Kotlin object, so one shared instance; AppBaseRepository gets WorkoutService through
 * getServiceClass, and every method below calls that service through retrofit.
 */
object WorkoutRepository : AppBaseRepository<WorkoutService>() {
    override fun getServiceClass() = WorkoutService::class.java

    /**
     * Hands the service call and Taskcode.GET_WORKOUT to makeRequest and returns its LiveData; the
     * other LiveData methods follow the same pattern with their own Taskcode.
     */
    fun getWorkoutOld(): LiveData<SonicResponse> =
        makeRequest(retrofit.getWorkoutOld(), Taskcode.GET_WORKOUT)

    /**
     * subscribeOn(Schedulers.io()) makes the request start on an IO thread, whatever thread the
     * caller subscribes from.
     */
    fun getCourses(): Single<WorkoutResponse> =
        retrofit.getCourses().subscribeOn(Schedulers.io())

    fun getCourseAndItsWeeksOld(courseId: Int): LiveData<SonicResponse> =
        makeRequest(retrofit.getCourseAndItsWeeksOld(courseId), Taskcode.GET_COURSE_WEEK)

    fun getCourseAndItsWeeks(courseId: Int): Single<CourseWeekResponse> =
        retrofit.getCourseAndItsWeeks(courseId).subscribeOn(Schedulers.io())

    fun getCourseAndItsSections(courseId: Int): Single<CourseWeekResponse> =
        retrofit.getCourseAndItsSections(courseId).subscribeOn(Schedulers.io())

    /**
     * Builds two Singles: one fetches the course's weeks to pick a title, the other fetches the
     * week's lessons. The lesson response is returned with weekTitle set from the first.
     */
    fun getWeekAndItsLessons(course_id: Int, week: Int): Single<WeekItsLessonResponse> {
        val weekTitleSingle = getCourseAndItsWeeks(course_id)
            .subscribeOn(Schedulers.io())
            .map { it ->
                // Without week titles from the course, build a generic "Week N" title
                val weekTitle = if (it.data?.week_titles.isNullOrEmpty()) {
                    // Example: course 7 with no week_titles and week 3 gives courseId 7, week 3,
                    // weekDescription 3 and a title of the "week" string resource, a space and 3.
                    Optional.ofNullable(
                        WeekTitle(
                            courseName = "",
                            courseId = course_id,
                            week = week,
                            weekTitle = AppBaseApplication.instance.getString(R.string.week) + ' ' + week,
                            weekDescription = week
                        )
                    )

                } else {
                    // Takes the first entry whose week equals the requested week; if none matches,
                    // the Optional is empty and weekTitle ends up null.
                    Optional.ofNullable(it.data?.week_titles?.find { it.week == week })
                }
                weekTitle
            }

        // zipWith subscribes to both Singles and emits only once both succeed; if either one
        // fails, the whole result fails.
        return retrofit.getWeekAndItsLessons(course_id, week)
            .subscribeOn(Schedulers.io())
            .zipWith(weekTitleSingle)
            .map { (response, weekTitle) ->
                response.copy(
                    response = response.response?.copy(
                        weekTitle = weekTitle.value
                    )
                )
            }
    }

    fun getCourseAndItsLessons(courseId: Int): LiveData<SonicResponse> =
        makeRequest(retrofit.getCourseAndItsLessons(courseId), Taskcode.GET_COURSE_ITS_LESSON)

    /**
     * lessonId is passed as both arguments of the service call.
     */
    fun getLessonAndItsExercisesOld(lessonId: Int): LiveData<SonicResponse> =
        makeRequest(
            retrofit.getLessonAndItsExercisesOld(lessonId, lessonId),
            Taskcode.GET_EXCERCISE_ITS_LESSON
        )

    /**
     * No subscribeOn is set here, so the call runs on whatever scheduler the caller supplies.
     */
    fun getLessonAndItsExercises(lessonId: Int): Single<LessonsAndItsExcerciseResponse> =
        retrofit.getLessonAndItsExercises(lessonId, lessonId)

    fun postBulkExerciseUpdate(payload: OfflineExercisePayload) =
        retrofit.postBulkExerciseUpdate(payload).subscribeOn(Schedulers.io())


    fun checkUpadte(
        version: String,
        device: String,
        platform: String
    ): LiveData<SonicResponse> {
        return makeRequest(
            retrofit.checkUpdateApp(version, device, platform),
            Taskcode.CHECK_UPDATE
        )
    }

    /**
     * Builds the request body by hand. A null groupId is sent as "" and a null round as 1; for
     * example, groupId = null and round = null send fk_group = "" and round = 1.
     */
    fun postCompleteLessonAndItsExerciseOld(requestModel: CompleteExerciseModel): LiveData<SonicResponse> {
        val map = hashMapOf<String, Any?>()
        map["fk_lesson"] = requestModel.lessonId
        map["course_id"] = requestModel.courseId
        map["week"] = requestModel.week
        map["day"] = requestModel.day
        map["fk_exercise"] = requestModel.exerciseId
        map["fk_group"] = requestModel.groupId ?: ""
        map["round"] = requestModel.round ?: 1
        map["lastRound"] = requestModel.lastRound

        return makeRequest(
            retrofit.postCompleteLessonAndItsExercisesOld(
                map
            ),
            Taskcode.POST_COMPLETE_EXCERCISE_ITS_LESSON
        )
    }

    fun postLessonComplete(lessonId: Int): Single<WorkoutCompleteResponse> {
        // The timestamp is taken when this method is called, not when the Single is subscribed. It
        // uses the device's default time zone.
        val currentDateTime =
            SimpleDateFormat(DateStyleEnum.ISO_8601.value, Locale.US).format(Date())
        return retrofit.postLessonComplete(lessonId, currentDateTime)
    }

    /**
     * Sends the same map as postCompleteLessonAndItsExerciseOld but returns a Single on the IO
     * scheduler instead of LiveData.
     */
    fun postCompleteLessonAndItsExercise(requestModel: CompleteExerciseModel): Single<CompleteExerciseResponse> {
        val map = hashMapOf<String, Any?>()
        map["fk_lesson"] = requestModel.lessonId
        map["course_id"] = requestModel.courseId
        map["week"] = requestModel.week
        map["day"] = requestModel.day
        map["fk_exercise"] = requestModel.exerciseId
        map["fk_group"] = requestModel.groupId ?: ""
        map["round"] = requestModel.round ?: 1
        map["lastRound"] = requestModel.lastRound

        return retrofit.postCompleteLessonAndItsExercises(
            map
        ).subscribeOn(Schedulers.io())
    }

    /**
     * This reset map leaves out round and lastRound. It reuses
     * Taskcode.POST_COMPLETE_EXCERCISE_ITS_LESSON, so its LiveData result carries the same tag as
     * a completion.
     */
    fun getResetLessonAndItsExercise(requestModel: CompleteExerciseModel): LiveData<SonicResponse> {
        val map = hashMapOf<String, Any?>()
        map["fk_lesson"] = requestModel.lessonId
        map["course_id"] = requestModel.courseId
        map["week"] = requestModel.week
        map["day"] = requestModel.day
        map["fk_exercise"] = requestModel.exerciseId
        map["fk_group"] = requestModel.groupId ?: ""
        return makeRequest(
            retrofit.getResetExerciseComplete(
                map
            ),
            Taskcode.POST_COMPLETE_EXCERCISE_ITS_LESSON
        )
    }

    /**
     * Same keys as getResetLessonAndItsExercise. The Single has no subscribeOn, so the caller
     * chooses the thread.
     */
    fun postResetLessonAndItsExercise(requestModel: CompleteExerciseModel): Single<CompleteExerciseResponse> {
        val map = hashMapOf<String, Any?>()
        map["fk_lesson"] = requestModel.lessonId
        map["course_id"] = requestModel.courseId
        map["week"] = requestModel.week
        map["day"] = requestModel.day
        map["fk_exercise"] = requestModel.exerciseId
        map["fk_group"] = requestModel.groupId ?: ""
        return retrofit.postResetExerciseComplete(
            map
        )
    }

    /**
     * Only course_id and week are sent, so the request names a whole week of the course, not a
     * single lesson or exercise.
     */
    fun postResetWeekProgress(courseId: Int, week: Int): Single<CompleteExerciseResponse> {
        val map = hashMapOf<String, Any?>()
        map["course_id"] = courseId
        map["week"] = week
        return retrofit.postResetWeekProgress(map)
    }

    /**
     * Only course_id is sent, so the request covers the whole course.
     */
    fun postResetCourseProgress(courseId: Int): Single<CompleteExerciseResponse> {
        val map = hashMapOf<String, Any?>()
        map["course_id"] = courseId
        return retrofit.postResetCourseProgress(map)
    }

    fun postMarkIntroVideoAsWatched(introVideoId: Int): Completable =
        retrofit.postMarkIntroVideoAsWatched(introVideoId)

    /**
     * Unwraps the response so callers get only its courses list.
     */
    fun getFavoriteCourses(): Single<List<CourseModel>> =
        retrofit.getFavoriteCourses().map { it.courses }
            .subscribeOn(Schedulers.io())

    /**
     * attributes is forwarded unchanged, and only the recommendations list of the response is
     * emitted.
     */
    fun createAiWorkout(attributes: String): Single<List<AiWorkoutRecommendation>> =
        retrofit.createAiWorkout(attributes).map { it.recommendations }
            .subscribeOn(Schedulers.io())

    /**
     * courseId and isFavorite are wrapped in a PostFavoritePayload. The Completable only signals
     * success or error and carries no data.
     */
    fun favoriteCourse(courseId: Int, isFavorite: Boolean): Completable =
        retrofit.favoriteCourse(PostFavoritePayload(courseId, isFavorite))
            .subscribeOn(Schedulers.io())
}
