package com.zoho.core.sharedpreference

import androidx.datastore.core.DataStore
import com.zoho.invoice.model.organization.metaparams.einvoice.DataStorePreferenceSerializer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import preferencesettings.PreferenceSettings

/**
 * The organisation's settings kept in the application's settings store (AppComponent's
 * settingsDataStore); they go when another organisation is opened.
 */
class PreferenceDataStore(private val dataStore: DataStore<PreferenceSettings>) {

    /** Puts the store back to its default settings in the background; the caller does not wait for it. */
    fun clear() {
        CoroutineScope(Dispatchers.IO).launch {
            dataStore.updateData { DataStorePreferenceSerializer.defaultValue }
        }
    }
}
