// Stand-in for Realm's annotations: a module lists the classes of a schema; PrimaryKey marks the field insertOrUpdate matches on.
package io.realm.annotations

import kotlin.reflect.KClass

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class RealmModule(val library: Boolean = false, val classes: Array<KClass<*>> = [])

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class PrimaryKey
