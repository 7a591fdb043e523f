package app.invoicesettings

import com.zoho.invoice.ui.preferences.ModuleSettingsFragment

/** The bills' settings: their custom fields. */
class BillPreferenceFragment : ModuleSettingsFragment() {
    override fun moduleEntity(): Int = 90
}
