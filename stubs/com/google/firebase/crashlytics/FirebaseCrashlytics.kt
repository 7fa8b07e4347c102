// Stand-in for Firebase Crashlytics: keeps the exceptions, user id and keys it is given, in memory.
package com.google.firebase.crashlytics

class FirebaseCrashlytics private constructor() {
    val recordedExceptions = ArrayList<Throwable>()
    val customKeys = HashMap<String, String>()
    var recordedUserId: String? = null
        private set

    fun recordException(throwable: Throwable) {
        synchronized(recordedExceptions) { recordedExceptions.add(throwable) }
    }

    fun setUserId(identifier: String) {
        recordedUserId = identifier
    }

    fun setCustomKey(key: String, value: String) {
        customKeys[key] = value
    }

    companion object {
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance() = instance
    }
}
