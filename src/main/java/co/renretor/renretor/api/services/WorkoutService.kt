/*
 * Declares the Retrofit API for the workout backend: course, section, week and lesson lookups,
 * marking and resetting exercise completion, bulk upload of offline exercise results, favorites,
 * app-version reporting and AI workout creation. Retrofit generates the implementation, and each
 * method maps to one HTTP endpoint. Some endpoints are declared twice: once returning a Call,
 * which the caller executes or enqueues itself, and once returning an RxJava Single or
 * Completable, which needs an RxJava3 call adapter on the Retrofit instance. Every method takes a
 * header map that defaults to AppRequestHeaderManager.header, read each time the method is called
 * without that argument.
 */
package co.renretor.renretor.api.services

import co.renretor.renretor.models.aiWorkout.AiWorkoutResponse
import co.renretor.renretor.models.courseItsLesson.CourseItsLessonResponse
import co.renretor.renretor.models.courseWeek.CourseWeekResponse
import co.renretor.renretor.models.favorites.FavoriteCoursesResponse
import co.renretor.renretor.models.favorites.PostFavoritePayload
import co.renretor.renretor.models.home.response.WorkoutResponse
import co.renretor.renretor.models.lessonsItsExcercise.CompleteExerciseResponse
import co.renretor.renretor.models.lessonsItsExcercise.LessonsAndItsExcerciseResponse
import co.renretor.renretor.models.lessonsItsExcercise.OfflineExercisePayload
import co.renretor.renretor.models.lessonsItsExcercise.WorkoutCompleteResponse
import co.renretor.renretor.models.weekItsLession.WeekItsLessonResponse
import co.renretor.renretor.sonicbase.rest.AppRequestHeaderManager
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Kotlin would otherwise emit a wildcard type such as Map<String, ? extends Object> for the
 * Map<String, Any?> parameters, and Retrofit rejects parameter types containing wildcards.
 */
@JvmSuppressWildcards
interface WorkoutService {

    @GET("/api/v1/custom/courseAndItsLessons?")
    fun getCourseAndItsLessons(
        @Query("course_id") courseId: Int,
        @HeaderMap headers: Map<String, String>? = AppRequestHeaderManager.header
    ): Call<CourseItsLessonResponse>

    /**
     * Both lesson_id and fk_lesson are sent as query parameters. The Old variant below hits the
     * same URL but returns a Call.
     */
    @GET("/api/v1/custom/lessonAndItsExercises?")
    fun getLessonAndItsExercises(
        @Query("lesson_id") lessonId: Int,
        @Query("fk_lesson") fkLesson: Int,
        @HeaderMap headers: Map<String, String>? = AppRequestHeaderManager.header
    ): Single<LessonsAndItsExcerciseResponse>

    @GET("/api/v1/custom/lessonAndItsExercises?")
    fun getLessonAndItsExercisesOld(
        @Query("lesson_id") lessonId: Int,
        @Query("fk_lesson") fkLesson: Int,
        @HeaderMap headers: Map<String, String>? = AppRequestHeaderManager.header
    ): Call<LessonsAndItsExcerciseResponse>


    /**
     * This method and the next two share one endpoint and response type. They differ only in name
     * and in Single versus Call.
     */
    @GET("/api/v1/custom/courseAndItsSections?")
    fun getCourseAndItsSections(
        @Query("course_id") course_id: Int,
        @HeaderMap headers: Map<String, String>? = AppRequestHeaderManager.header
    ): Single<CourseWeekResponse>

    @GET("/api/v1/custom/courseAndItsSections?")
    fun getCourseAndItsWeeks(
        @Query("course_id") course_id: Int,
        @HeaderMap headers: Map<String, String>? = AppRequestHeaderManager.header
    ): Single<CourseWeekResponse>

    @GET("/api/v1/custom/courseAndItsSections?")
    fun getCourseAndItsWeeksOld(
        @Query("course_id") course_id: Int,
        @HeaderMap headers: Map<String, String>? = AppRequestHeaderManager.header
    ): Call<CourseWeekResponse>

    @GET("/api/v1/custom/weekAndItsLessons?")
    fun getWeekAndItsLessons(
        @Query("course_id") course_id: Int,
        @Query("week") week: Int,
        @HeaderMap headers: Map<String, String>? = AppRequestHeaderManager.header
    ): Single<WeekItsLessonResponse>

    @GET("/api/v1/custom/CoursesAndChallenges")
    fun getWorkoutOld(
        @HeaderMap headers: Map<String, String>? = AppRequestHeaderManager.header
    ): Call<WorkoutResponse>

    @GET("/api/v1/custom/CoursesAndChallenges")
    fun getCourses(
        @HeaderMap headers: Map<String, String>? = AppRequestHeaderManager.header
    ): Single<WorkoutResponse>

    /**
     * The params are sent as a form-encoded body, with each value converted by its toString.
     * Retrofit throws if any map value is null, so callers must drop null entries first.
     */
    @FormUrlEncoded
    @POST("/api/v1/custom/markExerciseComplete?")
    fun postCompleteLessonAndItsExercises(
        @FieldMap params: Map<String, Any?>,
        @HeaderMap headers: Map<String, String>? = AppRequestHeaderManager.header
    ): Single<CompleteExerciseResponse>

    @FormUrlEncoded
    @POST("/api/v1/custom/markExerciseComplete?")
    fun postCompleteLessonAndItsExercisesOld(
        @FieldMap params: Map<String, Any?>,
        @HeaderMap headers: Map<String, String>? = AppRequestHeaderManager.header
    ): Call<CompleteExerciseResponse>

    /**
     * The reset endpoint is reached here by GET and below by POST. In both, the params travel in
     * the URL, so the POST carries an empty body.
     */
    @GET("/api/v1/custom/resetExerciseComplete?")
    fun getResetExerciseComplete(
        @QueryMap params: Map<String, Any?>,
        @HeaderMap headers: Map<String, String>? = AppRequestHeaderManager.header
    ): Call<CompleteExerciseResponse>

    @POST("/api/v1/custom/resetExerciseComplete?")
    fun postResetExerciseComplete(
        @QueryMap params: Map<String, Any?>,
        @HeaderMap headers: Map<String, String>? = AppRequestHeaderManager.header
    ): Single<CompleteExerciseResponse>

    /**
     * The params map goes into the query string, like the other reset calls. A null value in it
     * makes Retrofit throw.
     */
    @POST("/api/v1/custom/resetWeekExercises?")
    fun postResetWeekProgress(
        @QueryMap params: Map<String, Any?>,
        @HeaderMap headers: Map<String, String>? = AppRequestHeaderManager.header
    ): Single<CompleteExerciseResponse>

    @POST("/api/v1/custom/resetFullCourse?")
    fun postResetCourseProgress(
        @QueryMap params: Map<String, Any?>,
        @HeaderMap headers: Map<String, String>? = AppRequestHeaderManager.header
    ): Single<CompleteExerciseResponse>

    /**
     * The table=user_lesson parameter is fixed in the path, and obj_id and completed_on are
     * appended after it. For example, id 7 yields ...?table=user_lesson&obj_id=7&completed_on=...
     */
    @POST("/api/v1/custom/markCourseOrLessonComplete?table=user_lesson")
    fun postLessonComplete(
        @Query("obj_id") id: Int,
        @Query("completed_on") completedOn: String,
        @HeaderMap headers: Map<String, String>? = AppRequestHeaderManager.header
    ): Single<WorkoutCompleteResponse>

    /**
     * The payload is serialized by the configured converter. The Completable reports only success
     * or failure and discards any response body.
     */
    @POST("/api/v1/bulkExerciseUpdate")
    fun postBulkExerciseUpdate(
        @Body(
        ) payload: OfflineExercisePayload,
        @HeaderMap headers: Map<String, String>? = AppRequestHeaderManager.header
    ): Completable

    @POST("/api/v1/custom/setUserAppVersion")
    fun checkUpdateApp(
        @Query("currAppVersion") versionNumber: String,
        @Query("device") device: String,
        @Query("platform") platform: String,
        @HeaderMap headers: Map<String, String>? = AppRequestHeaderManager.header
    ): Call<CourseItsLessonResponse>

    /**
     * All wizard attributes travel in a single query string value, so the caller must encode them
     * into that one string.
     */
    @POST("/api/v1/workout_wizard")
    fun createAiWorkout(
        @Query("attributes") attributes: String,
        @HeaderMap headers: Map<String, String>? = AppRequestHeaderManager.header
    ): Single<AiWorkoutResponse>

    @POST("/api/v1/custom/markIntroVideoAsWatched")
    fun postMarkIntroVideoAsWatched(
        @Query("introvideo_id") introVideoId: Int,
        @HeaderMap headers: Map<String, String>? = AppRequestHeaderManager.header
    ): Completable

    /**
     * The lesson and course favorite calls below take the same payload type and differ only in
     * endpoint.
     */
    @POST("/api/v1/favorites/lesson")
    fun favoriteWorkout(
        @Body(
        ) payload: PostFavoritePayload,
        @HeaderMap headers: Map<String, String>? = AppRequestHeaderManager.header
    ): Completable

    @POST("/api/v1/favorites/course")
    fun favoriteCourse(
        @Body(
        ) payload: PostFavoritePayload,
        @HeaderMap headers: Map<String, String>? = AppRequestHeaderManager.header
    ): Completable

    @GET("/api/v1/favorites/courses")
    fun getFavoriteCourses(@HeaderMap headers: Map<String, String>? = AppRequestHeaderManager.header): Single<FavoriteCoursesResponse>


}
