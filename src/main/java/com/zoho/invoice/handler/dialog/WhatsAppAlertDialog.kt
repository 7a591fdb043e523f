/*
 * Shows a warning sheet before sharing a document or payment link through WhatsApp. onCreateView
 * binds the layout by hand, and onViewCreated reads the "module" and "payment_link_details"
 * arguments to fill either the payment link details or the document wording. onReady starts a PDF
 * download through ZIApiController. Results for requests 566 and 688 arrive in
 * notifySuccessResponse and become WhatsApp share intents. A result that arrives while the
 * fragment is not resumed is parked in pendingPreview and replayed once by onResume.
 */
package com.zoho.invoice.handler.dialog

import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import app.attachment.download.AttachmentPreviewHandler
import app.databinding.ToolbarCloseTitleBinding
import databinding.WhatsappAlertLayoutBinding
import com.zoho.erp.manufacturing.R
import com.zoho.finance.common.BaseAppDelegate
import com.zoho.finance.model.response.ResponseHolder
import com.zoho.finance.util.AppticsTrackingHelper
import com.zoho.finance.views.RobotoMediumTextView
import com.zoho.finance.views.RobotoRegularTextView
import com.zoho.finance.views.insets.InsetAwareLinearLayout
import com.zoho.finance.clientapi.core.ResponseCallback
import com.zoho.invoice.base.BaseFragment
import com.zoho.invoice.clientapi.core.ZIApiController
import com.zoho.invoice.model.payments.PaymentLinks
import com.zoho.invoice.model.payments.paymentLink.WhatsAppPreviewResponse
import com.zoho.invoice.util.APIUtil
import com.zoho.invoice.util.AppUtil
import com.zoho.invoice.util.NumberUtils
import com.zoho.invoice.views.RobotoMediumButton
import com.zoho.finance.gps.activity.MileageGpsClickListener
import kotlinx.coroutines.launch

class WhatsAppAlertDialog : BaseFragment(), AttachmentPreviewHandler.DownloadCallback, ResponseCallback {

    /**
     * Null until onCreateView binds every required view; later code reaches views only through
     * safe calls on it.
     */
    var binding: WhatsappAlertLayoutBinding? = null
    /**
     * Created in onViewCreated with this fragment as the callback, so its results come back to
     * notifySuccessResponse and notifyErrorResponse.
     */
    var apiController: ZIApiController? = null
    var progressDialog: ProgressDialog? = null

    /**
     * Used only when request code 40 comes back, to retry the download.
     */
    var permissionHandler: AttachmentPreviewHandler? = null
    var moduleName: String? = null
    var paymentLink: PaymentLinks? = null

    // Result received while the dialog was not resumed; shown on the next resume
    var pendingPreview: WhatsappData? = null

    override val shouldApplyBottomSheetInsetsInRoot: Boolean
        get() = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.whatsapp_alert_layout, container, false)
        // Binds the required child views, remembering the first one that is missing
        var missingId = R.id.add_contact_persons
        run {
            val addContactPersons = ViewBindings.findChildViewById<RobotoMediumButton>(view, R.id.add_contact_persons) ?: return@run
            missingId = R.id.bottom_sheet_content_layout
            // Found but not stored: this view must exist even though the binding does not hold it.
            ViewBindings.findChildViewById<InsetAwareLinearLayout>(view, R.id.bottom_sheet_content_layout) ?: return@run
            missingId = R.id.bottom_sheet_header
            val headerView = ViewBindings.findChildViewById<View>(view, R.id.bottom_sheet_header) ?: return@run
            val toolbar = ToolbarCloseTitleBinding.bind(headerView)
            missingId = R.id.dialog_desc
            val dialogDesc = ViewBindings.findChildViewById<RobotoRegularTextView>(view, R.id.dialog_desc) ?: return@run
            // The inflated root must be a LinearLayout, or this cast throws ClassCastException.
            val root = view as LinearLayout
            missingId = R.id.payment_link_amount
            val paymentLinkAmount = ViewBindings.findChildViewById<RobotoMediumTextView>(view, R.id.payment_link_amount) ?: return@run
            missingId = R.id.payment_link_layout
            val paymentLinkLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.payment_link_layout) ?: return@run
            missingId = R.id.payment_link_number
            val paymentLinkNumber = ViewBindings.findChildViewById<RobotoMediumTextView>(view, R.id.payment_link_number) ?: return@run
            missingId = R.id.pl_expiry_date
            val plExpiryDate = ViewBindings.findChildViewById<RobotoRegularTextView>(view, R.id.pl_expiry_date) ?: return@run
            missingId = R.id.pl_link
            val plLink = ViewBindings.findChildViewById<RobotoMediumTextView>(view, R.id.pl_link) ?: return@run
            missingId = R.id.pl_link_layout
            ViewBindings.findChildViewById<LinearLayout>(view, R.id.pl_link_layout) ?: return@run
            missingId = R.id.share_link
            ViewBindings.findChildViewById<AppCompatRadioButton>(view, R.id.share_link) ?: return@run
            missingId = R.id.share_options_layout
            val shareOptionsLayout = ViewBindings.findChildViewById<RadioGroup>(view, R.id.share_options_layout) ?: return@run
            missingId = R.id.share_pdf
            val sharePdf = ViewBindings.findChildViewById<AppCompatRadioButton>(view, R.id.share_pdf) ?: return@run
            missingId = R.id.share_via_whatsapp
            val shareViaWhatsapp = ViewBindings.findChildViewById<RobotoMediumButton>(view, R.id.share_via_whatsapp) ?: return@run
            binding = WhatsappAlertLayoutBinding(
                root, addContactPersons, toolbar, dialogDesc, paymentLinkAmount, paymentLinkLayout,
                paymentLinkNumber, plExpiryDate, plLink, shareOptionsLayout, sharePdf, shareViaWhatsapp
            )
            return root
        }
        // Reached only when a required child view is missing.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        apiController = ZIApiController(mActivity, this)
        // Built once and reused; showProgressBar only shows or dismisses it.
        progressDialog = ProgressDialog(mActivity).apply {
            setMessage(getString(R.string.zohoinvoice_android_common_loding_message))
        }
        progressDialog?.setCanceledOnTouchOutside(false)

        moduleName = arguments?.getString("module")
        // Link details are read for the payment_links module, and for invoices only when the
        // argument is present. The as? cast yields null if the value is not a PaymentLinks.
        if (moduleName == "payment_links" || (moduleName == "invoices" && arguments?.containsKey("payment_link_details") == true)) {
            paymentLink = arguments?.getSerializable("payment_link_details") as? PaymentLinks
        }

        binding?.addContactPersons?.setOnClickListener(ActionClickListener(this, 0))
        binding?.shareViaWhatsapp?.setOnClickListener(WhatsappSendClickListener(this))
        binding?.toolbar?.close?.setOnClickListener(MileageGpsClickListener(this, 1))

        binding?.let { b ->
            var document = NumberUtils.toLowerCaseIfEnglish(if (moduleName == "estimates") AppUtil.getEstimateLabel(mActivity) else getString(R.string.zb_common_Invoice))
            // For payment_links the share options are hidden, and the link number, amount, URL and
            // expiry are shown instead.
            if (moduleName == "payment_links") {
                b.shareOptionsLayout.visibility = View.GONE
                b.paymentLinkLayout.visibility = View.VISIBLE
                b.paymentLinkNumber.text = paymentLink?.payment_link_number
                b.paymentLinkAmount.text = paymentLink?.payment_amount
                b.plLink.text = paymentLink?.url
                b.plExpiryDate.text = paymentLink?.expiry_time_formatted
                document = getString(R.string.zohoinvoice_payment_link)
            }
            b.dialogDesc.text = getString(R.string.zohoinvoice_android_whatsapp_warning_desc,
                    getString(R.string.app_name), document)
            b.toolbar.title.text = getString(R.string.share_link_via_whatsapp)

            // Alpha 30 out of 255 gives the button background a faint tint.
            b.addContactPersons.background?.alpha = 30
        }

        AppticsTrackingHelper.trackEventWithProperties("no_cp_warning_shown", "whatsapp", hashMapOf("src" to moduleName.orEmpty()))
    }

    fun showProgressBar(show: Boolean) {
        if (show) {
            progressDialog?.show()
        } else {
            progressDialog?.dismiss()
        }
    }

    private fun openWhatsAppPDFPreview(fileUri: String?, filePath: String?) {
        // An intent limited to the WhatsApp package, with read permission granted on the file URI.
        // A null URI returns without launching anything.
        lifecycleScope.launch {
            val uri = fileUri ?: return@launch
            val intent = Intent(Intent.ACTION_SEND).apply {
                type = "application/pdf"
                putExtra(Intent.EXTRA_STREAM, Uri.parse(uri))
                // Only the last path segment is used as the title, e.g. "/files/INV-1.pdf" gives
                // "INV-1.pdf".
                putExtra(Intent.EXTRA_TITLE, filePath?.substringAfterLast('/'))
                setPackage("com.whatsapp")
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            try {
                // Without WhatsApp the ActivityNotFoundException is swallowed, so nothing is shown
                // to the user.
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // WhatsApp is not installed
            }
        }
    }

    private fun openWhatsAppPreview(message: String?) {
        lifecycleScope.launch {
            val intent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                // A null message still launches the share with no text.
                putExtra(Intent.EXTRA_TEXT, message)
                setPackage("com.whatsapp")
            }
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // WhatsApp is not installed
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The parked result is shown once and then cleared, so a later resume does not share it
        // again. The progress dialog left open by an unresumed response is hidden here.
        pendingPreview?.let { event ->
            showProgressBar(false)
            when (event) {
                is WhatsappData.WhatsappPDFRequest -> {
                    openWhatsAppPDFPreview(event.fileURI, event.filePath)
                }
                is WhatsappData.WhatsappPreview -> {
                    openWhatsAppPreview(event.message)
                }
            }
            pendingPreview = null
        }
    }

    override fun notifySuccessResponse(apiConstant: Int?, response: Any?) {
        // The cast throws ClassCastException if the response is not a ResponseHolder.
        response as ResponseHolder
        if (isResumed) {
            showProgressBar(false)
        }
        when (apiConstant) {
            // The PDF download result gives fileUri and filePath through dataHash. A value that is
            // not a String becomes null, and a null URI makes the share do nothing.
            566 -> {
                if (isResumed) {
                    val dataHash = response.dataHash
                    if (dataHash != null) {
                        val fileUri = dataHash["fileUri"] as? String
                        val filePath = dataHash["filePath"] as? String
                        openWhatsAppPDFPreview(fileUri, filePath)
                    }
                } else {
                    val dataHash = response.dataHash
                    if (dataHash != null) {
                        val fileUri = dataHash["fileUri"] as? String
                        val filePath = dataHash["filePath"] as? String
                        pendingPreview = WhatsappData.WhatsappPDFRequest(fileUri, filePath)
                    }
                }
            }
            688 -> {
                // Parses the raw JSON with the shared Gson instance. A missing data object leaves
                // messageBody null.
                val whatsAppResponse = BaseAppDelegate.gson.fromJson(response.jsonString, WhatsAppPreviewResponse::class.java)
                val messageBody = whatsAppResponse.data?.message_body
                if (isResumed) {
                    openWhatsAppPreview(messageBody)
                } else {
                    pendingPreview = WhatsappData.WhatsappPreview(messageBody)
                }
            }
        }
    }

    override fun notifyErrorResponse(apiConstant: Int?, response: Any?, requestTag: String) {
        // Runs only while the fragment is attached. It hides the progress dialog and passes the
        // error code and message to the activity.
        if (isAdded) {
            showProgressBar(false)
            response as ResponseHolder
            mActivity.handleNetworkError(response.errorCode, response.message)
        }
    }

    override fun onReady(entity: String) {
        // Downloads the entity named by "entity_id" as a PDF from the endpoint for the module, and
        // the result returns as request 566. A missing "file_name" argument turns into the name
        // "null.pdf" through the string template.
        showProgressBar(true)
        apiController?.download(
            566,
            arguments?.getString("entity_id").orEmpty(),
            ".pdf",
            "",
            "${arguments?.getString("file_name")}.pdf",
            null,
            APIUtil.getEndpointForModule(arguments?.getString("module")), "&accept=pdf"
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 40 triggers a retry; other codes go to super alone.
        if (requestCode == 40) {
            permissionHandler?.downloadWithPermission()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // The retry runs before the result is passed on to super.
        if (requestCode == 40) {
            permissionHandler?.downloadWithPermission()
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
