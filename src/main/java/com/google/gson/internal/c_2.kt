package com.google.gson.internal

import androidx.preference.Preference
import com.zoho.invoice.ui.CustomFieldSettingsFragment

/**
 * A text preference of a module's settings changed: the new value goes into the settings being
 * edited (prefix, next number, notes or terms, by the preference's key) and shows as its summary.
 */
class c_2(val fragment: CustomFieldSettingsFragment) : Preference.OnPreferenceChangeListener {
    override fun onPreferenceChange(preference: Preference, newValue: Any?): Boolean {
        val value = newValue?.toString()
        val settings = fragment.settings
        when (preference.key) {
            "prefix" -> settings?.prefix_string = value
            "next_number" -> settings?.next_number = value
            "notes" -> settings?.notes = value
            "terms" -> settings?.terms = value
        }
        preference.summary = value
        return true
    }
}
