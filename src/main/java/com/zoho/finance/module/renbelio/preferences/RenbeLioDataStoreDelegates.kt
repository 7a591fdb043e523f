/*
 * Creates one preferences DataStore named renbelio_preferences and makes it available from any
 * Context through this extension property.
 */
package com.zoho.finance.module.renbelio.preferences

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

val Context.renbeLioDataStore: DataStore<Preferences> by preferencesDataStore(name = "renbelio_preferences")
