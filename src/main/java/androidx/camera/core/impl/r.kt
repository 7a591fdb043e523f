package androidx.camera.core.impl

import android.content.Intent
import androidx.preference.Preference
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.ui.AddDataTypeCustomField
import com.zoho.invoice.ui.CustomFieldSettingsFragment

/**
 * A custom field row of a module's settings: opens AddDataTypeCustomField for the field at the
 * row's key (an index into settings.custom_field), or for a new field on the "-1" row. The result
 * comes back through the fragment's startActivityLauncher.
 */
class r(val fragment: CustomFieldSettingsFragment) : Preference.OnPreferenceClickListener {
    override fun onPreferenceClick(preference: Preference): Boolean {
        val index = Integer.parseInt(preference.key)
        val intent = Intent(fragment.requireActivity(), AddDataTypeCustomField::class.java)
        // The items' fields (code 1, which getEntityName names no module for) are an item's.
        intent.putExtra("entity", if (fragment.entityType == 1) fragment.getString(R.string.constant_entity_item) else fragment.getEntityName())
        intent.putExtra("entity_constant", fragment.entityType)
        if (index >= 0) {
            intent.putExtra("custom_field", fragment.settings?.custom_field?.get(index))
        }
        fragment.startActivityLauncher.launch(intent)
        return true
    }
}
