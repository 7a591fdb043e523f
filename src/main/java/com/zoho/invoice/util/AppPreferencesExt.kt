package com.zoho.invoice.util

import android.content.Context
import datastore.AppPreferences
import datastore.ServicePrefsAppPreferences

/** The organisation's settings for this context. */
fun Context.getAppPreferences(): AppPreferences = ServicePrefsAppPreferences(this)
