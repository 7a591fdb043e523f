/*
 * Hosts a WebView that loads a url passed in the intent, used to connect a payment gateway. When a
 * page reaches the redirect address, ZBWebViewClient reads the authorization result (code, state
 * and any error) from its query string. It posts that result through ZIApiController and stops
 * loading. The controller reports back through this activity's ResponseCallback methods. On
 * success the gateway is marked configured in preferences, and the activity finishes with
 * RESULT_OK and the gateway name. getRedirectUri computes the redirect address once and caches it
 * in redirectUri, so gatewayName must be set before the first page event.
 */
package com.zoho.invoice.ui

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.ActionBar
import com.android.volley.Request
import com.zoho.apptics.crash.AppticsNonFatals
import com.zoho.finance.clientapi.core.ApiRequestSender
import com.zoho.finance.clientapi.core.ResponseCallback
import com.zoho.finance.common.BaseAppDelegate
import com.zoho.finance.model.response.ResponseHolder
import com.zoho.finance.util.FinanceUtil
import com.zoho.erp.manufacturing.BuildConfig
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.base.BaseActivity
import com.zoho.invoice.clientapi.core.ZIApiController
import com.zoho.invoice.model.integration.StripeGateway
import com.zoho.invoice.util.APIUtil
import com.zoho.invoice.util.InvoiceUtil
import org.json.JSONException

class WebviewActivity : BaseActivity(), ResponseCallback {

    /**
     * This comes from the title extra. When it is null or empty, the label shows the app name
     * instead.
     */
    var pageTitle: String? = null
    var currentActionBar: ActionBar? = null
    /**
     * Assigned in onCreate and used by setUpStripe to stop loading after the post.
     */
    lateinit var wv : WebView
    /**
     * Created with this activity as its callback, so the post's result arrives in
     * notifySuccessResponse or notifyErrorResponse.
     */
    lateinit var ziApiController: ZIApiController
    /**
     * Read from the paymentGatewayName extra. It decides the redirect rule and forms the
     * preference key written on success.
     */
    var gatewayName: String? = null
    /**
     * Cache that getRedirectUri fills on first use. It stays null until a page event or link needs
     * it.
     */
    var redirectUri: String? = null
    /** The loading dialog shown while a page loads and while the result is posted. */
    var progressDialog: ProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is applied before super.onCreate so the inflated layout uses it, and an unset
        // preference means grey.
        val theme: String? =
            this.getSharedPreferences("UserPrefs", Activity.MODE_PRIVATE).getString("app_theme", "grey_theme")
        val isWebTabShown = BuildConfig.APPLICATION_ID == "com.zoho.zsm"
        setTheme(if (theme == "bankbiz_theme") {
            if (isWebTabShown) R.style.Bankbiz_Theme else R.style.Bankbiz_Theme_Without_Action_Bar
        } else {
            if (isWebTabShown) R.style.Grey_Theme else R.style.Grey_Theme_Without_Action_Bar
        })
        super.onCreate(savedInstanceState)
        setContentView(R.layout.signup)
        val url = intent.getStringExtra("url")
        pageTitle = intent.getStringExtra("title")
        gatewayName = intent.getStringExtra("paymentGatewayName")

        setSupportActionBar(findViewById(R.id.tool_bar))
        currentActionBar = supportActionBar
        currentActionBar?.setDisplayShowTitleEnabled(false)
        currentActionBar?.setDisplayHomeAsUpEnabled(true)

        // The dialog stays up until onPageFinished or a response callback dismisses it. Because
        // show can throw if the window is no longer usable, each call is wrapped. Such errors are
        // reported only when the app delegate has reporting enabled, and they are never rethrown.
        progressDialog = ProgressDialog(this)
        progressDialog?.setMessage(getString(R.string.zohoinvoice_android_common_loading))
        try {
            progressDialog?.apply { show() }
        } catch (e: Exception) {
            val appDelegate: BaseAppDelegate? = BaseAppDelegate.instance
            if (appDelegate != null && appDelegate.isAppticsEnabled) {
                AppticsNonFatals.a(e, null)
            }
        }

        wv = findViewById(R.id.webview) as WebView
        val l: TextView? = findViewById(R.id.label)
        l?.text = if(TextUtils.isEmpty(pageTitle)) getString(R.string.app_name) else pageTitle

        ziApiController = ZIApiController(applicationContext, this)
        
        wv.getSettings().setJavaScriptEnabled(true);
        wv.getSettings().setDomStorageEnabled(true);
        wv.setWebChromeClient(JsAlertChromeClient())
        wv.setWebViewClient(ZBWebViewClient())
        // Nothing is loaded when the url extra is absent.
        url?.let { wv.loadUrl(url) }
        wv.requestFocus(View.FOCUS_DOWN)

        // Back simply finishes the activity without calling setResult, so the caller receives
        // RESULT_CANCELED.
        registerBackPressCallback { finish() }
    }

    inner class ZBWebViewClient : WebViewClient() {

        /**
         * Matching is a substring test against the cached redirect address. A matching link is
         * handled here and not loaded; any other link returns the default, so the WebView decides
         * whether to follow it.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            if(request?.url.toString().contains(getRedirectUri(this@WebviewActivity))){
                setUpStripe(request?.url.toString())
                return true
            }
            return super.shouldOverrideUrlLoading(view, request)
        }

        /**
         * Every page start shows the loading dialog. Only a url containing the redirect address
         * also triggers the post.
         */
        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            if(url.contains(getRedirectUri(this@WebviewActivity))){
                try {
                    progressDialog?.apply { show() }
                } catch (e: Exception) {
                    val appDelegate: BaseAppDelegate? = BaseAppDelegate.instance
                    if (appDelegate != null && appDelegate.isAppticsEnabled) {
                        AppticsNonFatals.a(e, null)
                    }
                }
                setUpStripe(url)
            }
            else{
                try {
                    progressDialog?.apply { show() }
                } catch (e: Exception) {
                    val appDelegate: BaseAppDelegate? = BaseAppDelegate.instance
                    if (appDelegate != null && appDelegate.isAppticsEnabled) {
                        AppticsNonFatals.a(e, null)
                    }
                }
            }
        }

        /**
         * Builds the request body from the redirect url. Example: a url ending in
         * ?code=abc&state=xyz yields code abc, state xyz and the current gatewayName. error and
         * error_description are copied only when present. If constructJsonString throws
         * JSONException, raw_json is left out and the post is still sent with an empty map.
         */
        fun setUpStripe(url: String) {
            val uri = Uri.parse(url)
            val stripeGateway = StripeGateway()
            stripeGateway.state = uri.getQueryParameter("state")
            stripeGateway.code = uri.getQueryParameter("code")
            stripeGateway.gateway_name = gatewayName
            if(uri.getQueryParameter("error")!=null) {
                stripeGateway.error = uri.getQueryParameter("error")
            }
            if(uri.getQueryParameter("error_description")!=null) {
                stripeGateway.error_description = uri.getQueryParameter("error_description")
            }
            val requestParams = HashMap<String, String>()
            try {
                requestParams.put("raw_json", stripeGateway.constructJsonString())
            }
            catch (e : JSONException){}

            ApiRequestSender.postWithDefaults(
                ziApiController,
                328,
                "",
                "",
                "FOREGROUND_REQUEST",
                Request.Priority.HIGH,
                "",
                requestParams, "", 256
            )
            // Stops the WebView from going on to render the redirect page after its result has
            // been posted.
            wv.stopLoading()
        }

        override fun onPageFinished(view: WebView, url: String) {
            try {
                progressDialog?.apply { dismiss() }
            } catch (e: Exception) {
                val appDelegate: BaseAppDelegate? = BaseAppDelegate.instance
                if (appDelegate != null && appDelegate.isAppticsEnabled) {
                    AppticsNonFatals.a(e, null)
                }
            }
        }
    }

    /**
     * Alerts go to the default WebChromeClient handling unchanged.
     */
    inner class JsAlertChromeClient : WebChromeClient() {
        override fun onJsAlert(
            view: WebView,
            url: String,
            message: String,
            result: JsResult
        ): Boolean {
            return super.onJsAlert(view, url, message, result)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Expects response to be a non-null ResponseHolder, as the cast and the !! below require. The
     * dialog is dismissed first so it does not cover the error handling.
     */
    override fun notifyErrorResponse(apiConstant: Int?, response: Any?, requestTag: String) {
        val responseHolder = response as ResponseHolder?
        try {
            progressDialog?.apply { if (isShowing) dismiss() }
        } catch (e: Exception) {
            val appDelegate: BaseAppDelegate? = BaseAppDelegate.instance
            if (appDelegate != null && appDelegate.isAppticsEnabled) {
                AppticsNonFatals.a(e, null)
            }
        }
        handleNetworkError(responseHolder!!.errorCode, responseHolder.message)
    }

    override fun notifySuccessResponse(apiConstant: Int?, response: Any?) {
        val responseHolder = response as ResponseHolder?
        try {
            progressDialog?.apply { if (isShowing) dismiss() }
        } catch (e: Exception) {
            val appDelegate: BaseAppDelegate? = BaseAppDelegate.instance
            if (appDelegate != null && appDelegate.isAppticsEnabled) {
                AppticsNonFatals.a(e, null)
            }
        }
        // Records the configured-gateway event, tagged with the gateway name.
        val eventMap = HashMap<String, String>()
        eventMap["gateway"] = gatewayName ?: ""
        InvoiceUtil.trackEvent(getString(R.string.ga_category_settings), getString(R.string.ga_action_configured_paymentgateway), eventMap)

        Toast.makeText(this, responseHolder?.message, Toast.LENGTH_SHORT).show()

        // Example: the gateway name gw writes gw_status = true into ServicePrefs. A null or empty
        // name writes nothing.
        if (gatewayName != null && gatewayName?.length!! > 0)
            getSharedPreferences("ServicePrefs", MODE_PRIVATE).edit().putBoolean(gatewayName + "_status", true).apply()

        // The launching intent is reused as the result, so the caller gets its own extras back
        // plus paymentGatewayName and isConfigured = true.
        val intent: Intent = this.intent
        intent.putExtra("paymentGatewayName", gatewayName)
        intent.putExtra("isConfigured", true)
        setResult(RESULT_OK, intent)
        finish()
    }


    companion object {
        /**
         * A gateway name containing the text tested below gets a fixed address built from the API
         * domain and the domain suffix. Any other gateway uses the redirect_uri query parameter of
         * the launching url. The value is computed only while the cache is null or empty, so later
         * changes to gatewayName or the intent do not affect it. For the second branch, the
         * launching url must carry redirect_uri, because the final !! needs a value.
         */
        @JvmStatic
        fun getRedirectUri(activity: WebviewActivity): String {
            if(TextUtils.isEmpty(activity.redirectUri)) {
                activity.redirectUri = if (activity.gatewayName.toString().contains("square")) {
                    "https://${APIUtil.getDomain(null)}" +
                            "${if(FinanceUtil.getDomainSuffix().isEmpty()) "zoho.com" else FinanceUtil.getDomainSuffix()}/SquareConnect.do"
                } else {
                    Uri.parse(activity.intent.getStringExtra("url"))
                        .getQueryParameter("redirect_uri")
                }
            }
            return activity.redirectUri!!
        }
    }
}
