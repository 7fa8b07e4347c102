// Replacement for the com.thedevelopercat.sonic library (not served by Maven Central): members the app uses.
package com.thedevelopercat.sonic.utils

import android.content.Context
import android.content.SharedPreferences

/** Key-value storage over SharedPreferences; initSharedPreferences must run before getInstance. */
class PreferencesUtils private constructor(private val prefs: SharedPreferences) {

    companion object {
        private var instance: PreferencesUtils? = null

        @JvmStatic
        fun initSharedPreferences(context: Context) {
            instance = PreferencesUtils(context.getSharedPreferences("sonic_preferences", Context.MODE_PRIVATE))
        }

        @JvmStatic
        fun getInstance(): PreferencesUtils = instance!!
    }

    fun saveData(key: String, value: Any?): Boolean {
        val editor = prefs.edit()
        when (value) {
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is Boolean -> editor.putBoolean(key, value)
            else -> editor.putString(key, value?.toString())
        }
        return editor.commit()
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> getData(key: String, defaultValue: T): T = when (defaultValue) {
        is Int -> prefs.getInt(key, defaultValue)
        is Long -> prefs.getLong(key, defaultValue)
        is Float -> prefs.getFloat(key, defaultValue)
        is Boolean -> prefs.getBoolean(key, defaultValue)
        else -> prefs.getString(key, defaultValue as String?)
    } as T

    fun deleteAllData(): Boolean = prefs.edit().clear().commit()
}
