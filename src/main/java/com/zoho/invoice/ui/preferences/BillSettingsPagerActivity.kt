/*
 * Bill settings: ModuleSettingsActivity with the bills title and module 90; getIntent builds the
 * explicit intent that opens it.
 */
package com.zoho.invoice.ui.preferences

import android.content.Context
import android.content.Intent
import com.zoho.erp.manufacturing.R

/** Bill settings: the module's custom fields. */
class BillSettingsPagerActivity : ModuleSettingsActivity(R.string.c_pref_bills, 90) {
    companion object {
        @JvmStatic
        fun getIntent(context: Context): Intent = Intent(context, BillSettingsPagerActivity::class.java)
    }
}
