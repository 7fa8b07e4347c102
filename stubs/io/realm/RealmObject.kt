// Stand-in for Realm's model types: RealmModel marks a stored class; RealmObject also holds an
// async-loaded object's validity and change listeners.
package io.realm

interface RealmModel

abstract class RealmObject : RealmModel {
    @Transient
    internal var valid = true

    @Transient
    internal val listeners = ArrayList<RealmChangeListener<RealmModel>>()
}

fun interface RealmChangeListener<T> {
    fun onChange(t: T)
}
