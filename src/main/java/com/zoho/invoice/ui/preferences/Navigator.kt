package com.zoho.invoice.ui.preferences

import android.content.Context
import android.content.Intent
import com.zoho.modules.settings.preference.zenmeRa.ZenmeRaSettingsActivity

/** Opens the settings screens that live outside this package; source names the screen it came from. */
object Navigator {
    fun openZenmeRaSettings(context: Context, source: String) {
        context.startActivity(Intent(context, ZenmeRaSettingsActivity::class.java).putExtra("source", source))
    }
}
