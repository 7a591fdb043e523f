package androidx.compose.material3

import androidx.datastore.core.CorruptionException
import com.zoho.invoice.model.organization.metaparams.einvoice.DataStorePreferenceSerializer
import datastore.AppPreferences

/**
 * A merged lambda of the app: only its case that the app component names is held here (11, the
 * settings store's corruption handler, which starts again from the default settings).
 */
class g4_2(private val a: Int) : (CorruptionException) -> AppPreferences {
    override fun invoke(e: CorruptionException): AppPreferences = when (a) {
        else -> DataStorePreferenceSerializer.defaultValue
    }
}
