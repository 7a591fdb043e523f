/*
 * Shows and edits the e-way bill setting. On creation it either restores the settings from the
 * saved bundle or fetches them with request 16 behind a spinner, and then renders the switch and
 * the two cards from ewayBillSettings. Toggling the switch, confirming the disconnect dialog or
 * calling disableEwayBill posts request 106 with eway_bill set to true or false. Both response
 * callbacks re-render through updateEwayBillViews, and a successful 106 also stores the enabled
 * flag in preferences. ewayBillSettings is the shared state: the response handlers write it and
 * onSaveInstanceState saves it. setupListeners needs binding and apiController to exist, and it
 * runs again after each programmatic switch change.
 */
package com.zoho.invoice.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBindings
import com.zoho.apptics.crash.AppticsNonFatals
import com.zoho.erp.manufacturing.R
import com.zoho.finance.common.BaseAppDelegate
import com.zoho.finance.model.response.ResponseHolder
import com.zoho.finance.util.PreferenceUtil
import com.zoho.finance.views.RobotoMediumTextView
import com.zoho.finance.views.RobotoRegularSwitchCompat
import com.zoho.finance.views.RobotoRegularTextView
import com.zoho.invoice.clientapi.core.ZIApiController
import com.zoho.invoice.model.settings.tax.EwayBillSettings
import com.zoho.invoice.model.settings.tax.EwayBillSettingsResponse
import app.databinding.EwayBillSettingsBinding

class EwayBillsSettingsActivity : DefaultActivity() {

    /**
     * Set once in onCreate. Every access uses safe calls, so view updates before that point do
     * nothing instead of throwing.
     */
    @JvmField
    var binding: EwayBillSettingsBinding? = null
    /**
     * Null means the settings are not loaded yet, which makes onCreate fetch them. Each successful
     * 16 or 106 response replaces this value with the parsed settings, which may themselves be
     * null.
     */
    @JvmField
    var ewayBillSettings: EwayBillSettings? = null
    /**
     * Built in onCreate before setupListeners, because every listener and callback here posts
     * through it.
     */
    lateinit var apiController: ZIApiController

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme has to be applied before super.onCreate and inflation, so the views pick it
        // up. Only "bankbiz_theme" selects the Bankbiz style; a missing key reads as "grey_theme",
        // and any other value falls to Grey_Theme.
        val sharedPreferences = getSharedPreferences("UserPrefs", Context.MODE_PRIVATE)
        val appTheme = sharedPreferences.getString("app_theme", "grey_theme")
        val savedTheme = when (appTheme) {
            "bankbiz_theme" -> R.style.Bankbiz_Theme
            else -> R.style.Grey_Theme
        }
        setTheme(savedTheme)

        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.eway_bills_settings_activity, null, false)

        // Looks up a required child view, failing with the missing view's resource name
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Each lookup throws with the resource name if the layout lacks that id, so a renamed view
        // fails here rather than later as a null.
        val configureEwaybillCardview = requireChild<CardView>(R.id.configure_ewaybill_cardview)
        val configuredEwaybillCardview = requireChild<CardView>(R.id.configured_ewaybill_cardview)
        val configuredUserNameTv = requireChild<RobotoMediumTextView>(R.id.configured_user_name_tv)
        val connectNowButton = requireChild<Button>(R.id.connect_now_button)
        val disconnectNowButton = requireChild<Button>(R.id.disconnect_now_button)
        val ewayBillStatusTv = requireChild<RobotoRegularTextView>(R.id.eway_bill_status_tv)
        val ewayBillSwitchCompat = requireChild<RobotoRegularSwitchCompat>(R.id.eway_bill_switch_compat)
        val learnMoreTv = requireChild<RobotoRegularTextView>(R.id.learn_more_tv)
        val loadingSpinner = requireChild<ProgressBar>(R.id.loading_spinner)
        val scrllviewDetail = requireChild<ScrollView>(R.id.scrllview_detail)
        // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
        val root = view as LinearLayout
        binding = EwayBillSettingsBinding(
            root, configureEwaybillCardview, configuredEwaybillCardview, configuredUserNameTv,
            connectNowButton, disconnectNowButton, ewayBillStatusTv, ewayBillSwitchCompat,
            learnMoreTv, loadingSpinner, scrllviewDetail
        )
        setContentView(root)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // After recreation the saved settings skip the network fetch. The `as?` cast yields null
        // for a missing or mismatched entry, which falls back to fetching.
        savedInstanceState?.let {
            ewayBillSettings = it.getSerializable("ewayBillSettings") as? EwayBillSettings
        }
        apiController = ZIApiController(applicationContext, this)
        setupListeners()

        // Restored settings render at once with the content shown. Without them the spinner stays
        // up until the request 16 success branch swaps the visibilities.
        if (ewayBillSettings != null) {
            updateEwayBillViews()
            binding?.loadingSpinner?.visibility = View.GONE
            binding?.scrllviewDetail?.visibility = View.VISIBLE
        } else {
            binding?.loadingSpinner?.visibility = View.VISIBLE
            binding?.scrllviewDetail?.visibility = View.GONE
            apiController.getWithDefaults(
                16,
                params = "&formatneeded=true"
            )
        }
    }

    private fun setupListeners() {
        // Connect now signs in to the e-way bill portal on the first commit's sheet (its "key" result is heard below).
        binding?.connectNowButton?.setOnClickListener(com.zoho.invoice.modules.common.list.ActionClickListener2(this, 1))

        // The positive button posts the same 106 disable request as the switch. The negative
        // button only closes the dialog.
        binding?.disconnectNowButton?.setOnClickListener {
            val confirmDialog = AlertDialog.Builder(this).apply {
                setMessage(getString(R.string.bankbiz_disconnect_eway_message))
                setPositiveButton(getString(R.string.disconnect)) { dialogInterface, _ ->
                    dialogInterface?.dismiss()
                    showProgressDialog()
                    apiController.post(
                        106,
                        params = "main_form=eway_bills_settings&eway_bill=false",
                        objectName = "eway_bill"
                    )
                }
                setNegativeButton(getString(R.string.no)) { dialogInterface, _ ->
                    dialogInterface?.dismiss()
                }
            }

            confirmDialog.show()
        }

        // The sign-in sheet's "key" (an empty bundle) reloads the settings, which then show the connected account.
        supportFragmentManager.setFragmentResultListener("key", this, EwayBillResultListener(this))

        // The switch does not change the server state itself. It posts 106 with the new value, and
        // the response re-renders. On an error, updateEwayBillViews puts the switch back to the
        // stored ewayBillSettings value.
        binding?.ewayBillSwitchCompat?.setOnCheckedChangeListener { _, eWayEnabled ->
            if (eWayEnabled) {
                showProgressDialog()
                apiController.post(
                    106,
                    params = "main_form=eway_bills_settings&eway_bill=true",
                    objectName = "eway_bill"
                )
            } else {
                showProgressDialog()
                apiController.post(
                    106,
                    params = "main_form=eway_bills_settings&eway_bill=false",
                    objectName = "eway_bill"
                )
            }
        }

        // Opens the learn-more URL in WebViewActivity, passed under the "invoice_url" extra.
        binding?.learnMoreTv?.setOnClickListener {
            startActivity(
                Intent(this, WebViewActivity::class.java)
                    .putExtra(
                        "invoice_url", getString(R.string.ewaybill_learn_more_url)
                    )
            )
        }
    }

    /**
     * Does nothing while ewayBillSettings is null. Enabled and active shows the configured card
     * with the user name. Enabled but inactive shows the configure card and clears the name.
     * Disabled hides both cards. The status text follows only the enabled flag.
     */
    private fun updateEwayBillViews() {
        ewayBillSettings?.let {
            // The checked state is applied in a posted runnable, so it lands after the rest of
            // this method and after any listener setup that follows the call; the switch's
            // listener is taken off while the stored state is shown, so showing it sends no 106.
            binding?.ewayBillSwitchCompat?.post {
                binding?.ewayBillSwitchCompat?.setOnCheckedChangeListener(null)
                binding?.ewayBillSwitchCompat?.isChecked = it.isEwayBillEnabled()
                setupListeners()
            }
            if (it.isEwayBillEnabled()) {
                if (it.isActive()) {
                    binding?.configuredEwaybillCardview?.visibility = View.VISIBLE
                    binding?.configureEwaybillCardview?.visibility = View.GONE
                    binding?.configuredUserNameTv?.text = it.getEwayBillUserName()
                } else {
                    binding?.configuredEwaybillCardview?.visibility = View.GONE
                    binding?.configureEwaybillCardview?.visibility = View.VISIBLE
                    binding?.configuredUserNameTv?.text = ""
                }
                binding?.ewayBillStatusTv?.text = getString(R.string.bankbiz_ewaybill_enabled)
            } else {
                binding?.ewayBillStatusTv?.text = getString(R.string.bankbiz_ewaybill_disabled)
                binding?.configuredEwaybillCardview?.visibility = View.GONE
                binding?.configureEwaybillCardview?.visibility = View.GONE
            }
        }
    }

    /** Turns e-way bills off on the server, under the progress dialog. */
    fun disableEwayBill() {
        showProgressDialog()
        apiController.post(
            106,
            params = "main_form=eway_bills_settings&eway_bill=false",
            objectName = "eway_bill"
        )
    }

    /**
     * Any exception from showing the dialog is swallowed. It is reported as a non-fatal only when
     * reporting is enabled on the app delegate.
     */
    fun showProgressDialog() {
        try {
            progressDialog.show()
        } catch (e: Exception) {
            if (BaseAppDelegate.instance?.isAppticsEnabled == true) AppticsNonFatals.a(e, null)
        }
    }

    /**
     * Mirrors showProgressDialog: failures to dismiss are swallowed and reported only when
     * reporting is enabled.
     */
    private fun dismissProgressDialog() {
        try {
            progressDialog.dismiss()
        } catch (e: Exception) {
            if (BaseAppDelegate.instance?.isAppticsEnabled == true) AppticsNonFatals.a(e, null)
        }
    }

    override fun notifyErrorResponse(
        requestType: Int?, errorObject: Any?, tag: String
    ) {
        // The cast throws ClassCastException if the error object is not a ResponseHolder.
        dismissProgressDialog()
        errorObject as ResponseHolder
        handleNetworkError(errorObject.errorCode, errorObject.message)
        // A failed 106 re-renders from the unchanged stored settings. This undoes the optimistic
        // switch position the user just set.
        if (requestType == 106) {
            updateEwayBillViews()
        }
    }

    override fun notifySuccessResponse(
        requestType: Int?, responseHolder: Any?
    ) {
        responseHolder as ResponseHolder
        when (requestType) {
            // Initial settings fetch
            16 -> {
                // The settings may come back null, in which case updateEwayBillViews leaves the
                // views as they are.
                ewayBillSettings =
                    apiController.getResultObjfromJson(
                        responseHolder.jsonString, EwayBillSettingsResponse::class.java
                    ).settings
                binding?.loadingSpinner?.visibility = View.GONE
                binding?.scrllviewDetail?.visibility = View.VISIBLE
                // The listener is removed before rendering so that setting the checked state
                // cannot post a 106. setupListeners then reattaches it.
                binding?.ewayBillSwitchCompat?.setOnCheckedChangeListener(null)
                updateEwayBillViews()
                setupListeners()
            }

            106 -> {
                ewayBillSettings =
                    apiController.getResultObjfromJson(
                        responseHolder.jsonString, EwayBillSettingsResponse::class.java
                    ).settings
                ewayBillSettings?.apply {
                    val ewayBillAvailable = isEwayBillEnabled()
                    // Records under "can_show_ewaybill_tab" in ServicePrefs whether e-way bills
                    // are now enabled. This is skipped when the parsed settings are null.
                    PreferenceUtil.putBoolean(
                        getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE),
                        "can_show_ewaybill_tab", ewayBillAvailable
                    )
                }
                // The progress dialog belongs to the 106 flow. The 16 fetch uses the spinner
                // instead, so only this branch dismisses it.
                dismissProgressDialog()
                updateEwayBillViews()
            }

            else -> {}
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Up navigation finishes the activity, and the item is still passed to super.
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saving the current settings lets onCreate skip the network fetch after recreation.
        outState.putSerializable("ewayBillSettings", ewayBillSettings)
        super.onSaveInstanceState(outState)
    }
}
