/*
 * Shows the screen for an account with no organisation, which offers only a logout control.
 * onCreate applies the theme, sends back presses to the main navigation screen, then inflates the
 * layout and binds it by hand, throwing when a required view is absent. onDestroy drops the
 * binding.
 */
package com.zoho.invoice.launcher

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import com.zoho.erp.manufacturing.R
import com.zoho.finance.views.RobotoBoldTextView
import com.zoho.finance.views.RobotoRegularTextView
import com.zoho.finance.views.insets.InsetAwareRelativeLayout
import com.zoho.invoice.base.BaseActivity
import com.zoho.invoice.modules.mainNavigation.MainNavigationActivity
import app.databinding.NoOrgLayoutBinding

class NoOrgActivity : BaseActivity() {

    var binding: NoOrgLayoutBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so it is in place before any view is created.
        setTheme(com.zoho.erp.manufacturing.R.style.Grey_Theme_Without_Action_Bar_White_Status_Bar)
        super.onCreate(savedInstanceState)
        registerBackPressCallback {
            val intent = Intent(this, MainNavigationActivity::class.java)
            // FLAG_ACTIVITY_CLEAR_TOP brings an existing main navigation screen to the front and
            // closes the screens above it, this one included. This screen does not call finish
            // itself.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP

            startActivity(intent)
        }
        val view = layoutInflater.inflate(
            com.zoho.erp.manufacturing.R.layout.no_org_layout_new, null, false
        )
        // Id of the required child view reported when it is missing
        var missingId = R.id.logout_icon
        // The lookups run in a fixed order (logout_icon, then message, title and warning_icon),
        // and missingId is updated before each one, so the exception names the first absent view.
        val logoutIconLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.logout_icon)
        if (logoutIconLayout != null) {
            missingId = R.id.message
            if (ViewBindings.findChildViewById<RobotoRegularTextView>(view, R.id.message) != null) {
                missingId = R.id.title
                if (ViewBindings.findChildViewById<RobotoBoldTextView>(view, R.id.title) != null) {
                    missingId = R.id.warning_icon
                    if (ViewBindings.findChildViewById<ImageView>(view, R.id.warning_icon) != null) {
                        val layout = view as InsetAwareRelativeLayout
                        // Only the root and the logout layout are kept in the binding; the other
                        // three views are checked for presence but not stored.
                        binding = NoOrgLayoutBinding(layout, logoutIconLayout)
                        setContentView(layout)
                        binding?.logoutIcon?.setOnClickListener(com.zoho.finance.gps.activity.MileageGpsClickListener(this, 2))
                        return
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the binding releases the view hierarchy once the activity is destroyed.
        this.binding = null
    }

}
