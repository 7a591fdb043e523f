package com.zoho.invoice.ui.preferences

import android.content.Context
import android.content.Intent

/**
 * Opens the settings screens that live outside this package; source names the screen it came
 * from. The vendor portal settings (ZenmeRaSettingsActivity) are named rather than linked, as their
 * module is not part of this build yet.
 */
object Navigator {
    fun openZenmeRaSettings(context: Context, source: String) {
        val intent = Intent().setClassName(context, "com.zoho.modules.settings.preference.zenmeRa.ZenmeRaSettingsActivity")
            .putExtra("source", source)
        // Until the screen is registered, the row opens nothing.
        if (intent.resolveActivity(context.packageManager) != null) context.startActivity(intent)
    }
}
