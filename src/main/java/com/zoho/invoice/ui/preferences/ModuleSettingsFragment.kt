package com.zoho.invoice.ui.preferences

import android.os.Bundle
import androidx.preference.PreferenceCategory
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.ui.CustomFieldSettingsFragment

/**
 * The custom fields of one module (the "entity" argument, or a subclass's module, its code as
 * CustomFieldSettingsFragment reads it): each opens its editor, and the last row adds a field.
 */
open class ModuleSettingsFragment : CustomFieldSettingsFragment() {

    open fun moduleEntity(): Int = requireArguments().getInt("entity")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        entityType = moduleEntity()
        preferenceScreen = preferenceManager.createPreferenceScreen(requireContext())
        val category = PreferenceCategory(requireContext())
        category.key = "custom_fields"
        category.title = getString(R.string.c_custom_fields)
        preferenceScreen.addPreference(category)
        loadCustomFields()
    }

    companion object {
        fun newInstance(entity: Int): ModuleSettingsFragment =
            ModuleSettingsFragment().apply { arguments = Bundle().apply { putInt("entity", entity) } }
    }
}
