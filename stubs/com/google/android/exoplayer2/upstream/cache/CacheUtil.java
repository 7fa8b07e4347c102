// Stand-in for ExoPlayer's CacheUtil (gone from 2.14): cache lookups, downloads and removal handed on to
// the served Cache, CacheDataSource and CacheWriter.
package com.google.android.exoplayer2.upstream.cache;

import android.util.Pair;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CacheUtil {

    public interface ProgressListener {
        void onProgress(long requestLength, long bytesCached, long newBytesCached);
    }

    public static final CacheKeyFactory DEFAULT_CACHE_KEY_FACTORY = CacheKeyFactory.DEFAULT;

    private CacheUtil() {}

    /** Returns the requested length (C.LENGTH_UNSET if unknown) and the bytes of it already cached. */
    public static Pair<Long, Long> getCached(DataSpec dataSpec, Cache cache, CacheKeyFactory cacheKeyFactory) {
        String key = cacheKeyFactory.buildCacheKey(dataSpec);
        long requestLength = dataSpec.length;
        if (requestLength == C.LENGTH_UNSET) {
            long contentLength = ContentMetadata.getContentLength(cache.getContentMetadata(key));
            requestLength = contentLength == C.LENGTH_UNSET ? C.LENGTH_UNSET : contentLength - dataSpec.position;
        }
        return Pair.create(requestLength, cache.getCachedBytes(key, dataSpec.position, requestLength));
    }

    /** Downloads what is not cached yet; blocks until done, failed or isCanceled is set. */
    public static void cache(DataSpec dataSpec, Cache cache, CacheKeyFactory cacheKeyFactory, DataSource upstream,
                             ProgressListener progressListener, AtomicBoolean isCanceled) throws IOException {
        CacheDataSource dataSource = new CacheDataSource.Factory()
                .setCache(cache)
                .setCacheKeyFactory(cacheKeyFactory)
                .setUpstreamDataSourceFactory(() -> upstream)
                .createDataSource();
        CacheWriter[] writer = new CacheWriter[1];
        writer[0] = new CacheWriter(dataSource, dataSpec, null, (requestLength, bytesCached, newBytesCached) -> {
            if (isCanceled != null && isCanceled.get()) writer[0].cancel();
            if (progressListener != null) progressListener.onProgress(requestLength, bytesCached, newBytesCached);
        });
        if (isCanceled == null || !isCanceled.get()) writer[0].cache();
    }

    public static void remove(Cache cache, String key) {
        cache.removeResource(key);
    }
}
