/*
 * Reads the saved theme choice, applies the matching style, then shows TaxRegistrationScreen as
 * the Compose content, drawn edge to edge.
 */
package com.zoho.invoice.modules.taxRegistration.kotlin.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import com.zoho.erp.manufacturing.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TaxRegistrationActivity : Hilt_TaxRegistrationActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        val prefs = getSharedPreferences("UserPrefs", MODE_PRIVATE)
        val theme = prefs.getString("app_theme", "grey_theme")
        // setTheme runs before super.onCreate so the window built there takes the chosen style; a
        // missing preference reads as "grey_theme", and any unknown value also falls to the grey
        // style, so only one other key changes the look.
        setTheme(
            when (theme) {
                "bankbiz_theme" -> R.style.Bankbiz_Theme_Without_Action_Bar
                "grey_theme" -> R.style.Grey_Theme_Without_Action_Bar
                else -> R.style.Grey_Theme_Without_Action_Bar
            }
        )

        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            TaxRegistrationScreen()
        }
    }
}
