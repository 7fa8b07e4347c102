// Stand-in for Realm's live results: a list that reloads and tells its listeners when the stored objects change.
package io.realm

class RealmResults<E : RealmModel> internal constructor(private val query: RealmQuery<E>) : AbstractList<E>() {

    private var data: List<E> = emptyList()
    private var loaded = false
    private val listeners = ArrayList<RealmChangeListener<RealmResults<E>>>()

    override val size get() = data.size
    override fun get(index: Int) = data[index]

    val isValid get() = !query.realm.isClosed

    fun addChangeListener(listener: RealmChangeListener<RealmResults<E>>) {
        listeners.add(listener)
    }

    fun removeChangeListener(listener: RealmChangeListener<RealmResults<E>>) {
        listeners.remove(listener)
    }

    /**
     * This stub works without a write transaction, whereas Realm throws IllegalStateException
     * outside one.
     */
    fun deleteAllFromRealm(): Boolean {
        query.realm.delete(data)
        return data.isNotEmpty()
    }

    internal fun reload() {
        val fresh = query.run()
        if (loaded && fresh.size == data.size && fresh.indices.all { fresh[it] === data[it] }) return
        loaded = true
        data = fresh
        listeners.toList().forEach { it.onChange(this) }
    }
}
