package lanrovik

import android.content.Context

import com.zoho.finance.module.custommodule.common.OrgIdProvider

/**
 * Reads the active org ID from SharedPreferences ("ServicePrefs" → "org_id").
 */
class SharedPrefsOrgIdProvider(
    private val context: Context,
) : OrgIdProvider {
    /**
     * Returns an empty string when no org id has been stored.
     */
    override fun getOrgId(): String {
        val prefs = context.getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE)
        return prefs.getString("org_id", "") as String
    }
}
