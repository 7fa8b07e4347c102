/*
 * Typed save and get wrappers over PreferencesUtils. Each takes a PreferencesKey, uses its enum
 * name as the key string and passes the default through to getData.
 */
package co.renretor.renretor.sonicbase.decorators

import com.thedevelopercat.sonic.utils.PreferencesUtils

/**
 * Renaming a PreferencesKey constant changes the key string, so values saved under the old name
 * are no longer read.
 */
fun PreferencesUtils.saveInt(key: PreferencesKey, number: Int): Boolean {
    return saveData(key.name, number)
}

fun PreferencesUtils.getInt(key: PreferencesKey, defaultValue: Int): Int {
    return getData(key.name, defaultValue)
}

//=============String===========

fun PreferencesUtils.saveStr(key: PreferencesKey, number: String?): Boolean {
    return saveData(key.name, number)
}

fun PreferencesUtils.getStr(key: PreferencesKey, defaultValue: String?): String? {
    return getData(key.name, defaultValue)
}

//=============Boolean===========

fun PreferencesUtils.saveBool(key: PreferencesKey, b: Boolean): Boolean {
    return saveData(key.name, b)
}

fun PreferencesUtils.getBool(key: PreferencesKey, defaultValue: Boolean): Boolean? {
    return getData(key.name, defaultValue)
}
