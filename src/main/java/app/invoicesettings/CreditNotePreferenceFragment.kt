package app.invoicesettings

import com.zoho.invoice.ui.preferences.ModuleSettingsFragment

/** The credit notes' settings: their custom fields. */
class CreditNotePreferenceFragment : ModuleSettingsFragment() {
    override fun moduleEntity(): Int = 277
}
