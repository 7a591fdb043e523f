/*
 * Picks the editor call by the value's runtime type: a Double or any other object is saved as its
 * toString() text, and null removes the key.
 */
package com.zoho.finance.util

import android.content.SharedPreferences

/** Writes a value of any of the preference types under key. */
object SharedPreferenceUtil {
    fun put(preferences: SharedPreferences, key: String, value: Any?) {
        val editor = preferences.edit()
        when (value) {
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Float -> editor.putFloat(key, value)
            null -> editor.remove(key)
            else -> editor.putString(key, value.toString())
        }
        // apply() commits in the background.
        editor.apply()
    }
}
