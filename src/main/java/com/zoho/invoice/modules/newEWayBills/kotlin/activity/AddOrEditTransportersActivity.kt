/*
 * Hosts the transporter add or edit screen. It picks a theme from a saved preference, then fills
 * the whole content view with AddOrEditTransporterFragment, passing it the intent extras as its
 * arguments.
 */
package com.zoho.invoice.modules.newEWayBills.kotlin.activity

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.zoho.erp.manufacturing.BuildConfig
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.modules.newEWayBills.kotlin.fragment.otherdetails.AddOrEditTransporterFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddOrEditTransportersActivity : Hilt_AddOrEditTransportersActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        val prefs = getSharedPreferences("UserPrefs", Context.MODE_PRIVATE)
        val app_theme = if (BuildConfig.APPLICATION_ID == "com.zoho.zsm") {
            prefs.getString("app_theme", "grey_theme")
        } else {
            prefs.getString("app_theme", "grey_theme")
        }

        // Any value other than the two named ones falls back to the grey theme, and so does an
        // absent preference, which reads as grey_theme. setTheme runs before super.onCreate so
        // that the theme is in place when views are created.
        setTheme(
            when (app_theme) {
                "bankbiz_theme" -> R.style.Bankbiz_Theme_Without_Action_Bar
                "grey_theme" -> R.style.Grey_Theme_Without_Action_Bar
                else -> R.style.Grey_Theme_Without_Action_Bar
            }
        )
        super.onCreate(savedInstanceState)

        // This is skipped on recreation, because the fragment manager restores the fragment it
        // already holds and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            val extras = intent.extras
            val fragment: Fragment = AddOrEditTransporterFragment().apply {
                arguments = extras
            }
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, fragment)
                .commit()
        }
    }
}
