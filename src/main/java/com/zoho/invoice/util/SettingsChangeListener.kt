package com.zoho.invoice.util

import androidx.preference.EditTextPreference
import androidx.preference.Preference
import app.invoicesettings.InvoiceSettingsFragment2

/**
 * Keeps the invoice settings screen in step with an edit: a text field shows its new value as its
 * summary and goes into the settings that Save sends; the country code toggle shows or hides the
 * country code field.
 */
class SettingsChangeListener(private val fragment: InvoiceSettingsFragment2) : Preference.OnPreferenceChangeListener {
    override fun onPreferenceChange(preference: Preference, newValue: Any?): Boolean {
        if (preference.key == "country_code_enabled") {
            fragment.countryCodePref?.isVisible = newValue == true
            return true
        }
        val text = newValue?.toString().orEmpty()
        if (preference is EditTextPreference) preference.summary = text
        fragment.settings?.let {
            when (preference.key) {
                "prefix" -> it.prefix_string = text
                "next_number" -> it.next_number = text
                "notes" -> it.notes = text
                "terms" -> it.terms = text
            }
        }
        return true
    }
}
