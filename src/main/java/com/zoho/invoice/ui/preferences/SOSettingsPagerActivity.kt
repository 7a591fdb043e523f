/*
 * Opens the sales order settings (entity code 250) through the shared module settings screen, and
 * getIntent builds its launch Intent.
 */
package com.zoho.invoice.ui.preferences

import android.content.Context
import android.content.Intent
import com.zoho.erp.manufacturing.R

/** Sales order settings: the module's custom fields. */
class SOSettingsPagerActivity : ModuleSettingsActivity(R.string.c_pref_sales_orders, 250) {
    companion object {
        /**
         * Lets Java callers use getIntent as a static method.
         */
        @JvmStatic
        fun getIntent(context: Context): Intent = Intent(context, SOSettingsPagerActivity::class.java)
    }
}
