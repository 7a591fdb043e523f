package com.zoho.invoice.modules.currency.kotlin

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import com.zoho.erp.manufacturing.R
import currency2.CurrencyActivityContent
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the currency screens (CurrencyNavigation). With show_subtitle set it opens the base
 * currency's form; read_only opens the form without editing.
 */
@AndroidEntryPoint
class CurrencyActivity : Hilt_CurrencyActivity() {

    /**
     * Sets the stored app theme, turns on edge-to-edge drawing, then reads the two launch flags
     * and passes them to the Compose content it shows.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val theme = getSharedPreferences("UserPrefs", MODE_PRIVATE).getString("app_theme", "grey_theme")
        // The theme is set before super.onCreate so the window is built with it. Any stored value
        // other than bankbiz_theme, including the default, gets the grey theme.
        setTheme(if (theme == "bankbiz_theme") R.style.Bankbiz_Theme_Without_Action_Bar else R.style.Grey_Theme_Without_Action_Bar)
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        val showSubtitle = intent.getBooleanExtra("show_subtitle", false)
        val readOnly = intent.getBooleanExtra("read_only", false)
        val content = CurrencyActivityContent(this, showSubtitle, readOnly)
        setContent {
            // The content object is called as a composable function, with the current composer and
            // no changed flags.
            @Suppress("UNCHECKED_CAST")
            (content as Function2<Composer, Int, Unit>)(currentComposer, 0)
        }
    }
}
