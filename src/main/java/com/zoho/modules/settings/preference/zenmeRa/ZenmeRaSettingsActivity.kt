/*
 * Hosts the vendor portal settings Compose screen in an activity. It applies the user's saved
 * theme, enables edge-to-edge drawing and routes the screen's back action through the activity's
 * back dispatcher.
 */
package com.zoho.modules.settings.preference.zenmeRa

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.util.InvoiceUtil
import com.zoho.modules.settings.preference.vendorPortal.Hilt_ZenmeRaSettingsActivity
import com.zoho.modules.settings.preference.vendorPortal.ui.ZenmeRaSettingsScreen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ZenmeRaSettingsActivity : Hilt_ZenmeRaSettingsActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Apply the theme selected in the user preferences
        val sharedPrefs = getSharedPreferences("UserPrefs", MODE_PRIVATE)
        val selectedTheme = sharedPrefs.getString("app_theme", "grey_theme")
        // Only the two known keys choose a style, and any other stored value falls back to grey,
        // as does a missing one through the getString default.
        val themeStyle = when (selectedTheme) {
            "grey_theme" -> R.style.Grey_Theme_Without_Action_Bar
            "bankbiz_theme" -> R.style.Bankbiz_Theme_Without_Action_Bar
            else -> R.style.Grey_Theme_Without_Action_Bar
        }
        // The theme is set before setContent so the composed screen is built with the chosen
        // style.
        setTheme(themeStyle)
        enableEdgeToEdge()
        setContent {
            ZenmeRaSettingsScreen(
                onBackPressed = {
                    onBackPressedDispatcher.onBackPressed()
                }
            )
        }

        if(savedInstanceState != null) // Re-apply the locale when the activity is recreated
            InvoiceUtil.applyLocale(this@ZenmeRaSettingsActivity)
    }
}
