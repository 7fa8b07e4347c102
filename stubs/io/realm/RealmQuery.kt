// Stand-in for Realm's query: equality and "in" conditions on fields, run over the objects in memory.
package io.realm

class RealmQuery<E : RealmModel> internal constructor(val realm: Realm, private val clazz: Class<E>) {

    private val conditions = ArrayList<Pair<String, (Any?) -> Boolean>>()

    fun equalTo(fieldName: String, value: String?) = equal(fieldName, value)
    fun equalTo(fieldName: String, value: Int?) = equal(fieldName, value)
    fun equalTo(fieldName: String, value: Long?) = equal(fieldName, value)
    fun equalTo(fieldName: String, value: Boolean?) = equal(fieldName, value)

    fun `in`(fieldName: String, values: Array<String>) = apply { conditions.add(fieldName to { it in values }) }

    private fun equal(fieldName: String, value: Any?) = apply { conditions.add(fieldName to { it == value }) }

    internal fun run(): List<E> =
        realm.all(clazz).filter { o -> conditions.all { (name, test) -> test(Realm.field(o, name)) } }

    fun findFirst(): E? = run().firstOrNull()

    fun findAll() = RealmResults(this).apply { reload() }

    fun findAllAsync() = RealmResults(this).apply { realm.watch(::reload) }

    // Returns a placeholder at once; it is filled, or left invalid if nothing matches, when the query has run.
    fun findFirstAsync(): E {
        val placeholder = Realm.newInstance(clazz)
        val state = placeholder as? RealmObject
        var loaded = false
        var shown: E? = null
        state?.valid = false
        realm.watch {
            val match = findFirst()
            if (!loaded || match !== shown) {
                loaded = true
                shown = match
                if (match != null) Realm.copy(match, placeholder)
                state?.valid = match != null
                state?.listeners?.toList()?.forEach { it.onChange(placeholder) }
            }
        }
        return placeholder
    }
}
