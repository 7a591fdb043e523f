package datastore

import android.content.Context
import androidx.datastore.core.DataStore
import com.zoho.invoice.model.organization.metaparams.MetaParamsData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import org.json.JSONObject
import com.zoho.finance.util.Version
import com.zoho.invoice.util.AppUtil

/**
 * The app's organisation settings as the request builders read them (APIUtil.getOptionalFields)
 * and as the application's settings store holds them.
 */
interface AppPreferences {
    /** Whether e-way bills are on for the organisation (stored when the e-way bill settings load). */
    fun isEwayBillEnabled(): Boolean

    /** The organisation's edition (country version). */
    fun getOrgVersion(): Version

    /** Keeps the e-invoicing portal's labels (label key to text) that the meta details give. */
    fun updateEInvoiceLabels(meta: MetaParamsData.EInvoiceMeta): AppPreferences
}

/** AppPreferences over the organisation's ServicePrefs, where the settings screens store them. */
class ServicePrefsAppPreferences(private val context: Context) : AppPreferences {
    override fun isEwayBillEnabled(): Boolean =
        AppUtil.getPreferences(context).getBoolean("can_show_ewaybill_tab", false)

    override fun getOrgVersion(): Version = AppUtil.getVersion(context)

    override fun updateEInvoiceLabels(meta: MetaParamsData.EInvoiceMeta): AppPreferences {
        AppUtil.getPreferences(context).edit()
            .putString("einvoice_labels_meta", JSONObject(meta.eInvoiceLabelsMeta ?: emptyMap<String, String>()).toString()).apply()
        return this
    }
}

/** The settings store of the application (ZIAppDelegate.dataStore): the organisation's ServicePrefs. */
class ServicePrefsDataStore(context: Context) : DataStore<AppPreferences> {
    private val state = MutableStateFlow<AppPreferences>(ServicePrefsAppPreferences(context))

    override val data: Flow<AppPreferences> = state

    override suspend fun updateData(transform: suspend (t: AppPreferences) -> AppPreferences): AppPreferences =
        transform(state.value).also { state.value = it }
}
