/*
 * Reuses ModuleSettingsActivity with the quotes title and entity code 3, and getIntent builds the
 * Intent that opens this screen.
 */
package com.zoho.invoice.ui.preferences

import android.content.Context
import android.content.Intent
import com.zoho.erp.manufacturing.R

/** Quote settings: the module's custom fields. */
class EstimateSettingsPagerActivity : ModuleSettingsActivity(R.string.c_pref_estimates, 3) {
    companion object {
        /**
         * Lets Java callers use getIntent as a static method, without going through Companion.
         */
        @JvmStatic
        fun getIntent(context: Context): Intent = Intent(context, EstimateSettingsPagerActivity::class.java)
    }
}
