package com.zoho.invoice.util

import androidx.core.os.bundleOf
import androidx.preference.Preference
import app.invoicesettings.InvoiceSettingsFragment2
import app.qrcode.ConfigureQrBottomSheet

/**
 * Opens the QR code setup of the invoice settings with the current QR details; the sheet reports
 * back under "configure_upi_key".
 */
class PreferenceClickHandler(private val fragment: InvoiceSettingsFragment2) : Preference.OnPreferenceClickListener {
    override fun onPreferenceClick(preference: Preference): Boolean {
        val sheet = ConfigureQrBottomSheet()
        sheet.arguments = bundleOf("qrCodeDetails" to fragment.qrCodeDetails)
        sheet.show(fragment.childFragmentManager, "configure_qr")
        return true
    }
}
