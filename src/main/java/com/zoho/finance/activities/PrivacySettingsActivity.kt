package com.zoho.finance.activities

import android.content.Context
import android.content.DialogInterface
import android.content.SharedPreferences
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zoho.finance.util.AppticsTrackingHelper
import app.databinding.PrivacySettingsBinding

/**
 * The privacy settings screen: whether usage data is sent anonymously, diagnostic details are
 * shared and app usage is tracked, each stored per user (key + zuid) in UserPrefs. An app screen
 * extends it and may give its privacy-policy link and close-account tracking through
 * [PrivacySettingsCallbacks].
 */
open class PrivacySettingsActivity : AppCompatActivity() {

    var binding: PrivacySettingsBinding? = null

    /** UserPrefs, where the choices are kept. */
    lateinit var mPrefs: SharedPreferences

    /** The signed-in user's id; it ends each key so that every user keeps a choice of their own. */
    var mZUID: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mPrefs = getSharedPreferences("UserPrefs", Context.MODE_PRIVATE)
        mZUID = AppticsTrackingHelper.getZuid(this)
        val binding = PrivacySettingsBinding.inflate(layoutInflater)
        this.binding = binding
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.anonymousDataSwitch.isChecked = mPrefs.getBoolean("user_send_anonymous_permission$mZUID", true)
        binding.toggleDiagnostics.isChecked = mPrefs.getBoolean("user_diagnostic_details_permission$mZUID", true)
        binding.toggleTrackAppUsage.isChecked = mPrefs.getBoolean("user_usage_tracking_permission$mZUID", true)
        // Anonymous data: turned off, the user is asked first (the listener's last branch); diagnostics: stored and handed to analytics.
        binding.anonymousDataSwitch.setOnClickListener(com.zoho.accounts.zohoaccounts.ActionClickListener(this, 8))
        binding.toggleDiagnostics.setOnClickListener(actions.ActionClickListener(this, 8))
        binding.toggleTrackAppUsage.setOnCheckedChangeListener { _, checked ->
            mPrefs.edit().putBoolean("user_usage_tracking_permission$mZUID", checked).apply()
        }
        // The open source licences (the listener's last branch) and closing the account (the dispatcher's last branch).
        findViewById<android.view.View>(com.zoho.erp.manufacturing.R.id.acknowledgement).setOnClickListener(com.zoho.finance.gps.activity.ViewClickListener(this, 6))
        findViewById<android.view.View>(com.zoho.erp.manufacturing.R.id.close_account).setOnClickListener(com.zoho.invoice.handler.common.ClickDispatcher(this, 8))
    }

    private var progressDialog: android.app.ProgressDialog? = null

    /** A wait indicator while the account is being closed. */
    fun showProgressBar(show: Boolean) {
        progressDialog?.dismiss()
        progressDialog = if (show) android.app.ProgressDialog.show(this, null, null, true) else null
    }

    /** The screen these settings show in: this activity itself. */
    fun getHostActivity(): android.app.Activity = this
    /** The close-account flow: the step it last reached (see PrivacySettingsCallbacks.onCloseAccountResult). */
    class Presenter {
        var action: Int = 0
    }

    val presenter = Presenter()

    /**
     * Proceed of the close-account dialog: the accounts SDK's close-account dialog closes the
     * signed-in account; once it is closed the session ends and the sign-in screen opens.
     */
    val closeAccountClickListener = DialogInterface.OnClickListener { _, _ ->
        Actions.setAction(presenter, 4)
        val dialog = com.zoho.accounts.zohoaccounts.CloseAccountDialogFragment()
        dialog.b = com.zoho.accounts.zohoaccounts.IAMOAuth2SDKImpl.m
        dialog.a = object : com.zoho.accounts.zohoaccounts.IAMTokenCallback {
            override fun d() {}

            override fun b(token: com.zoho.accounts.zohoaccounts.IAMToken) {
                Actions.setAction(presenter, 1)
                com.zoho.invoice.util.InvoiceUtil.logout(this@PrivacySettingsActivity)
            }

            override fun c(error: com.zoho.accounts.zohoaccounts.IAMErrorCodes) {
                Actions.setAction(presenter, 2)
            }
        }
        dialog.show(supportFragmentManager, "close_account")
    }

    /** Moves the close-account flow to a step and reports it to the app screen. */
    object Actions {
        @JvmStatic
        fun setAction(presenter: Presenter, action: Int) {
            presenter.action = action
            privacySettingsCallbacks?.onCloseAccountResult(action, "")
        }
    }

    /** Analytics on for this user: either diagnostics or usage tracking is allowed. */
    fun enableTracking() = setTrackingEnabled(true)

    /** Analytics off for this user: neither diagnostics nor usage tracking is allowed. */
    fun disableTracking() = setTrackingEnabled(false)

    private fun setTrackingEnabled(enabled: Boolean) {
        mPrefs.edit().putBoolean("user_tracking_enabled$mZUID", enabled).apply()
    }

    /** What an app screen adds to this one. */
    interface PrivacySettingsCallbacks {
        /** The privacy-policy link shown; the given one unless the app has its own. */
        fun getPrivacyPolicyUrl(url: String?): String = url ?: ""

        /** Tracks a step of closing the account (1 success, 2 failure, 3 dialog shown, 4 proceed). */
        fun onCloseAccountResult(eventId: Int, errorResponse: String)
    }

    companion object {
        @JvmStatic
        var privacySettingsCallbacks: PrivacySettingsCallbacks? = null
    }
}
