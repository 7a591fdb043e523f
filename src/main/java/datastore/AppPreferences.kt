package datastore

import android.content.Context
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
}

/** AppPreferences over the organisation's ServicePrefs, where the settings screens store them. */
class ServicePrefsAppPreferences(private val context: Context) : AppPreferences {
    override fun isEwayBillEnabled(): Boolean =
        AppUtil.getPreferences(context).getBoolean("can_show_ewaybill_tab", false)

    override fun getOrgVersion(): Version = AppUtil.getVersion(context)
}
