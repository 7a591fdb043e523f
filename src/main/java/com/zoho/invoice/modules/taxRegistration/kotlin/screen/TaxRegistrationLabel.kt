package com.zoho.invoice.modules.taxRegistration.kotlin.screen

import android.content.Context
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.util.AppUtil

/** The organisation's name for its tax registrations (from its settings), or "Tax Registrations". */
fun AppUtil.getTaxRegistrationLabel(context: Context): String =
    getPreferences(context).getString("tax_registration_settings_label", null)?.takeIf { it.isNotBlank() }
        ?: context.getString(R.string.tax_registrations)

/** The organisation's name for a field of the registration form (the stored tax meta's field name under key), or fallback. */
fun AppUtil.getTaxRegistrationFieldName(context: Context, key: String, fallback: String): String =
    getPreferences(context).getString(key, null)?.takeIf { it.isNotBlank() } ?: fallback
