/*
 * Wraps Realm behind RxJava for saving, fetching, watching and deleting records, with work run on
 * a looper thread. The asynchronous operations post their work to the caller's looper or to one
 * shared background HandlerThread, open a Realm instance there and close it on that same thread
 * when the transaction ends or the subscriber disposes. QueryBuilder collects conditions through
 * where() and replays all of them onto a fresh RealmQuery for each fetch, observe or delete. The
 * managed flag decides whether callers get live Realm objects or detached copies from
 * copyFromRealm.
 */
package co.renretor.renretor.repository

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Process
import co.renretor.renretor.utils.Optional
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.realm.Realm
import io.realm.RealmChangeListener
import io.realm.RealmConfiguration
import io.realm.RealmModel
import io.realm.RealmObject
import io.realm.RealmQuery
import io.realm.RealmResults
import io.realm.kotlin.addChangeListener
import io.realm.kotlin.isValid
import io.realm.kotlin.removeChangeListener
import java.util.UUID

class RealmRepository {

    companion object {
        /**
         * QueryBuilder is an inner class, so it needs a repository instance; using this one
         * instance means every caller shares the same lazily started background thread.
         */
        val shared = RealmRepository()
    }

    /**
     * A new configuration is built on each call. Its schema has only the classes in UserModule,
     * and when stored data no longer matches the schema it is wiped rather than migrated.
     */
    private fun config(): RealmConfiguration {
        return RealmConfiguration.Builder()
            .schemaVersion(1)
            .deleteRealmIfMigrationNeeded()
            .addModule(UserModule)
            .allowQueriesOnUiThread(true)
            .allowWritesOnUiThread(true)
            .build()
    }

    /**
     * Being reified, R's class object is captured at the call site. Because managed defaults to
     * false, callers get detached copies unless they ask otherwise.
     */
    inline fun <reified R : RealmObject> query(managed: Boolean = false): QueryBuilder<R> {
        return QueryBuilder(managed, R::class.java)
    }

    fun <R : RealmObject> save(entities: List<R>): Completable {
        // concatArray subscribes to the saves one at a time, so each entity's transaction starts
        // only after the previous one has finished. The first error stops the rest, and an empty
        // list completes at once.
        return Completable.concatArray(*entities.map { save(it) }.toTypedArray())
    }

    fun <R : RealmObject> save(entity: R?): Completable {
        // A null entity completes without opening Realm.
        if (entity == null) return Completable.complete()

        // The looper is picked when the Completable is subscribed, so subscribing from the main
        // thread runs the write setup on the main looper.
        return Completable.create() { emitter ->
            Handler(this.getLooper()).post {
                // The default configuration is set before getDefaultInstance, so the instance
                // always opens with config().
                Realm.setDefaultConfiguration(config())
                val instance = Realm.getDefaultInstance()
                // executeTransactionAsync needs a looper thread. Its success and error callbacks
                // come back on this looper, where the instance is closed.
                instance.executeTransactionAsync({ realm ->
                    realm.insertOrUpdate(entity)
                }, {
                    instance.close()
                    emitter.onComplete()
                }, { error ->
                    instance.close()
                    emitter.onError(error)
                })
            }
        }
    }

    // Reuses the current thread's looper, otherwise the one background thread for Realm work.
    private fun getLooper(): Looper {
        // Realm async queries and change listeners need a looper. Threads without one, such as
        // RxJava scheduler threads, share one HandlerThread, started on first use.
        return Looper.myLooper() ?: backgroundLooper
    }

    // Reading it.looper blocks until that thread has started.
    private val backgroundLooper: Looper by lazy {
        HandlerThread(
            "REALM_STORE_${UUID.randomUUID()}",
            Process.THREAD_PRIORITY_BACKGROUND
        ).let {
            // The thread must be started before its looper is read.
            it.start()
            it.looper
        }
    }

    /**
     * Conditions are stored as lambdas rather than as a built query, so one builder can run any
     * number of fetches, and each fetch gets a new RealmQuery.
     */
    inner class QueryBuilder<T : RealmModel>(
        val managed: Boolean,
        private val clazz: Class<T>
    ) {

        private var realmQuery: (RealmQuery<T>) -> Unit = {}
        /**
         * Conditions are applied in the order they were added.
         */
        private val queries = ArrayList<(RealmQuery<T>) -> Unit>()

        /**
         * Each call appends a condition. For example, where { it.equalTo("a", 1) }.where {
         * it.equalTo("b", 2) } applies both conditions to the same query, and Realm joins them
         * with AND.
         */
        fun where(query: (RealmQuery<T>) -> Unit): QueryBuilder<T> {
            realmQuery = query
            queries.add(query)
            return this
        }

        /**
         * The first listener callback resolves the Single. RxJava then disposes the resource set
         * below, which posts the cleanup, so the listener and instance are released after a single
         * result.
         */
        fun fetchOne(managed: Boolean = this.managed): Single<Optional<T>> {
            return Single.create { emitter ->
                var onClose = Runnable { }

                // The block runs later on the handler's looper, not inside this create call.
                val handler = queryBlock { query ->
                    val listener = RealmChangeListener<T> { emit ->
                        if (!query.realm.isClosed) {
                            // When no row matches, the loaded object is invalid, so the unmanaged
                            // path yields an empty Optional instead of copying. The managed path
                            // passes the object through as it is.
                            emitter.onSuccess(
                                Optional.ofNullable(
                                    if (managed) emit
                                    else if (!emit.isValid) null
                                    else query.realm.copyFromRealm(emit)
                                )
                            )
                        }
                    }

                    // The listener fires on this looper once the async query has loaded, and again
                    // after any commit that changes the result.
                    val result = query.findFirstAsync()
                    result.addChangeListener(listener)

                    onClose = Runnable {
                        result.removeChangeListener(listener)
                        query.realm.close()
                    }
                }

                // Cleanup goes to the same handler because a Realm instance must be closed on the
                // thread that opened it. The handler queue is first in, first out, so a disposal
                // that comes before the query block runs still executes after the block has
                // assigned onClose.
                emitter.setDisposable(Disposable.fromAction {
                    handler.post {
                        onClose.run()
                    }
                })
            }
        }

        /**
         * This runs synchronously on the calling thread, and the object it returns is managed and
         * tied to the instance opened here.
         */
        fun fetchOneSync(): T? {
            Realm.setDefaultConfiguration(config())
            val query = Realm.getDefaultInstance().where(clazz)
            this.queries.forEach { it(query) }
            return  query.findFirst()
        }

        /**
         * This works like fetchOne. When the results are invalid and unmanaged copies were
         * requested, it gives an empty list.
         */
        fun fetchAll(): Single<List<T>> {
            return Single.create { emitter ->
                var onClose = Runnable { }

                val handler = queryBlock { query ->
                    val listener =
                        RealmChangeListener<RealmResults<T>> { emit ->
                            if (!query.realm.isClosed) {
                                // toList takes a snapshot list of the results, so the list itself
                                // does not update later, although managed elements stay live.
                                emitter.onSuccess(
                                    if (managed) emit.toList()
                                    else if (!emit.isValid) emptyList()
                                    else query.realm.copyFromRealm(emit).toList()
                                )
                            }
                        }

                    val result = query.findAllAsync()
                    result.addChangeListener(listener)

                    onClose = Runnable {
                        result.removeChangeListener(listener)
                        query.realm.close()
                    }
                }

                emitter.setDisposable(Disposable.fromAction {
                    handler.post {
                        onClose.run()
                    }
                })
            }
        }

        /**
         * This blocks the calling thread. The elements it returns are managed objects from the
         * instance opened here.
         */
        fun fetchAllSync(): List<T> {
            Realm.setDefaultConfiguration(config())
            val query = Realm.getDefaultInstance().where(clazz)
            this.queries.forEach { it(query) }
            return query.findAll().toList()
        }

        /**
         * The Observable emits after the initial load and again after every change to the results.
         * It never completes and stops only when disposed.
         */
        fun observe(): Observable<List<T>> {
            return Observable.create { emitter ->

                var subscriberOnClose = Runnable { }

                val handler = queryBlock { query ->
                    val listener =
                        RealmChangeListener<RealmResults<T>> { emit ->
                            if (!query.realm.isClosed) {
                                emitter.onNext(
                                    if (managed) emit.toList()
                                    else if (!emit.isValid) emptyList()
                                    else query.realm.copyFromRealm(emit).toList()
                                )
                            }
                        }

                    val result = query.findAllAsync()
                    result.addChangeListener(listener)

                    subscriberOnClose = Runnable {
                        result.removeChangeListener(listener)
                        query.realm.close()
                    }
                }

                emitter.setDisposable(Disposable.fromAction {
                    handler.post {
                        subscriberOnClose.run()
                    }
                })
            }
        }

        /**
         * This emits an Optional each time the first matching object loads or changes, and empty
         * while nothing matches in unmanaged mode.
         */
        fun observeOne(): Observable<Optional<T>> {
            return Observable.create { emitter ->

                var subscriberOnClose = Runnable { }

                val handler = queryBlock { query ->
                    val listener =
                        RealmChangeListener<T> { emit ->
                            if (!query.realm.isClosed) {
                                emitter.onNext(
                                    Optional.ofNullable(
                                        if (managed) emit
                                        else if (!emit.isValid) null
                                        else query.realm.copyFromRealm(emit)
                                    )
                                )
                            }
                        }

                    val result = query.findFirstAsync()
                    result.addChangeListener(listener)

                    subscriberOnClose = Runnable {
                        result.removeChangeListener(listener)
                        query.realm.close()
                    }
                }

                emitter.setDisposable(Disposable.fromAction {
                    handler.post {
                        subscriberOnClose.run()
                    }
                })
            }
        }

        /**
         * The first loaded result set is deleted and the Completable completes. That completion
         * disposes the resource, which posts removal of the listener and closes the instance.
         */
        fun delete(): Completable {
            return Completable.create { emitter ->

                var subscriberOnClose = Runnable { }

                val handler = queryBlock { query ->

                    val listener = RealmChangeListener<RealmResults<T>> { results ->
                        if (!query.realm.isClosed) {
                            // executeTransaction is synchronous on the looper thread.
                            // allowWritesOnUiThread permits this even when the looper is the main
                            // one.
                            query.realm.executeTransaction {
                                results.deleteAllFromRealm()
                                emitter.onComplete()
                            }
                        }
                    }

                    val result = query.findAllAsync()
                    result.addChangeListener(listener)

                    subscriberOnClose = Runnable {
                        result.removeChangeListener(listener)
                        query.realm.close()
                    }
                }

                emitter.setDisposable(Disposable.fromAction {
                    handler.post {
                        subscriberOnClose.run()
                    }
                })
            }
        }

        // Builds the query with all registered conditions on the looper thread and hands it to the block.
        private fun queryBlock(block: (RealmQuery<T>) -> Unit): Handler {
            // The configuration and looper are resolved on the subscribing thread, but the
            // instance and query are created on the looper thread.
            val config = config()
            val looper = getLooper()

            val handler = Handler(looper)
            handler.post {
                Realm.setDefaultConfiguration(config)

                val query = Realm.getDefaultInstance().where(clazz)
                // All stored conditions are replayed onto the fresh query before it is handed to
                // the block.
                this.queries.forEach { it(query) }

                block(query)
            }
            // The handler is returned so that callers can post cleanup to the thread that owns the
            // query's Realm instance.
            return handler
        }
    }

}
