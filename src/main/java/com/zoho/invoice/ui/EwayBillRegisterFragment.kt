/*
 * Collects e-way bill credentials in a bottom sheet and sends them to the server encrypted. On
 * view creation it fetches an RSA-style modulus and exponent (request 463) and loads a local
 * encryption page into a JavaScript-enabled WebView. The form stays hidden until that key arrives;
 * then it is revealed with the stored GSTIN prefilled. encryptFields calls a function in that
 * page, which reports each encrypted value back through a JavaScript alert as the value, the
 * literal "identifire", then a type. The chrome client stores the user name, and on the password
 * it sends both values in a PUT (request 16). A successful PUT posts the "key" fragment result and
 * dismisses; errors go to the activity's network-error handler.
 */
package com.zoho.invoice.ui

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.viewbinding.ViewBindings
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zoho.apptics.crash.AppticsNonFatals
import com.zoho.erp.manufacturing.R
import com.zoho.finance.clientapi.core.putWithDefaults
import com.zoho.finance.clientapi.core.ResponseCallback
import com.zoho.finance.common.BaseAppDelegate
import com.zoho.finance.model.response.ResponseHolder
import com.zoho.invoice.base.BaseFragment
import com.zoho.invoice.clientapi.core.ZIApiController
import com.zoho.invoice.model.sdk.model.EncryptionData
import com.zoho.invoice.model.settings.tax.EwayBillSettings
import app.databinding.SignInFormBinding
import org.json.JSONObject

class EwayBillRegisterFragment : BaseFragment(), ResponseCallback {

    @JvmField
    var binding: SignInFormBinding? = null
    lateinit var mAPIRequestController: ZIApiController
    /**
     * Both stay null until request 463 succeeds; encryptFields concatenates them into the
     * JavaScript call, which is why the form is only revealed after they are set.
     */
    var modulus: String? = null
    var exponent: String? = null
    /**
     * Taken from the "ewayBillSettings" argument; the chrome client writes the encrypted user name
     * and password into it before they are sent.
     */
    var ewayBillSettings: EwayBillSettings? = null
    /**
     * Created in onViewCreated, shown just before the PUT and dismissed in both response
     * callbacks.
     */
    lateinit var progressDialog: ProgressDialog

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Uses a bottom sheet whose back press simply dismisses it.
        return EwayBillBottomSheetDialog(mActivity, theme)
    }

    class EwayBillBottomSheetDialog(context: Context, theme: Int) : BottomSheetDialog(context, theme) {
        override fun onBackPressed() {
            dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.ewaybill_register_fragment, container, false)
        // Every child below is required; a missing one makes the layout unusable
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        val gstinEt = ViewBindings.findChildViewById<EditText>(view, R.id.gstin_no_et)
            ?: throw missingView(R.id.gstin_no_et)
        val passwordEt = ViewBindings.findChildViewById<EditText>(view, R.id.password_et)
            ?: throw missingView(R.id.password_et)
        val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, R.id.progress_bar)
            ?: throw missingView(R.id.progress_bar)
        val rootScrollView = ViewBindings.findChildViewById<LinearLayout>(view, R.id.root_scroll_view)
            ?: throw missingView(R.id.root_scroll_view)
        val saveButton = ViewBindings.findChildViewById<Button>(view, R.id.save_btn)
            ?: throw missingView(R.id.save_btn)
        val usernameEt = ViewBindings.findChildViewById<EditText>(view, R.id.username_et)
            ?: throw missingView(R.id.username_et)
        val webView = ViewBindings.findChildViewById<WebView>(view, R.id.webView)
            ?: throw missingView(R.id.webView)
        val root = view as LinearLayout
        binding = SignInFormBinding(root, gstinEt, passwordEt, progressBar, rootScrollView, saveButton, usernameEt, webView)
        return root
    }

    // Receives the encrypted values that the page reports through alert()
    inner class EncryptionWebChromeClient : WebChromeClient() {
        /**
         * Every alert from the page arrives here. A well-formed message has exactly two
         * non-empty-ended parts around "identifire". For example, "xyzidentifireuser_name" gives
         * value "xyz" and type "user_name", while "xyzidentifire" leaves one part once trailing
         * empties are dropped, so it takes the error branch.
         */
        override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean {
            val splitString = message.split(("identifire").toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            if (TextUtils.isEmpty(message) || splitString.size != 2) {
                // An unexpected message is recorded as a non-fatal with the raw message as
                // "source", if Apptics is enabled, and the user sees an encryption-problem toast;
                // nothing is stored or sent.
                var requestParams = JSONObject()
                requestParams.put("source", message)
                val exception = Exception()
                try {
                    val delegate = BaseAppDelegate.instance
                    if (delegate != null && delegate.isAppticsEnabled) {
                        AppticsNonFatals.recordNonFatal(exception, requestParams)
                    }
                } catch (ex: Exception) {
                    BaseAppDelegate.AppLogger.logError()
                }
                Toast.makeText(mActivity.applicationContext,
                        getString(R.string.zohoinvoice_android_problem_with_encryption),
                        Toast.LENGTH_SHORT).show()
            } else {
                val type = splitString[1]
                val value = splitString[0]
                // Any type other than "user_name" or "password" is silently ignored.
                if (type == "user_name") {
                    ewayBillSettings?.ewayBillUserName = value
                } else if (type == "password") {
                    // The request is built only on the password message and reads the user name
                    // already stored, so the user-name alert must come first for both values to be
                    // present.
                    ewayBillSettings?.password = value

                    val requestParams = HashMap<String, String>()
                    val parameters : Map<String, String?> = mapOf("ewaybill_username" to ewayBillSettings?.ewayBillUserName, "ewaybill_password" to ewayBillSettings?.password)
                    // The body is a single "json" parameter holding an object with
                    // ewaybill_username and ewaybill_password.
                    requestParams["json"] = JSONObject(parameters as Map<String, String>?).toString()
                    try {
                        // If showing the progress dialog throws, the failure is only recorded and
                        // the request is still sent.
                        progressDialog.show()
                    } catch (e: java.lang.Exception) {
                        val delegate = BaseAppDelegate.instance
                        if (delegate != null && delegate.isAppticsEnabled) {
                            AppticsNonFatals.recordNonFatal(e, null)
                        }
                    }
                    // Request 16 is the PUT whose success, handled in notifySuccessResponse,
                    // closes this sheet.
                    putWithDefaults(
                            mAPIRequestController, 16,
                            params = requestParams)
                }
            }
            // Cancelling the result and returning true marks the alert as handled, so the WebView
            // shows no native alert dialog.
            result.cancel()
            return true
        }
    }

    /**
     * Encrypts one credential on the portal's page: the page reports the encrypted value with its
     * type ("user_name" or "password") through onJsAlert, which saves both once the password comes.
     */
    fun saveCredential(value: String, type: String) {
        // The WebView percent-decodes a javascript: URL before it runs it, so a typed '%' goes as %25.
        val safeValue = value.replace("\\", "\\\\").replace("'", "\\'").replace("%", "%25")
        binding?.webView?.loadUrl("javascript:encryptFieldWithIdentifire(' " + modulus + " ',' " + exponent + " ','" + safeValue + "','" + type + "')")
    }

    fun encryptFields(username: String, password: String) {
        // Quotes and backslashes are escaped so the values stay inside their JavaScript string literals
        val safeUsername = username.replace("\\", "\\\\").replace("'", "\\'").replace("%", "%25")
        val safePassword = password.replace("\\", "\\\\").replace("'", "\\'").replace("%", "%25")
        // The page's encryptFieldWithIdentifire function receives the modulus, exponent, user name
        // and password as four string arguments, and reports its results through onJsAlert.
        binding?.webView?.loadUrl("javascript:encryptFieldWithIdentifire(' " + modulus + " ',' " + exponent + " ','" + safeUsername + "','" + safePassword + "')")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mAPIRequestController = ZIApiController(mActivity.applicationContext, this)
        // The settings argument is required, because this non-null cast throws when it is missing.
        ewayBillSettings = arguments?.getSerializable("ewayBillSettings") as EwayBillSettings
        progressDialog = ProgressDialog(mActivity)
        progressDialog.setMessage(getString(R.string.zohoinvoice_android_common_loding_message))

        // Save checks both fields and has the page encrypt them; the PUT's success posts "key" and closes.
        binding?.saveButton?.setOnClickListener(com.zoho.accounts.zohoaccounts.ClickActionListener(this, 4))

        // JavaScript is enabled before the page loads, so the encryption function can run and its
        // alerts reach EncryptionWebChromeClient.
        binding?.webView?.settings?.javaScriptEnabled = true
        binding?.webView?.loadUrl("file:///android_asset/html/encrypt.html")
        binding?.webView?.webChromeClient = EncryptionWebChromeClient()
        binding?.webView?.webViewClient = WebViewClient()
        // The progress bar shows and the form stays hidden until the encryption key response
        // reveals the form.
        binding?.progressBar?.visibility = View.VISIBLE
        binding?.rootScrollView?.visibility = View.INVISIBLE
        // Request 463 fetches the encryption key; its success fills modulus and exponent.
        mAPIRequestController.getWithDefaults(463)
    }

    override fun notifyErrorResponse(apiConstant: Int?, response: Any?, requestTag: String) {
        try {
            // The dismiss is wrapped because it can run when the dialog was never shown or is
            // already gone; failures are only recorded.
            progressDialog.dismiss()
        } catch (e: Exception) {
            val delegate = BaseAppDelegate.instance
            if (delegate != null && delegate.isAppticsEnabled) {
                AppticsNonFatals.recordNonFatal(e, null)
            }
        }
        (response as ResponseHolder).run {
            mActivity.handleNetworkError(errorCode, message)
        }
    }

    override fun notifySuccessResponse(apiConstant: Int?, response: Any?) {
        val responseHolder = (response as ResponseHolder)
        // A successful PUT closes the progress dialog, notifies the parent through the "key"
        // result and closes the sheet.
        if(apiConstant == 16) {
            try {
                progressDialog.dismiss()
            } catch (e: java.lang.Exception) {
                val delegate = BaseAppDelegate.instance
                if (delegate != null && delegate.isAppticsEnabled) {
                    AppticsNonFatals.recordNonFatal(e, null)
                }
            }
            parentFragmentManager.setFragmentResult("key", bundleOf())
            dismiss()
        }
        else if (apiConstant == 463) {
            // The response JSON is parsed into EncryptionData, and its modulus and exponent are
            // kept for encryptFields.
            var dataResponse = mAPIRequestController.getResultObjfromJson(responseHolder.jsonString, EncryptionData::class.java)
            var data = dataResponse.data
            exponent = data.exponent
            modulus = data.modulus
            // The GSTIN field is prefilled from the settings' tax registration number, and the
            // form then replaces the progress bar.
            ewayBillSettings?.let { binding?.gstinEt?.setText(it.taxRegNumber) }
            binding?.progressBar?.visibility = View.GONE
            binding?.rootScrollView?.visibility = View.VISIBLE
        }
    }


}
