// Stand-in for the Realm database: objects kept in memory per configuration, live queries and change listeners.
package io.realm

import android.content.Context
import android.os.Handler
import android.os.Looper
import io.realm.annotations.PrimaryKey
import java.lang.reflect.Field
import java.lang.reflect.Modifier

class Realm private constructor(private val configuration: RealmConfiguration) {

    private val handler = Looper.myLooper()?.let { Handler(it) }

    var isClosed = false
        private set

    fun interface Transaction {
        fun execute(realm: Realm)

        fun interface OnSuccess { fun onSuccess() }
        fun interface OnError { fun onError(error: Throwable) }
    }

    fun <E : RealmModel> where(clazz: Class<E>) = RealmQuery(this, clazz)

    /**
     * This stub accepts the call with no write transaction open, whereas Realm throws
     * IllegalStateException when data is changed outside a transaction.
     */
    fun insertOrUpdate(obj: RealmModel) {
        val copy = copy(obj, newInstance(obj.javaClass))
        val key = fields(obj.javaClass).firstOrNull { it.isAnnotationPresent(PrimaryKey::class.java) }
        synchronized(stores) {
            val store = stores.getOrPut(configuration) { ArrayList() }
            val i = if (key == null) -1 else store.indexOfFirst { it.javaClass == obj.javaClass && key.get(it) == key.get(obj) }
            if (i < 0) store.add(copy) else store[i] = copy
        }
    }

    fun executeTransaction(transaction: Transaction) {
        // If the transaction throws here, any writes it already made stay in the store, unlike
        // Realm, which cancels the transaction and discards them before rethrowing.
        transaction.execute(this)
        val watching = synchronized(stores) { lives.filter { it.first.configuration == configuration } }
        watching.forEach { (realm, refresh) -> realm.post(refresh) }
    }

    // The transaction runs on a worker thread; its callbacks come back on this thread's looper.
    fun executeTransactionAsync(transaction: Transaction, onSuccess: Transaction.OnSuccess, onError: Transaction.OnError) {
        val callbacks = checkNotNull(handler) { "Async transactions need a Looper thread" }
        Thread {
            val error = runCatching { Realm(configuration).executeTransaction(transaction) }.exceptionOrNull()
            callbacks.post { if (error == null) onSuccess.onSuccess() else onError.onError(error) }
        }.start()
    }

    fun <E : RealmModel> copyFromRealm(obj: E): E = copy(obj, newInstance(obj.javaClass))

    fun <E : RealmModel> copyFromRealm(objects: Iterable<E>): List<E> = objects.map { copyFromRealm(it) }

    fun close() {
        isClosed = true
        synchronized(stores) { lives.removeAll { it.first === this } }
    }

    internal fun <E : RealmModel> all(clazz: Class<E>): List<E> =
        synchronized(stores) { stores[configuration].orEmpty().filterIsInstance(clazz) }

    internal fun delete(objects: List<RealmModel>) {
        synchronized(stores) { stores[configuration]?.removeAll { o -> objects.any { it === o } } }
    }

    // Runs refresh now (on the looper) and again after every transaction on this configuration.
    internal fun watch(refresh: () -> Unit) {
        synchronized(stores) { lives.add(this to refresh) }
        post(refresh)
    }

    private fun post(block: () -> Unit) {
        checkNotNull(handler) { "Async queries need a Looper thread" }.post { if (!isClosed) block() }
    }

    companion object {
        private var defaultConfiguration: RealmConfiguration? = null
        private val stores = HashMap<RealmConfiguration, MutableList<RealmModel>>()
        private val lives = ArrayList<Pair<Realm, () -> Unit>>()

        // Nothing to load: the objects live in memory.
        @JvmStatic
        fun init(context: Context) {}

        @JvmStatic
        fun setDefaultConfiguration(configuration: RealmConfiguration) {
            defaultConfiguration = configuration
        }

        /**
         * Each call here builds a new Realm, whereas Realm hands back a cached, reference-counted
         * instance for the calling thread.
         */
        @JvmStatic
        fun getDefaultInstance() = Realm(checkNotNull(defaultConfiguration) { "No default RealmConfiguration" })

        private fun fields(clazz: Class<*>): List<Field> =
            generateSequence(clazz) { it.superclass }
                .takeWhile { it != RealmObject::class.java && it != Any::class.java }
                .flatMap { it.declaredFields.asSequence() }
                .filter { !Modifier.isStatic(it.modifiers) && !Modifier.isTransient(it.modifiers) }
                .onEach { it.isAccessible = true }
                .toList()

        internal fun field(obj: Any, name: String): Any? =
            fields(obj.javaClass).first { it.name == name }.get(obj)

        internal fun <E : Any> copy(from: E, to: E): E {
            fields(from.javaClass).forEach { it.set(to, it.get(from)) }
            return to
        }

        internal fun <E> newInstance(clazz: Class<E>): E =
            clazz.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
    }
}
