/*
 * Loads the address passed in the intent extra "url" into a JavaScript-enabled WebView and watches
 * each page start for the online-payments integration result address. When that address appears,
 * it reads the integration_status query value and stores the Eazypay state in the "ServicePrefs"
 * preferences. It then tracks an event, shows a toast and finishes with RESULT_OK. Both the back
 * key and the Up button open a leave warning whose listener, a SettingsDialogClickListener with
 * code EXTEND_TRY_FOR_BACK_PRESS, finishes this activity. onCreate assigns the lateinit webView
 * and url before the clients are attached, so both are set by the time any callback reads them.
 */
package com.zoho.books.sdk.settings

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ProgressDialog
import android.content.DialogInterface
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.zoho.apptics.crash.AppticsNonFatals
import com.zoho.erp.manufacturing.R
import com.zoho.finance.common.BaseAppDelegate
import com.zoho.finance.util.AppticsTrackingHelper
import com.zoho.finance.util.PreferenceUtil
import com.zoho.invoice.util.AlertDialogs
import com.zoho.invoice.util.InvoiceUtil
import app.constants.Constants.pendingStatus

/**
 * An Activity that loads the Eazypay setup page in a WebView.
 *
 */
class EazypaySetupWebViewActivity : AppCompatActivity() {


    /**
     * String which hold the {@link WebView}'s url.
     *
     */
    lateinit var url: String

    /**
     * Holds a reference to the {@link WebView}
     *
     */
    lateinit var webView: WebView


    /**
     * Watches the loaded pages for the result of the integration.
     *
     */
    inner class SignInWebViewClient : WebViewClient() {

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // Returning false lets the WebView load every navigation itself, so server redirects
            // stay inside it and reach onPageStarted.
            return false
        }

        override fun onPageFinished(view: WebView, url: String) {
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            // The check runs when a page starts rather than when it finishes, so the activity can
            // close before the result page renders.
            if (url.contains("settings/integrations/customer-onlinepayments?integration_status=")){
                val path = if (url.contains("#")) {
                    url.replace("#/", "")
                } else
                    url
                // A missing parameter becomes "", which matches neither branch below, so no
                // preference is written for it.
                val status = Uri.parse(path).getQueryParameter("integration_status") ?: ""
                AppticsTrackingHelper.trackEvent("Success", "Eazypay_Configuration")
                val preferences = PreferenceUtil.getPreferences(this@EazypaySetupWebViewActivity, "ServicePrefs")

                // "enabled" is stored as "active" and pendingStatus is stored as itself. Any other
                // value leaves the stored "eazypay_status" unchanged, while the toast and
                // RESULT_OK below still follow.
                if (status == "enabled") PreferenceUtil.putString(preferences, "eazypay_status", "active") else
                    if (status == pendingStatus) PreferenceUtil.putString(preferences, "eazypay_status", pendingStatus)
                // Stops the result page from loading further before the activity finishes.
                webView.stopLoading()
                Toast.makeText(this@EazypaySetupWebViewActivity, "Your Eazypay integration is successful", Toast.LENGTH_LONG).show()
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    /**
     * Chrome client that leaves JavaScript alerts to the default handling.
     *
     */
    inner class AlertWebChromeClient : WebChromeClient() {

        override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean {
            return super.onJsAlert(view, url, message, result)
        }
    }


    /**
     * This method is used to set the WebView activity
     *
     */
    @SuppressLint("SetJavaScriptEnabled")
    public override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is applied before super.onCreate and setContentView so the inflated layout
        // uses it.
        setTheme(InvoiceUtil.getThemeStyle(this))
        super.onCreate(savedInstanceState)
        setContentView(R.layout.webview)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The cast requires the login_view view in the webview layout to be a WebView.
        webView = findViewById<View>(R.id.login_view) as WebView
        // A missing extra gives an empty url rather than leaving the lateinit property unset.
        url = intent.getStringExtra("url") ?: ""
        val dialog = ProgressDialog(this@EazypaySetupWebViewActivity)
        with(webView.settings){
            javaScriptEnabled = true
        }
        webView.apply {
            // Both clients are attached before loadUrl so the first navigation is already
            // observed.
            webChromeClient = AlertWebChromeClient()
            webViewClient = SignInWebViewClient()
            loadUrl(this@EazypaySetupWebViewActivity.url)
            requestFocus(View.FOCUS_DOWN)
        }

    }




    /**
     * Shows a yes/no leaving-page dialog with the given listener. If the window token is no longer
     * valid, show throws BadTokenException. The exception is reported as a non-fatal only when the
     * app instance exists and has appticsNonFatal enabled, and is otherwise dropped.
     */
    fun showLeaveWarning(listener: DialogInterface.OnClickListener?) {
        val dialog = AlertDialogs.createPositiveDialog(this, R.string.zb_common_leavingpagewarning, R.string.zohoinvoice_android_common_yes, R.string.zohoinvoice_android_common_no, listener)
        try {
            dialog.show()
        } catch (e: WindowManager.BadTokenException) {

            val app: BaseAppDelegate? = BaseAppDelegate.instance
            if (app != null && app.appticsNonFatal) {
                AppticsNonFatals.a(e, null)
            }

        }
    }

    /**
     * This method is used to call the alert box when the user tries to move away.
     *
     */
    override fun onBackPressed() {
        // super.onBackPressed is not called, so the back key only opens the warning and the
        // activity stays open until the listener finishes it.
        showLeaveWarning(SettingsDialogClickListener(this, SettingsDialogClickListener.EXTEND_TRY_FOR_BACK_PRESS))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home)
            // The warning is shown first, and the superclass result is still returned for every
            // item.
            showLeaveWarning(SettingsDialogClickListener(this, SettingsDialogClickListener.EXTEND_TRY_FOR_BACK_PRESS))
        return super.onOptionsItemSelected(item)
    }
}
