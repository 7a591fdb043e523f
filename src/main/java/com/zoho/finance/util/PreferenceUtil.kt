package com.zoho.finance.util

import android.content.Context
import android.content.SharedPreferences

/**
 * Writes one value into a SharedPreferences file. The value's type picks the typed setter; a null
 * value removes the key, and a set is stored as a string set. Callers use several names for the
 * same write.
 */
object PreferenceUtil {

    @JvmStatic
    fun putValue(preferences: SharedPreferences?, key: String, value: Any?) {
        val editor = preferences?.edit() ?: return
        @Suppress("UNCHECKED_CAST")
        when (value) {
            null -> editor.remove(key)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is Double -> editor.putFloat(key, value.toFloat())
            is Set<*> -> editor.putStringSet(key, value as Set<String>)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }

    @JvmStatic
    fun saveValue(preferences: SharedPreferences?, key: String, value: Any?) = putValue(preferences, key, value)

    @JvmStatic
    fun savePreference(preferences: SharedPreferences?, key: String, value: Any?) = putValue(preferences, key, value)

    @JvmStatic
    fun save(preferences: SharedPreferences?, key: String, value: Any?) = putValue(preferences, key, value)

    @JvmStatic
    fun put(preferences: SharedPreferences?, key: String, value: Any?) = putValue(preferences, key, value)

    @JvmStatic
    fun putPreference(preferences: SharedPreferences?, key: String, value: Any?) = putValue(preferences, key, value)

    @JvmStatic
    fun setGsharedPreference(preferences: SharedPreferences?, key: String, value: Any?) = putValue(preferences, key, value)

    @JvmStatic
    fun putString(preferences: SharedPreferences?, key: String, value: String?) = putValue(preferences, key, value)

    @JvmStatic
    fun putInt(preferences: SharedPreferences?, key: String, value: Int) = putValue(preferences, key, value)

    @JvmStatic
    fun putBoolean(preferences: SharedPreferences?, key: String, value: Boolean) = putValue(preferences, key, value)

    @JvmStatic
    fun setBoolean(preferences: SharedPreferences?, key: String, value: Boolean) = putValue(preferences, key, value)

    @JvmStatic
    fun setBooleanPref(preferences: SharedPreferences?, key: String, value: Boolean) = putValue(preferences, key, value)

    /** The app's main preferences file ("ServicePrefs") unless another name is given. */
    @JvmStatic
    @JvmOverloads
    fun getPreferences(context: Context, name: String = "ServicePrefs"): SharedPreferences =
        context.getSharedPreferences(name, Context.MODE_PRIVATE)
}

/** The extension form of PreferenceUtil.putInt that the remote configuration listener calls. */
fun SharedPreferences.putInt(key: String, value: Int) = PreferenceUtil.putInt(this, key, value)
