/*
 * Shows a bottom sheet that shares a transaction over WhatsApp, either as a link or as a
 * downloaded PDF, with a list of contacts built from the "contacts" argument. onViewCreated reads
 * the fragment arguments, shows or hides the link/PDF option views depending on whether a PDF
 * exists, lists the contacts that have a mobile number and creates the ZIApiController, whose
 * results come back through notifySuccessResponse and notifyErrorResponse. handleShareOptionClick
 * sets isSharingPdf and swaps the option colours. onReady starts the PDF download under a progress
 * dialog; the success callback passes the file URI or preview message to
 * PaymentLinksRenderer.shareOnWhatsApp inside lifecycleScope, tracks the event if sharing
 * succeeded, then dismisses the sheet.
 */
package com.zoho.invoice.handler.common

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.zoho.apptics.crash.AppticsNonFatals
import com.zoho.erp.manufacturing.R
import com.zoho.finance.clientapi.core.ApiRequestSender
import com.zoho.finance.clientapi.core.ResponseCallback
import com.zoho.finance.common.BaseAppDelegate
import com.zoho.finance.gps.activity.ViewClickListener
import com.zoho.finance.model.response.ResponseHolder
import com.zoho.finance.util.AppticsTrackingHelper
import com.zoho.finance.views.RobotoRegularTextView
import com.zoho.invoice.base.BaseFragment
import com.zoho.invoice.clientapi.core.ZIApiController
import com.zoho.invoice.model.contact.ContactPerson
import com.zoho.invoice.model.payments.PaymentLinks
import com.zoho.invoice.model.payments.paymentLink.WhatsAppPreviewResponse
import com.zoho.invoice.util.APIUtil
import com.zoho.invoice.util.AppUtil
import com.zoho.invoice.util.PaymentLinksRenderer

import java.io.File
import java.util.ArrayList

import kotlinx.coroutines.launch

import app.attachment.download.AttachmentPreviewHandler
import databinding.ContactDetailsBinding

import animation.ImageTransitionHelper

class WhatsAppBottomSheetFragment : BaseFragment(), ResponseCallback, AttachmentPreviewHandler.DownloadCallback {

    var binding: ContactDetailsBinding? = null
    var progressDialog: ProgressDialog? = null
    var selectedContact: ContactPerson? = null

    var countryCode: String? = null
    /**
     * Read from the "is_pdf_available" argument; it decides both whether the two option views are
     * visible and whether their click listeners are attached.
     */
    var isPdfAvailable = false
    var url: String? = null
    var entityId: String? = null
    var transactionNumber = ""
    var contacts: ArrayList<ContactPerson>? = null
    var paymentLinkDetails: PaymentLinks? = null
    var apiController: ZIApiController? = null
    var activityResultHandler: AttachmentPreviewHandler? = null
    /**
     * Starts false to match the link option that onViewCreated highlights first. It is read only
     * when a response arrives, so a toggle between request and response changes what gets shared.
     */
    var isSharingPdf = false
    var moduleName = ""

    companion object {
        /**
         * Passed as requestId and matched against apiConstant in notifySuccessResponse to choose
         * how a response is handled.
         */
        private const val DOWNLOAD_RESPONSE = 566
        private const val WHATSAPP_PREVIEW_REQUEST = 688
    }

    override val shouldApplyBottomSheetInsetsInRoot: Boolean
        get() = false

    /**
     * Recolours only a GradientDrawable background; a null view or any other drawable type is
     * silently left unchanged.
     */
    fun setDrawableColor(view: RobotoRegularTextView?, color: Int) {
        val gd: GradientDrawable? = view?.background as? GradientDrawable
        gd?.setColor(color)
    }

    // Accent colour resource of the theme saved in the user preferences.
    private fun getAccentColor(): Int {
        val sharedPreferences = mActivity.getSharedPreferences("UserPrefs", Context.MODE_PRIVATE)
        // Returns a colour resource id, not a colour, so callers resolve it with
        // ContextCompat.getColor. With no saved preference the default "grey_theme" gives
        // accent_color, and any unrecognised theme name falls to colorAccent.
        return when (sharedPreferences.getString("app_theme", "grey_theme")) {
            "bankbiz_theme" -> R.color.bankbiz_primary_color
            "grey_theme" -> R.color.accent_color
            else -> R.color.colorAccent
        }
    }

    /**
     * The tapped option gets the accent background with white text and the other gets
     * sort_order_bg_color with common_value_color, so exactly one looks selected; a view with any
     * other id changes nothing.
     */
    fun handleShareOptionClick(view: View) {
        when (view.id) {
            R.id.whatsapp_share_link_tv -> {
                isSharingPdf = false
                setDrawableColor(
                    binding?.emailText,
                    ContextCompat.getColor(mActivity, getAccentColor())
                )
                binding?.emailText?.setTextColor(ContextCompat.getColor(mActivity, R.color.white))

                setDrawableColor(
                    binding?.phoneText,
                    ContextCompat.getColor(mActivity, R.color.sort_order_bg_color)
                )
                binding?.phoneText?.setTextColor(
                    ContextCompat.getColor(
                        mActivity,
                        R.color.common_value_color
                    )
                )
            }

            R.id.whatsapp_share_pdf_tv -> {
                isSharingPdf = true
                setDrawableColor(
                    binding?.phoneText,
                    ContextCompat.getColor(mActivity, getAccentColor())
                )
                binding?.phoneText?.setTextColor(ContextCompat.getColor(mActivity, R.color.white))

                setDrawableColor(
                    binding?.emailText,
                    ContextCompat.getColor(mActivity, R.color.sort_order_bg_color)
                )
                binding?.emailText?.setTextColor(
                    ContextCompat.getColor(
                        mActivity,
                        R.color.common_value_color
                    )
                )
            }
        }
    }

    /**
     * Null-safe, so calls made before onViewCreated creates the dialog do nothing.
     */
    fun setProgressVisible(visible: Boolean) {
        if (visible)
            progressDialog?.show()
        else
            progressDialog?.dismiss()
    }

    /**
     * Properties always carry shared_content ("PDF" or "Link") and the app country code. For
     * example moduleName "invoices" with isPdf true logs "invoice_share_click" with shared_content
     * "PDF"; a module outside the three known names logs the generic "share_click" and adds its
     * endpoint under "entity".
     */
    fun trackShareEvent(isPdf: Boolean) {
        val sharedData = hashMapOf<String, Any>("shared_content" to if (isPdf) "PDF" else "Link")
        sharedData["country_code"] = AppUtil.getCountryCode(mActivity)

        when (moduleName) {
            "estimates" -> AppticsTrackingHelper.trackEventWithProperties(
                "estimate_share_click",
                "whatsapp",
                sharedData
            )

            "invoices" -> AppticsTrackingHelper.trackEventWithProperties(
                "invoice_share_click",
                "whatsapp",
                sharedData
            )

            "payment_links" -> AppticsTrackingHelper.trackEventWithProperties(
                "payments_link_share_click",
                "whatsapp",
                sharedData
            )

            else -> {
                sharedData["entity"] = APIUtil.getEndpointForModule(this.moduleName)
                AppticsTrackingHelper.trackEventWithProperties(
                    "share_click",
                    "whatsapp",
                    sharedData
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            ContactDetailsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no arguments bundle every field keeps its default, so the sheet behaves as
        // link-only with no contacts.
        arguments?.let {
            isPdfAvailable =
                it.getBoolean("is_pdf_available", false)
            url = it.getString("url")
            entityId = it.getString("entity_id")
            // The elvis keeps transactionNumber non-null even though getString is typed as
            // nullable, since it later forms the PDF file name.
            transactionNumber = it.getString("transaction_number", "") ?: ""
            @Suppress("DEPRECATION")
            contacts = it.getSerializable("contacts") as? ArrayList<ContactPerson>
            moduleName = it.getString("module") ?: ""
            paymentLinkDetails = it.getSerializable("payment_link_details") as? PaymentLinks
        }

        // Without a PDF the option row is hidden and the title switches to the link-only string.
        // With a PDF the link option starts highlighted, matching isSharingPdf being false.
        if (!isPdfAvailable) {
            binding?.emailText?.visibility = View.GONE
            binding?.phoneText?.visibility = View.GONE
            binding?.secondarySection?.visibility = View.GONE
            binding?.contactAddress?.titleView?.text =
                mActivity.getString(R.string.zb_share_link_via_whatsapp)
        } else {
            binding?.emailText?.visibility = View.VISIBLE
            binding?.phoneText?.visibility = View.VISIBLE
            binding?.secondarySection?.visibility = View.VISIBLE
            binding?.contactAddress?.titleView?.text =
                mActivity.getString(R.string.share_link_via_whatsapp)

            setDrawableColor(
                binding?.emailText,
                ContextCompat.getColor(mActivity, getAccentColor())
            )
            binding?.emailText?.setTextColor(ContextCompat.getColor(mActivity, R.color.white))

            setDrawableColor(
                binding?.phoneText,
                ContextCompat.getColor(mActivity, R.color.sort_order_bg_color)
            )
            binding?.phoneText?.setTextColor(
                ContextCompat.getColor(
                    mActivity,
                    R.color.common_value_color
                )
            )
        }

        // Taps outside the dialog do not cancel it, so it stays up until a response callback hides
        // it.
        progressDialog = ProgressDialog(mActivity)
        progressDialog?.setMessage(getString(R.string.zohoinvoice_android_common_loding_message))
        progressDialog?.setCanceledOnTouchOutside(false)

        // Cleared first so that re-creating the view does not append duplicate rows.
        binding?.primarySection?.removeAllViews()
        if (contacts != null) {
            contacts?.forEachIndexed { position, contactPerson ->
                // Contacts without a mobile number are not listed
                if (contactPerson.mobile.isNullOrEmpty()) return@forEachIndexed
                val contactName = "${contactPerson.first_name} ${contactPerson.last_name}"
                val phoneNumber = contactPerson.mobile
                val isPrimaryContact = contactPerson.is_primary_contact

                val child = mActivity.layoutInflater.inflate(R.layout.contact_list, null)
                val contactListView = child as LinearLayout
                val contactPersonName =
                    contactListView.findViewById<TextView>(R.id.contact_person_name)!!
                val phoneNum =
                    contactListView.findViewById<TextView>(R.id.contact_phone_number)!!
                val leftImage = contactListView.findViewById<ImageView>(R.id.cp_img1)!!
                val rightImage = contactListView.findViewById<ImageView>(R.id.cp_img2)!!
                // The id is the index in the full contacts list, skipped contacts included, so it
                // still indexes contacts: with [A without mobile, B], B's row gets id 1 and
                // contacts[1] is B.
                contactListView.id = position

                // Uses the size of the whole list, so contacts skipped for lacking a mobile still
                // count towards showing the divider.
                if ((contacts?.size ?: 0) <= 1) {
                    contactListView.findViewById<View>(R.id.cp_divider_view)!!.visibility =
                        View.INVISIBLE
                } else {
                    contactListView.findViewById<View>(R.id.cp_divider_view)!!.visibility =
                        View.VISIBLE
                }

                // When both name parts are blank the template yields only a space, which trims to
                // empty and hides the name view.
                if (contactName.trim().isNotEmpty()) {
                    contactPersonName.visibility = View.VISIBLE
                    contactPersonName.text = contactName.trim()
                } else {
                    contactPersonName.visibility = View.GONE
                }
                phoneNum.text = phoneNumber?.trim()

                // Each primary contact with a mobile overwrites selectedContact, so if several are
                // primary the last one listed wins; non-primary rows show the empty-person icon.
                if (isPrimaryContact) {
                    selectedContact = contacts?.get(position)
                    ImageTransitionHelper.animateSelection(
                        mActivity,
                        rightImage,
                        leftImage,
                        NoOpAnimatorListener()
                    )
                } else {
                    leftImage.setImageResource(R.drawable.ic_empty_person)
                }

                contactListView.setOnClickListener(ContactIconClickListener(0, contactListView, this@WhatsAppBottomSheetFragment))
                // A failure while adding a row shows a toast and moves on to the next contact
                // instead of aborting the loop.
                try {
                    binding?.primarySection?.addView(contactListView)
                } catch (e: Exception) {
                    Toast.makeText(
                        mActivity,
                        mActivity.getString(R.string.item_add_exception_message),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

        binding?.contactAddress?.closeButton?.setOnClickListener(ViewClickListener(this, 1))

        binding?.nameText?.setOnClickListener { handleShareOptionClick(it) }

        // Listeners are attached only when the option views were made visible above.
        if (isPdfAvailable) {
            binding?.emailText?.setOnClickListener(ClickDispatcher(this, 0))

            binding?.phoneText?.setOnClickListener(DialogActionClickListener2(this, 0))
        }

        // Created last, with this fragment as the ResponseCallback; onReady before this point does
        // nothing because of the let on a null controller.
        apiController = ZIApiController(mActivity, this)
    }

    /**
     * Shows the progress dialog, which either response callback hides. The download name is
     * transactionNumber plus ".pdf", e.g. "INV-7" becomes "INV-7.pdf", and the endpoint comes from
     * moduleName. entityId!! throws if the "entity_id" argument was absent.
     */
    override fun onReady(entity: String) {
        setProgressVisible(true)
        apiController?.let { controller ->
            controller.download(
                requestId = DOWNLOAD_RESPONSE,
                entityId = entityId!!,
                fileType = ".pdf",
                documentId = "",
                fileName = transactionNumber + ".pdf",
                params = null,
                module = APIUtil.getEndpointForModule(moduleName),
                query = "&accept=pdf"
            )
        }
    }

    /**
     * Expects a ResponseHolder and hands its error code and message to the activity for display
     * after hiding the dialog.
     */
    override fun notifyErrorResponse(apiConstant: Int?, response: Any?, requestTag: String) {
        setProgressVisible(false)
        val responseHolder: ResponseHolder = response as ResponseHolder
        mActivity.handleNetworkError(responseHolder.errorCode, responseHolder.message)
    }

    override fun notifySuccessResponse(apiConstant: Int?, response: Any?) {
        setProgressVisible(false)
        val responseHolder: ResponseHolder = response as ResponseHolder

        when (apiConstant) {
            DOWNLOAD_RESPONSE -> {
               // Null when the key is missing or not a String.
               val fileUrlString = responseHolder.dataHash?.get("fileUri") as? String
                lifecycleScope.launch {
                    // Both branches pass the downloaded file URI and differ only in the PDF flag
                    // given to the renderer.
                    val isSuccess = if (isSharingPdf) {
                        PaymentLinksRenderer.shareOnWhatsApp(
                            true,
                            Uri.parse(fileUrlString),
                            mActivity = mActivity,
                            countryCode = countryCode.orEmpty()
                        )
                    } else {
                        PaymentLinksRenderer.shareOnWhatsApp(
                            false,
                            Uri.parse(fileUrlString),
                            mActivity = mActivity,
                            countryCode = countryCode.orEmpty()
                        )
                    }

                    // On failure the downloaded copy at filePath is deleted if present; an
                    // exception during deletion is passed to AppticsNonFatals only when Apptics is
                    // enabled.
                    if (isSuccess) {
                        trackShareEvent(isPdf = isSharingPdf)
                    } else {
                        val filePath = responseHolder.dataHash?.get("filePath") as? String
                        if (!filePath.isNullOrEmpty()) {
                            try {
                                val file = File(filePath)
                                if (file.exists()) {
                                    file.delete()
                                }
                            } catch (e: Exception) {
                                val appDelegate = BaseAppDelegate.instance
                                if (appDelegate != null && appDelegate.isAppticsEnabled) {
                                    AppticsNonFatals.a(e, null)
                                }
                            }
                        }
                    }
                    // Runs inside the coroutine after the suspending share call returns, so the
                    // sheet closes whatever the outcome.
                    dismiss()
                }
            }

            // The JSON is parsed with the shared Gson instance; message_body is null when data is
            // absent, and it is sent together with paymentLinkDetails. A success is always tracked
            // as a link share, regardless of isSharingPdf.
            WHATSAPP_PREVIEW_REQUEST -> {
                val responseString = responseHolder.jsonString
                val whatsAppPreviewResponse: WhatsAppPreviewResponse = BaseAppDelegate.gson.fromJson(
                    responseString,
                    WhatsAppPreviewResponse::class.java
                )
                val messageText = whatsAppPreviewResponse.data?.message_body
                lifecycleScope.launch {
                    if (PaymentLinksRenderer.shareOnWhatsApp(
                            isSharingPdf,
                            mActivity = mActivity,
                            countryCode = countryCode.orEmpty(),
                            paymentLinks = paymentLinkDetails,
                            message = messageText
                        )
                    ) {
                        trackShareEvent(false)
                    }
                    dismiss()
                }
            }
        }
    }

    /**
     * Request code 40, whether it arrives here or through onRequestPermissionsResult, leads to the
     * same downloadWithPermission call; a null handler makes it a no-op.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            40 -> {
                activityResultHandler?.downloadWithPermission()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            40 -> {
                activityResultHandler?.downloadWithPermission()
            }
        }
        // Here super is called after the handling, whereas onActivityResult calls super first.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
