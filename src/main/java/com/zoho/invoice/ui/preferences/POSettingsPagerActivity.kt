/*
 * Opens the purchase order settings (entity code 221) through the shared module settings screen,
 * and getIntent builds its launch Intent.
 */
package com.zoho.invoice.ui.preferences

import android.content.Context
import android.content.Intent
import com.zoho.erp.manufacturing.R

/** Purchase order settings: the module's custom fields. */
class POSettingsPagerActivity : ModuleSettingsActivity(R.string.c_pref_purchase_orders, 221) {
    companion object {
        /**
         * Lets Java callers use getIntent as a static method.
         */
        @JvmStatic
        fun getIntent(context: Context): Intent = Intent(context, POSettingsPagerActivity::class.java)
    }
}
