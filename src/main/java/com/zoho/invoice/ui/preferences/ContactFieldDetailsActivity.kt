package com.zoho.invoice.ui.preferences

import android.content.Context
import android.content.Intent
import com.zoho.erp.manufacturing.R

/**
 * Configures the fields of a record type ("field_type"): customers ("customer", or "both" with
 * vendors), items ("items", or "purchases"), or the invoice's terms and conditions
 * (FieldType.TERMS_AND_CONDITION). It shows the custom fields of the module behind that type.
 */
class ContactFieldDetailsActivity : ModuleSettingsActivity() {

    private val fieldType get() = intent.getStringExtra("field_type")

    override fun settingsTitle(): Int = when (fieldType) {
        "customer", "both" -> R.string.c_pref_contacts
        "items", "purchases" -> R.string.c_pref_items
        else -> R.string.invoice_settings
    }

    override fun settingsEntity(): Int = when (fieldType) {
        "customer", "both" -> 2
        "items", "purchases" -> 1
        else -> 4
    }

    companion object {
        @JvmStatic
        fun getIntentForConfigure(context: Context, fieldType: String): Intent =
            Intent(context, ContactFieldDetailsActivity::class.java).putExtra("field_type", fieldType)
    }
}
