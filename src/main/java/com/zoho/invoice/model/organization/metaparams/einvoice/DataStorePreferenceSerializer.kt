package com.zoho.invoice.model.organization.metaparams.einvoice

import androidx.datastore.core.Serializer
import com.zoho.invoice.common.ZIAppDelegate
import datastore.AppPreferences
import datastore.ServicePrefsAppPreferences
import java.io.InputStream
import java.io.OutputStream

/**
 * The settings store's file format. The settings themselves live in the organisation's ServicePrefs,
 * where AppPreferences reads and writes them, so the file holds no bytes of its own.
 */
object DataStorePreferenceSerializer : Serializer<AppPreferences> {
    override val defaultValue: AppPreferences
        get() = ServicePrefsAppPreferences(ZIAppDelegate.instance)

    override suspend fun readFrom(input: InputStream): AppPreferences = defaultValue

    override suspend fun writeTo(t: AppPreferences, output: OutputStream) {
    }
}
