/*
 * Resolves theme colors from the app delegate, picking color resources by the "app_theme" string
 * saved in the "UserPrefs" preferences. Night mode overrides only the primary color.
 */
package app.theme2

import android.content.Context
import android.content.res.Configuration
import androidx.core.content.ContextCompat
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.common.ZIAppDelegate

class ThemeColors (val appDelegate: ZIAppDelegate) {
    fun getPrimaryColor(): Int {
        val context = appDelegate
        val currentNightMode = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        // In night mode the saved theme is ignored and the primary text color is returned.
        if (currentNightMode == Configuration.UI_MODE_NIGHT_YES) {
            return ContextCompat.getColor(context, R.color.zb_primary_text)
        }
        val sharedPrefs = context.getSharedPreferences("UserPrefs", Context.MODE_PRIVATE)
        // A missing key defaults to "grey_theme", so with nothing saved the result is
        // accent_color. Any unrecognized value, including null, falls through to colorAccent.
        val currentTheme = sharedPrefs.getString("app_theme", "grey_theme")
        return when (currentTheme) {
            "bankbiz_theme" -> ContextCompat.getColor(context, R.color.bankbiz_primary_color)
            "grey_theme" -> ContextCompat.getColor(context, R.color.accent_color)
            else -> ContextCompat.getColor(context, R.color.colorAccent)
        }
    }

    /**
     * Uses the same theme lookup as getPrimaryColor but has no night-mode branch, so it follows
     * the saved theme in dark mode too.
     */
    fun getAccentColor(): Int {
        val context = appDelegate
        val sharedPrefs = context.getSharedPreferences("UserPrefs", Context.MODE_PRIVATE)
        val currentTheme = sharedPrefs.getString("app_theme", "grey_theme")
        return when (currentTheme) {
            "bankbiz_theme" -> ContextCompat.getColor(context, R.color.bankbiz_primary_color)
            "grey_theme" -> ContextCompat.getColor(context, R.color.accent_color)
            else -> ContextCompat.getColor(context, R.color.colorAccent)
        }
    }

    fun getFailureColor(): Int = ContextCompat.getColor(appDelegate, R.color.failure_red)

    fun getWhiteTextColor(): Int = ContextCompat.getColor(appDelegate, R.color.text_white)
}
