/*
 * Caches video URLs into the application's shared ExoPlayer SimpleCache and reports sizes,
 * progress and free-space checks as RxJava streams. Sizes come from getRequestLength, which tries
 * a byte count saved in Preferences, then cache metadata, then an HTTP HEAD request;
 * getTotalDownloadSize and cacheVideos write looked-up sizes back to Preferences for later calls.
 * cacheVideos registers a cancel flag per url in cacheCancelMap, and removeVideos and
 * clearVideoCache set that flag before deleting the url's cache entry so a running CacheUtil.cache
 * stops. Progress is a percentage in which every distinct url carries an equal share. Several
 * methods dereference simpleCache with !!, so the application cache must exist.
 */
package co.renretor.renretor.api.services

import android.app.Activity
import android.net.Uri
import android.os.Environment
import android.os.StatFs
import android.webkit.URLUtil

import co.renretor.renretor.AppBaseApplication
import co.renretor.renretor.R
import co.renretor.renretor.constants.Taskcode
import co.renretor.renretor.models.FitEventModel
import co.renretor.renretor.repository.EventRepository
import co.renretor.renretor.ui.events.EventUtils
import co.renretor.renretor.utils.Preferences

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.FileDataSource
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheKeyFactory
import com.google.android.exoplayer2.upstream.cache.CacheUtil
import com.google.android.exoplayer2.upstream.cache.ContentMetadata
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.exoplayer2.util.Util

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableEmitter
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.disposables.CompositeDisposable

import java.io.FileNotFoundException
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection
import java.util.concurrent.atomic.AtomicBoolean

object VideoDownloader {

    /**
     * Read once when the object is first used and never reassigned here, so a cache created later
     * in the application is not seen.
     */
    private var simpleCache: SimpleCache? = AppBaseApplication.simpleCache
    private val mContext = AppBaseApplication.instance

    /**
     * One flag per url; a later cacheVideos call for the same url replaces the entry, and entries
     * are never removed.
     */
    private val cacheCancelMap = mutableMapOf<String, AtomicBoolean>()
    private val disposableMap = mutableMapOf<Int, CompositeDisposable>()

    /**
     * Creates and stores a CompositeDisposable on first use of an id, so repeated calls with that
     * id share one instance.
     */
    fun getCompositeDisposable(id: Int): CompositeDisposable {
        val cd = disposableMap[id] ?: CompositeDisposable()
        disposableMap[id] = cd
        return cd
    }

    // Uses the stored or cached length, falling back to a HEAD request when neither is known
    private fun getRequestLength(url: String): Double {
        val uri = Uri.parse(url)
        val dataSpec = DataSpec(uri)
        val cacheKey = CacheUtil.DEFAULT_CACHE_KEY_FACTORY.buildCacheKey(dataSpec)
        // Set by getTotalDownloadSize and cacheVideos after an earlier lookup.
        var progress: Long? = Preferences[Preferences.Key.CONTENT_DOWNLOAD_SIZE(url)] as Long?
        if (progress == null) {
            progress = simpleCache?.let {
                // A DataSpec built from a uri alone has an unset length and position 0, so this
                // normally yields the cached content length unchanged.
                val result = if (dataSpec.length != C.LENGTH_UNSET.toLong()) {
                    dataSpec.length
                } else {
                    val contentLength = ContentMetadata.getContentLength(it.getContentMetadata(cacheKey))
                    if (contentLength == C.LENGTH_UNSET.toLong()) {
                        C.LENGTH_UNSET.toLong()
                    } else {
                        contentLength - dataSpec.absoluteStreamPosition
                    }
                }
                result
            }
        }
        // -1 is C.LENGTH_UNSET. getFileSize can itself return -1 when the server gives no length.
        return if (progress == null || progress == -1L) {
            getFileSize(URL(url)).toDouble()
        } else {
            progress.toDouble()
        }
    }

    /**
     * Each url yields (total bytes, cached bytes). concat subscribes to them one after another,
     * and a missing file or rejected HTTP response gives a total of 0 while keeping the cached
     * bytes.
     */
    private fun getDownloadProgressPair(videoUrls: List<String>): Single<Pair<Double, Double>> {
        return Single.concat(
            videoUrls.map { url ->
                val uri = Uri.parse(url)
                val dataSpec = DataSpec(uri)
                val cacheKeyFactory: CacheKeyFactory = CacheUtil.DEFAULT_CACHE_KEY_FACTORY
                Single.create { source: SingleEmitter<Pair<Double, Double>> ->
                    val cached = CacheUtil.getCached(dataSpec, simpleCache!!, cacheKeyFactory)
                    try {
                        val total = getRequestLength(url)
                        source.onSuccess(Pair(total, cached.second.toDouble()))
                    } catch (t: Throwable) {
                        when {
                            t is FileNotFoundException || t.cause is FileNotFoundException -> {
                                source.onSuccess(Pair(0.0, cached.second.toDouble()))
                            }
                            t is FileDataSource.FileDataSourceException || t.cause is FileDataSource.FileDataSourceException -> {
                                source.onSuccess(Pair(0.0, cached.second.toDouble()))
                            }
                            t is HttpDataSource.InvalidResponseCodeException || t.cause is HttpDataSource.InvalidResponseCodeException -> {
                                source.onSuccess(Pair(0.0, cached.second.toDouble()))
                            }
                            else -> {
                                source.onError(t)
                            }
                        }
                    }
                }
            }
        ).toList().map { pairs ->
            var total = 0.0
            var cached = 0.0
            pairs.forEach {
                cached += it.second
            }
            pairs.forEach {
                total += it.first
            }
            Pair(total, cached)
        }
    }

    fun getDownloadProgress(videoUrls: List<String>): Single<Double> {
        return getDownloadProgressPair(videoUrls).map {
            val (total, cached) = it
            // Example: 700 cached of 1000 gives 70.0. With a total of 0 the Double division yields
            // Infinity, or NaN when nothing is cached.
            cached * 100.0 / total
        }
    }

    fun totalCachedSize(): Long {
        // Bytes currently held by the cache, or 0 without one.
        return simpleCache?.cacheSpace ?: 0L
    }

    fun canDownload(videoUrls: List<String>, downloadSize: Int?): Single<Boolean> {
        val stat = StatFs(Environment.getExternalStorageDirectory().path)
        // Block size times available block count is the free space on the volume.
        val bytesAvailable = stat.blockSizeLong * stat.availableBlocksLong
        // A non-null downloadSize is compared as given; only a null one triggers the per-url size
        // lookup.
        return if (downloadSize != null) {
            Single.just(downloadSize < bytesAvailable.toDouble())
        } else {
            getTotalDownloadSize(videoUrls, downloadSize).map { size ->
                size < bytesAvailable.toDouble()
            }
        }
    }

    fun isAllDownloaded(urls: List<String>): Boolean {
        return urls.all { isDownloaded(it) }
    }

    fun isDownloaded(url: String): Boolean {
        val uri = Uri.parse(url)
        val dataSpec = DataSpec(uri)
        val cacheKeyFactory = CacheUtil.DEFAULT_CACHE_KEY_FACTORY
        val cached = CacheUtil.getCached(dataSpec, simpleCache!!, cacheKeyFactory)
        // Example: 500 of 1000 bytes cached gives 50.0, so the url is not counted as downloaded.
        return cached.second * 100.0 / cached.first >= 100.0
    }

    fun getTotalDownloadSize(videoUrls: List<String>, downloadSize: Int?): Single<Double> {
        // A positive known size skips all network and cache lookups.
        if (downloadSize != null && downloadSize > 0) {
            return Single.just(downloadSize.toDouble())
        } else {
            // The sizes are only summed, so the order in which merge delivers them does not
            // matter.
            return Single.merge(
                videoUrls.map { url ->
                    Single.create { source: SingleEmitter<Double> ->
                        try {
                            val total = getRequestLength(url)
                            source.onSuccess(total)
                        } catch (t: Throwable) {
                            source.onError(t)
                        }
                    }.onErrorResumeNext { sizeOrZero(it) }.doAfterSuccess { videoSize ->
                        Preferences[Preferences.Key.CONTENT_DOWNLOAD_SIZE(url)] = videoSize.toLong()
                    }
                }
            ).toList().map {
                var total = 0.0
                it.forEach { videoSize ->
                    total += videoSize
                }
                total
            }
        }
    }

    // A missing file or a refused request counts as size 0, so one url does not fail the whole
    // size lookup.
    private fun sizeOrZero(error: Throwable): Single<Double> = when {
        error is FileNotFoundException || error.cause is FileNotFoundException -> {
            Single.just(0.0)
        }
        error is FileDataSource.FileDataSourceException || error.cause is FileDataSource.FileDataSourceException -> {
            Single.just(0.0)
        }
        error is HttpDataSource.InvalidResponseCodeException || error.cause is HttpDataSource.InvalidResponseCodeException -> {
            Single.just(0.0)
        }
        else -> {
            Single.error(error)
        }
    }

    /**
     * Emits overall percent complete for the distinct urls, downloading any that are not yet fully
     * cached.
     */
    fun cacheVideos(activity: Activity, videoUrls: List<String>): Observable<Double> {
        val set = videoUrls.toSet()
        // Example: 4 distinct urls give 0.25, so a fully cached url adds 25.0. An empty list gives
        // Infinity here, but both merges are then empty, and the stream completes without
        // emitting.
        val lengthPercent = 1.0 / set.size
        val cacheByUrl = mutableMapOf<String, Double>()

        set.filter {
            isDownloaded(it)
        }.forEach {
            // Fully cached urls are credited their full share up front.
            cacheByUrl[it] = 100.0 * lengthPercent
        }

        val factory: DataSource.Factory = DefaultDataSourceFactory(
            mContext,
            Util.getUserAgent(
                mContext,
                mContext.getString(R.string.app_name)
            )
        )
        // One data source is shared by every url's download.
        val dataSource = factory.createDataSource()

        // Downloads start only after every size lookup has finished; the summed value is not used
        // by the downloads themselves.
        val totalDownloadSizeObservable = Single.merge(
            set.map { url ->
                Single.create { source: SingleEmitter<Double> ->
                    source.onSuccess(getRequestLength(url))
                }.doAfterSuccess { videoSize ->
                    Preferences[Preferences.Key.CONTENT_DOWNLOAD_SIZE(url)] = videoSize.toLong()
                }.onErrorResumeNext { sizeOrZero(it) }
            }
        ).toList().map {
            var total = 0.0
            it.forEach { videoSize ->
                total += videoSize
            }
            total
        }

        val preCached = cacheByUrl.values.sum()
        // Rounding to six decimals absorbs floating drift, so three shares of one third that sum
        // to something like 99.99999999999999 still reach 100.0.
        val roundedTo6Digits = Math.rint(preCached * 1000000.0) / 1000000.0
        var observable = totalDownloadSizeObservable.flatMapObservable {
            Observable.merge(
                set.map { url ->
                    if (!URLUtil.isValidUrl(url)) {
                        activity.runOnUiThread {
                            EventRepository.postAppEvent(
                                FitEventModel(
                                    "temp-dl-invalid-url",
                                    message = "TEMP - DELETE THIS",
                                    metadata = mapOf(
                                        "url" to url
                                    )
                                ),
                                Taskcode.FIT_EVENT
                            ).observeForever { response -> }
                        }
                    }
                    val uri = Uri.parse(url)
                    val dataSpec = DataSpec(uri)
                    val cacheKeyFactory: CacheKeyFactory = CacheUtil.DEFAULT_CACHE_KEY_FACTORY
                    val cancelAtomic = AtomicBoolean(false)
                    // Registered when the downloads are assembled, which removeVideos and
                    // clearVideoCache rely on to stop this url.
                    cacheCancelMap[url] = cancelAtomic
                    Observable.create { source: ObservableEmitter<Double> ->
                        val progressListener = CacheUtil.ProgressListener { requestLength, cached, _ ->
                            cacheByUrl[url] = cached * 100.0 / requestLength * lengthPercent
                            val rawProgress = cacheByUrl.values.sum()
                            val progress = Math.rint(rawProgress * 1000000.0) / 1000000.0
                            source.onNext(progress)
                            if (cached == requestLength) {
                                source.onComplete()
                            }
                        }
                        // Blocks until the data is cached, the cancel flag is set, or an error is
                        // thrown.
                        CacheUtil.cache(
                            dataSpec,
                            simpleCache!!,
                            cacheKeyFactory,
                            dataSource,
                            progressListener,
                            cancelAtomic
                        )
                        // Covers runs that end without the listener seeing cached equal to the
                        // length; an emitter ignores a second onComplete.
                        source.onComplete()
                    }.retry(2L) {
                        !(it is FileNotFoundException || it.cause is FileNotFoundException
                                || it is FileDataSource.FileDataSourceException || it.cause is FileDataSource.FileDataSourceException
                                || it is HttpDataSource.InvalidResponseCodeException || it.cause is HttpDataSource.InvalidResponseCodeException)
                    }.doOnDispose {
                        // Sets the flag that makes the blocking cache call stop.
                        cancelAtomic.set(true)
                    }.onErrorResumeNext {
                        // Logs the error on the UI thread. A missing file keeps the current total,
                        // a rejected HTTP response credits the url its full share so the overall
                        // total can still reach 100, and any other error ends the merged stream.
                        var progressTotal = cacheByUrl.values.sum()
                        activity.runOnUiThread {
                            EventUtils.logVideoDownloadErrorEvent(activity, url, it.message)
                        }
                        when {
                            it is FileNotFoundException || it.cause is FileNotFoundException -> {
                                Observable.just(progressTotal)
                            }
                            it is FileDataSource.FileDataSourceException || it.cause is FileDataSource.FileDataSourceException -> {
                                Observable.just(progressTotal)
                            }
                            it is HttpDataSource.InvalidResponseCodeException || it.cause is HttpDataSource.InvalidResponseCodeException -> {
                                cacheByUrl[url] = lengthPercent * 100.0
                                progressTotal = cacheByUrl.values.sum()
                                Observable.just(progressTotal)
                            }
                            else -> {
                                Observable.error(it)
                            }
                        }
                    }
                }
            )
        }
        // When everything is already cached, the built stream is replaced unsubscribed, so no size
        // lookups run and no cancel flags are registered.
        if (roundedTo6Digits >= 100.0) {
            observable = Observable.just(roundedTo6Digits)
        }
        return observable
    }

    /**
     * Flags are set when this method is called, while the deletions run only on subscription. The
     * url itself is passed as the cache key.
     */
    fun removeVideos(videoUrls: List<String>): Completable {
        videoUrls.forEach { url ->
            cacheCancelMap[url]?.set(true)
        }

        return Completable.merge(
            videoUrls.map { url ->
                Completable.create { source: CompletableEmitter ->
                    CacheUtil.remove(simpleCache!!, url)
                    source.onComplete()
                }
            }
        )
    }

    /**
     * Each cache key is cancelled and then removed on subscription, so an active download of that
     * key stops before its data is deleted.
     */
    fun clearVideoCache(): Completable {
        return Completable.create { source ->
            simpleCache?.keys?.forEach { url ->
                cacheCancelMap[url]?.set(true)
                CacheUtil.remove(simpleCache!!, url)
            }
            source.onComplete()
        }
    }

    /**
     * Returns the server's reported length as an Int, -1 when unknown. A HEAD request is used for
     * HTTP connections, so no body is fetched.
     */
    private fun getFileSize(url: URL): Int {
        var conn: URLConnection? = null
        return try {
            conn = url.openConnection()
            if (conn is HttpURLConnection) {
                conn.requestMethod = "HEAD"
            }
            conn.contentLength
        } catch (e: IOException) {
            // The IOException stays as the cause, which is what the callers' cause checks for
            // FileNotFoundException look at.
            throw RuntimeException(e)
        } finally {
            // Disconnects HTTP connections whether the lookup succeeded or failed.
            if (conn is HttpURLConnection) {
                conn.disconnect()
            }
        }
    }
}
