/*
 * Hosts the signature drawing screen in a forced landscape activity. It reads the saved theme from
 * the "UserPrefs" preferences and applies it before inflating the layout. It then builds the view
 * binding by hand around the Compose container and hands that container the signature screen. The
 * theme has to be set before inflation and the binding before its Compose content is set.
 */
package com.zoho.invoice.settings.preferences

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.widget.LinearLayout
import androidx.compose.ui.platform.ComposeView
import androidx.viewbinding.ViewBindings
import com.zoho.erp.manufacturing.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.AddSignatureBinding

@AndroidEntryPoint
class SignatureActivity : Hilt_SignatureActivity() {

    var binding: AddSignatureBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing "app_theme" entry falls back to "grey_theme", so the theme selection below
        // always receives a name.
        val sharedPreferences = getSharedPreferences("UserPrefs", MODE_PRIVATE)
        val themeName = sharedPreferences.getString("app_theme", "grey_theme")

        // Both branches map "bankbiz_theme" to the Bankbiz style and every other name to the Grey
        // style, so an unknown saved value still yields a valid theme.
        setTheme(
            if ("com.zoho.erp.manufacturing" == "com.zoho.zsm") {
                when (themeName) {
                    "bankbiz_theme" -> R.style.Bankbiz_Theme_Without_Action_Bar
                    "grey_theme" -> R.style.Grey_Theme_Without_Action_Bar
                    else -> R.style.Grey_Theme_Without_Action_Bar
                }
            } else {
                when (themeName) {
                    "bankbiz_theme" -> R.style.Bankbiz_Theme_Without_Action_Bar
                    "grey_theme" -> R.style.Grey_Theme_Without_Action_Bar
                    else -> R.style.Grey_Theme_Without_Action_Bar
                }
            }
        )

        // Inflated with no parent, so the root's own layout params are not resolved against a
        // container before setContentView attaches it.
        val view = layoutInflater.inflate(R.layout.add_signature_activity, null, false)
        val layout = view as LinearLayout
        // The Compose host is required; a missing view is reported by its resource name
        val signatureContainer = ViewBindings.findChildViewById<ComposeView>(view, R.id.signature_container)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.signature_container)
            )
        // The root LinearLayout fills both of the first two binding slots, followed by the Compose
        // host found above.
        binding = AddSignatureBinding(layout, layout, signatureContainer)
        setContentView(layout)
        // Set after the content view, so the activity is asked to rotate to landscape whatever the
        // device orientation.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

        // The safe calls only skip this if binding is null, which cannot happen here because it
        // was assigned just above.
        binding?.signatureContainer?.setContent {
            KNSignatureScreen()
        }
    }
}
