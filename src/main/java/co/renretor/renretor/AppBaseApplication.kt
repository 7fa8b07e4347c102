/*
 * Runs once per process start to set up the app's services: the Facebook, Firebase, Realm, photo
 * picker, RevenueCat, Branch, Rx error and Stripe SDKs. It also keeps one ExoPlayer disk cache in
 * the companion object and registers the download notification channel. Last, it starts a
 * network-driven sync that uploads exercise results and intro-video "watched" marks saved in Realm
 * while offline, and deletes each row once its upload succeeds. The local isSyncing flag is shared
 * between the sync lambdas so that a second connection event does not upload the same exercises
 * again.
 */
package co.renretor.renretor

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.net.NetworkInfo
import android.net.Uri
import android.os.Build
import android.widget.ImageView

import co.renretor.renretor.api.EndPoints
import co.renretor.renretor.constants.Taskcode
import co.renretor.renretor.models.FitEventModel
import co.renretor.renretor.models.courseWeek.OfflineIntroVideo
import co.renretor.renretor.models.lessonsItsExcercise.OfflineExercise
import co.renretor.renretor.models.lessonsItsExcercise.OfflineExercisePayload
import co.renretor.renretor.models.login.response.UserDataResponse
import co.renretor.renretor.repository.EventRepository
import co.renretor.renretor.repository.RealmRepository
import co.renretor.renretor.repository.WorkoutRepository
import co.renretor.renretor.utils.Constants
import co.renretor.renretor.utils.Preferences

import com.bumptech.glide.Glide
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.github.pwittchen.reactivenetwork.library.rx3.ReactiveNetwork
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.upstream.cache.CacheEvictor
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import com.stripe.android.PaymentConfiguration
import com.thedevelopercat.sonic.base.SonicApplication
import com.thedevelopercat.sonic.utils.PreferencesUtils

import io.branch.referral.Branch
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import io.realm.Realm

import lv.chi.photopicker.ChiliPhotoPicker
import lv.chi.photopicker.loader.ImageLoader
import java.io.File

class AppBaseApplication : SonicApplication() {

    val TAG = AppBaseApplication::class.java.simpleName

    override val baseUrl: String
        get() = EndPoints.BASE_URL

    /**
     * Process-wide holders. The three cache fields stay null until onCreate fills them, so readers
     * must not use them before the Application has been created.
     */
    companion object {
        @JvmStatic
        lateinit var instance: AppBaseApplication
        var simpleCache: SimpleCache? = null
        var cacheEvictor: CacheEvictor? = null
        var exoDatabaseProvider: ExoDatabaseProvider? = null
        /**
         * 1024 * 1024 * 1024 = 1,073,741,824 bytes, that is 1 GiB.
         */
        var exoPlayerCacheSize: Long = 1024L * 1024 * 1024
    }

    override fun onCreate() {
        // Set before super.onCreate() and every initializer below, so anything they trigger that
        // reads the lateinit instance finds it set instead of throwing.
        instance = this
        super.onCreate()

        FacebookSdk.sdkInitialize(applicationContext)
        AppEventsLogger.activateApp(this)
        FacebookSdk.setAutoLogAppEventsEnabled(true)

        PreferencesUtils.initSharedPreferences(this)
        FirebaseApp.initializeApp(this)
        Realm.init(this)
        ChiliPhotoPicker.init(
            object : ImageLoader {
                override fun loadImage(
                    context: Context,
                    view: ImageView,
                    uri: Uri
                ) {
                    Glide.with(context).load(uri).centerCrop().into(view)
                }
            },
            "co.renretor.renreTor.file_provider"
        )

        // Null when no user is stored, in which case the user ID, display name and email passed to
        // RevenueCat are all null.
        val user = Preferences.get(Preferences.Key.USER) as UserDataResponse?
        // RC
        Purchases.configure(
            PurchasesConfiguration.Builder(this, Constants.REVENUE_CAT_API_KEY)
                .appUserID(user?.id?.toString())
                .build()
        )
        // Purchases.sharedInstance is only usable after configure, so these calls must stay below
        // it.
        Purchases.sharedInstance.setDisplayName(user?.name)
        Purchases.sharedInstance.setEmail(user?.email)

        Branch.getAutoInstance(this)
        // Rx errors that cannot reach a subscriber are recorded in Crashlytics instead of going to
        // RxJava's default handling.
        RxJavaPlugins.setErrorHandler { error ->
            FirebaseCrashlytics.getInstance().recordException(error)
        }
        PaymentConfiguration.init(applicationContext, Constants.STRIPE_KEY)

        // Each guard creates its object only once per process. A second SimpleCache on the same
        // "exoplayer" folder would be rejected by ExoPlayer. The evictor and database provider
        // must exist before the cache, which dereferences them with !!. NoOpCacheEvictor never
        // removes entries.
        if (cacheEvictor == null) cacheEvictor = NoOpCacheEvictor()
        if (exoDatabaseProvider == null) exoDatabaseProvider = ExoDatabaseProvider(this)
        if (simpleCache == null) simpleCache = SimpleCache(File(cacheDir, "exoplayer"), cacheEvictor!!, exoDatabaseProvider!!)

        // Create notification channels
        createNotificationChannels()
        syncSavedExercises()
    }

    private fun syncSavedExercises() {
        // Captured by the lambdas below. It is set true when an exercise upload starts and reset
        // when the connected chain ends or fails, and the filter drops exercise lists while it is
        // true.
        var isSyncing = false
        val exercisePostAndClearRealmObservable = RealmRepository.shared.QueryBuilder(
            false,
            OfflineExercise::class.java
        )
            .fetchAll()
            .filter { !isSyncing && it.isNotEmpty() }
            .flatMapCompletable {
                isSyncing = true
                // All exercises in one emission go into a single bulk request. For example, 3
                // saved rows give one post with 3 exercises, then one delete of those 3 ids, then
                // an event with count 3.
                val payload = OfflineExercisePayload(it.map { exercise -> exercise.toModel() })
                WorkoutRepository.postBulkExerciseUpdate(payload)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .andThen(
                        RealmRepository.shared.QueryBuilder(
                            false,
                            OfflineExercise::class.java
                        ).where { query -> query.`in`("_id", it.map { exercise -> exercise._id }.toTypedArray()) }.delete()
                    )
                    .doOnComplete {
                        // The event request's result is observed with an empty observer that is
                        // never removed.
                        EventRepository.postAppEvent(
                            FitEventModel(
                                "offline_exercises_posted",
                                title = "Offline Exercises Posted",
                                content = mapOf("count" to payload.exercises.size)
                            ),
                            Taskcode.FIT_EVENT
                        ).observeForever { }
                    }
            }
        val introVideoPostAndClearRealmObservable = RealmRepository.shared.QueryBuilder(
            false,
            OfflineIntroVideo::class.java
        )
            .fetchAll()
            .filter { it.isNotEmpty() }
            .flatMapCompletable {
                // Builds one request per saved video, each followed by deleting the Realm rows
                // with that introVideoId.
                val postIntroVideos = it.map { video ->
                    WorkoutRepository.postMarkIntroVideoAsWatched(video.introVideoId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .andThen(
                            RealmRepository.shared.QueryBuilder(
                                false,
                                OfflineIntroVideo::class.java
                            )
                                .where { it.equalTo("introVideoId", video.introVideoId) }
                                .delete()
                        )
                }
                // Runs the per-video chains together. It completes when all of them complete, and
                // fails as soon as any one fails.
                Completable.merge(postIntroVideos)
            }
        // distinctUntilChanged keeps repeats of an equal connectivity value from starting the sync
        // again.
        ReactiveNetwork.observeNetworkConnectivity(this)
            .distinctUntilChanged()
            .flatMapCompletable { connectivity ->
                when (connectivity.state()) {
                    NetworkInfo.State.CONNECTED -> {
                        // Exercises are synced before intro videos, because andThen subscribes to
                        // the video chain only after the exercise chain completes. onErrorComplete
                        // keeps a failure from ending the outer connectivity subscription.
                        exercisePostAndClearRealmObservable
                            .andThen(introVideoPostAndClearRealmObservable)
                            .doOnError { isSyncing = false }
                            .doOnComplete { isSyncing = false }
                            .onErrorComplete()
                    }
                    else -> {
                        // Any state other than CONNECTED starts no work.
                        Completable.complete()
                    }
                }

            }.subscribe({

            }, { })
    }

    private fun createNotificationChannels() {
        // Notification channels exist only from API 26 (O) on, so nothing is created on older
        // devices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = getString(R.string.notification_channel_offline_download)
            val descriptionText = getString(R.string.notification_channel_offline_download)
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            // The same localized string is used as the channel id, its name and its description,
            // so notifications for this channel must be posted with that same string as their
            // channel id.
            val channel = NotificationChannel(name, name, importance).apply {
                description = descriptionText
            }
            val notificationManager: NotificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Creating a channel whose id already exists does not add a second one; it only
            // updates the existing channel's name and description.
            notificationManager.createNotificationChannel(channel)
        }
    }
}
