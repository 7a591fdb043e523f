package com.zoho.core.sharedpreference

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The organisation's settings kept in a preferences data store; they go when another organisation
 * is opened.
 */
class PreferenceDataStore(private val dataStore: DataStore<Preferences>) {

    /** Empties the store in the background; the caller does not wait for it. */
    fun clear() {
        CoroutineScope(Dispatchers.IO).launch {
            dataStore.updateData { it.toMutablePreferences().apply { clear() } }
        }
    }
}
