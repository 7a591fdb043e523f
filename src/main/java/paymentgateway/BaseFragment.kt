package paymentgateway

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.base.BaseFragment2
import com.zoho.invoice.clientapi.core.ZIApiController
import gateway.GatewayConfig

/**
 * Base of the payment gateway setup screens. The gateway is named by the "paymentGatewayName"
 * argument; config loads its saved details, saves and deletes them, and tells the screen
 * registered as setUpView.
 */
open class BaseFragment : BaseFragment2() {

    var config: GatewayConfig? = null

    var setUpView: SetUpView?
        get() = config?.mView
        set(value) {
            if (value != null) config?.attachView(value) else config?.detachView()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val gatewayName = arguments?.getString("paymentGatewayName") ?: ""
        config = GatewayConfig(gatewayName).apply {
            mAPIRequestController = ZIApiController(requireContext(), this)
            mSharedPreference = requireContext().getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE)
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        config?.loadDetails()
    }

    /** The form's web view: pages it opens (the gateway's sign-in or help) stay inside it. */
    @SuppressLint("SetJavaScriptEnabled")
    fun setUpWebView(webView: WebView) {
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = WebViewClient()
    }

    private val saveDetails = Runnable { config?.saveDetails() }

    /** Saves the details once the tap is done, so what one Save tap puts in (its fields, its secret fields) goes in one save. */
    fun postSave() {
        view?.run { removeCallbacks(saveDetails); post(saveDetails) }
    }

    /**
     * Stores a secret field of the gateway's form (it never shows again) and saves the details once the tap
     * is done, so a form that stores two (Braintree's keys) sends them in one save.
     */
    fun savePasswordField(password: String, fieldName: String) {
        config?.let {
            it.passwords[fieldName] = password
            postSave()
        }
    }

    /** Asks before the gateway is deleted; yes deletes it (the first commit's ui.ActionClickListener, delete case). */
    fun showDeleteConfirmation(message: String) {
        AlertDialog.Builder(mActivity)
            .setMessage(message)
            .setPositiveButton(R.string.zohoinvoice_android_common_yes, com.zoho.invoice.ui.ActionClickListener(this, 2))
            .setNegativeButton(R.string.zohoinvoice_android_common_no, null)
            .show()
    }

    companion object {
        @JvmStatic
        fun showConfirmationDialog(fragment: BaseFragment, message: String) = fragment.showDeleteConfirmation(message)

        @JvmStatic
        fun showDeleteConfirmation(fragment: BaseFragment, message: String) = fragment.showDeleteConfirmation(message)
    }
}
