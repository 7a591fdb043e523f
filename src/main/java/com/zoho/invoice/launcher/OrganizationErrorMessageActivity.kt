/*
 * Shows an organisation error message passed in the starting intent, with retry,
 * change-organisation and logout actions. onCreate picks the theme from saved preferences,
 * inflates and binds the layout by hand, fills in the toolbar and message, and wires up the retry
 * button and back press. The options menu adds the other two actions in code, and logout is
 * confirmed through a dialog whose listener calls logout. FeatureFlags.showBanner is cleared both
 * when another organisation is chosen and when this screen is destroyed.
 */
package com.zoho.invoice.launcher

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.viewbinding.ViewBindings
import app.constants.FeatureFlags
import app.databinding.OrgErrorLayoutBinding
import app.databinding.ToolbarBinding3
import com.zoho.erp.manufacturing.R
import com.zoho.finance.views.RobotoRegularButton
import com.zoho.finance.views.RobotoRegularTextView
import com.zoho.invoice.base.BaseActivity
import com.zoho.invoice.modules.mainNavigation.MainNavigationActivity
import com.zoho.invoice.util.DialogHelper
import com.zoho.invoice.util.InvoiceUtil

class OrganizationErrorMessageActivity : BaseActivity() {

    var binding: OrgErrorLayoutBinding? = null

    /**
     * Used as the positive action of the logout confirmation; it dismisses the dialog before
     * logging out.
     */
    val logoutListener = DialogInterface.OnClickListener { dialog, _ ->
        dialog.dismiss()
        logout()
    }

    /**
     * Retry asks for confirmation; confirming only finishes this screen. ErrorDialogHandler opens it
     * after closing the screens below it (finishAffinity), so this leaves the app, and the next start
     * loads the organisation again.
     */
    val refreshListener = View.OnClickListener {
        DialogHelper.showConfirmDialogWithDefaults(this, "",getString(R.string.zohoinvoice_android_common_tryAgainMsg), R.string.zohoinvoice_android_common_try_again,
            R.string.zohoinvoice_android_common_cancel, DialogInterface.OnClickListener { dialog, _ ->
                dialog.dismiss()
                finish()
            }, null, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val sharedPreferences = getSharedPreferences(
            "UserPrefs",
            Context.MODE_PRIVATE
        )
        // Only the stored value "bankbiz_theme" selects the Bankbiz theme; a missing preference or
        // any other value falls back to the grey one.
        val userTheme = sharedPreferences.getString("app_theme", "grey_theme")
        val theme = if (userTheme == "bankbiz_theme") {
            R.style.Bankbiz_Theme_Without_Action_Bar
        } else {
            R.style.Grey_Theme_Without_Action_Bar
        }

        // Set before super.onCreate so the theme is in place before views are created.
        setTheme(theme)
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(
            R.layout.no_org_layout, null, false
        )
        // The root of the layout must be a LinearLayout, or this cast throws ClassCastException.
        val layout = view as LinearLayout

        // Id of the required child view reported when it is missing
        var missingId = R.id.message
        // Views are looked up in the order message, org_image, refresh, tool_bar, and missingId is
        // set before each, so the exception names the first one that is absent.
        val messageTextView = ViewBindings.findChildViewById<RobotoRegularTextView>(view, R.id.message)
        if (messageTextView != null) {
            missingId = R.id.org_image
            if (ViewBindings.findChildViewById<ImageView>(view, R.id.org_image) != null) {
                missingId = R.id.refresh
                val refreshButton = ViewBindings.findChildViewById<RobotoRegularButton>(view, R.id.refresh)
                if (refreshButton != null) {
                    missingId = R.id.tool_bar
                    val toolbarView = ViewBindings.findChildViewById<View>(view, R.id.tool_bar)
                    if (toolbarView != null) {
                        // tool_bar is bound as its own layout, and its root becomes the support
                        // action bar.
                        val toolbarBinding = ToolbarBinding3.bind(toolbarView)
                        binding = OrgErrorLayoutBinding(layout, messageTextView, refreshButton, toolbarBinding)
                        setContentView(layout)

                        setSupportActionBar(binding?.toolBar?.toolbarRoot)
                        supportActionBar?.apply {
                            // Home-up and the default title are turned off; the app name is shown
                            // in the toolbar's own label instead.
                            setDisplayHomeAsUpEnabled(false)
                            setDisplayShowTitleEnabled(false)
                        }
                        binding?.toolBar?.labelView?.text = getString(R.string.app_name)

                        // A missing "errormessage" extra yields null, which leaves the message
                        // view empty.
                        val message: String? = intent.getStringExtra("errormessage")

                        binding?.message?.text = message
                        binding?.refresh?.setOnClickListener(refreshListener)
                        registerBackPressCallback {
                            // Back press opens the main navigation screen without intent flags and
                            // closes this one, while confirming retry only closes it.
                            startActivity(Intent(this, MainNavigationActivity::class.java))
                            finish()
                        }
                        return
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Both items are added in code with the ids from the companion object, and
        // onOptionsItemSelected tells them apart by those ids.
        menu.add(
            Menu.NONE,
            MENU_CHANGE_ORG,
            Menu.NONE,
            getString(R.string.zohoinvoice_android_createorg_organization)
        )
        menu.add(Menu.NONE, MENU_LOG_OUT, Menu.NONE, getString(R.string.zohoinvoice_android_log_out))
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            MENU_CHANGE_ORG -> {
                startActivity(Intent(this, OtherAppOrganizationsActivity::class.java))
                // The banner flag is cleared as the organisations screen opens; this screen is not
                // finished and stays underneath.
                FeatureFlags.showBanner = false
            }

            MENU_LOG_OUT -> {
                // Logout is offered only with a network connection; offline, a short toast shows
                // the network error and nothing else happens.
                if (InvoiceUtil.isNetworkConnected(this)) {
                    DialogHelper.showConfirmDialogWithDefaults(this, "",
                        getString(R.string.zohoinvoice_android_logout_title),
                        R.string.zohoinvoice_android_common_yes,
                        R.string.zohoinvoice_android_common_no, logoutListener, null)
                } else {
                    Toast.makeText(
                        this,
                        getString(R.string.zohoinvoice_android_common_networkErrorTitle),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
        // Neither branch returns early, so the base class result is returned for every item.
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The banner flag is reset here too, so it ends up cleared whichever way this screen
        // closes.
        FeatureFlags.showBanner = false
        // Clearing the binding releases the view hierarchy once the activity is destroyed.
        this.binding = null
    }

    private companion object {
        const val MENU_CHANGE_ORG = 1
        const val MENU_LOG_OUT = 2
    }
}
