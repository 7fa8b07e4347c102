// Stand-in for Realm's Kotlin extensions on model objects.
package io.realm.kotlin

import io.realm.RealmChangeListener
import io.realm.RealmModel
import io.realm.RealmObject

val RealmModel.isValid: Boolean get() = (this as? RealmObject)?.valid ?: true

/**
 * This stub accepts unmanaged objects, which Realm rejects with IllegalArgumentException.
 */
@Suppress("UNCHECKED_CAST")
fun <E : RealmModel> E.addChangeListener(listener: RealmChangeListener<E>) {
    (this as RealmObject).listeners.add(listener as RealmChangeListener<RealmModel>)
}

fun <E : RealmModel> E.removeChangeListener(listener: RealmChangeListener<E>) {
    (this as RealmObject).listeners.remove(listener as Any)
}
