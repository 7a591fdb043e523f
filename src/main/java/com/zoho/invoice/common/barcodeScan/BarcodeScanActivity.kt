/*
 * Hosts the barcode scan screen. It applies a fixed theme, adds a BarcodeScanFragment as the whole
 * content on first creation and listens for the dismiss_fragment result. On each start it clears
 * the light-status-bar flag.
 */
package com.zoho.invoice.common.barcodeScan

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import com.zoho.erp.manufacturing.BuildConfig
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.base.BaseActivity

class BarcodeScanActivity : BaseActivity() {

    @SuppressLint("CommitTransaction")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val userPreferences = getSharedPreferences("UserPrefs", Context.MODE_PRIVATE)
        val app = BuildConfig.APPLICATION_ID
        val isZsmApp = app == "com.zoho" + ".zsm"
        val themeName: String = userPreferences.getString("app_theme", "grey_theme") ?: "grey_theme"
        val isGreyTheme: Boolean = themeName == "grey_theme"
        val themeRes = R.style.Grey_Material_Component_Theme_Without_Action_Bar

        // The theme is set before the fragment inflates its views, so those views pick it up.
        setTheme(themeRes)

        // After recreation the fragment manager restores the existing fragment, so adding another
        // here would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, BarcodeScanFragment())
                .commit()
        }

        supportFragmentManager.setFragmentResultListener("dismiss_fragment", this, FragmentResultRouter(this, 0))
    }

    override fun onStart() {
        super.onStart()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Value 0 under the light-status-bar mask clears that appearance, so the status bar
            // icons draw light.
            window?.insetsController?.let { controller ->
                controller.setSystemBarsAppearance(0, android.view.WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS)
            }
        } else {
            // Before Android R the same flag is cleared by ANDing the visibility bits with its
            // inverse, which leaves the other bits as they were.
            @Suppress("DEPRECATION")
            window?.decorView?.systemUiVisibility =
                (window?.decorView?.systemUiVisibility ?: 0) and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }
}
