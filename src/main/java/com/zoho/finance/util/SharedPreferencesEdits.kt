package com.zoho.finance.util

import android.content.SharedPreferences

/** Stores one boolean under key. */
fun SharedPreferences.booleanEdit(key: String, value: Boolean) {
    edit().putBoolean(key, value).apply()
}
