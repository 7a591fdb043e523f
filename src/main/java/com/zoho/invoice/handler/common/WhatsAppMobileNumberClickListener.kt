/*
 * Validates the country code and mobile number typed into a dialog, then continues the fragment's
 * WhatsApp sharing flow. When the joined number differs from the selected contact person's mobile,
 * it is saved on that contact, posted through the fragment's API controller and tracked. Then
 * either a PDF download starts, an invoice request is sent, or the number dialog coroutine is
 * launched, and the dialog is dismissed.
 */
package com.zoho.invoice.handler.common

import android.util.Patterns
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import app.attachment.download.AttachmentPreviewHandler
import com.android.volley.Request
import com.zoho.erp.manufacturing.R
import com.zoho.finance.clientapi.core.ApiRequestSender
import com.zoho.finance.util.AppticsTrackingHelper
import com.zoho.invoice.util.AppUtil
import com.zoho.invoice.util.NumberUtils
import kotlinx.coroutines.launch

class WhatsAppMobileNumberClickListener(val mobileEditText: EditText, val countryCodeEditText: EditText, val dialog: AlertDialog, val fragment: WhatsAppBottomSheetFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        // Trimming by it <= ' ' removes spaces and control characters at both ends.
        val mobileNumber = mobileEditText.text.toString().trim { it <= ' ' }
        val countryCode = countryCodeEditText.text.toString().trim { it <= ' ' }
        // Example: 91 and 9876543210 give +91-9876543210, the form that is checked and stored on
        // the contact.
        val formattedMobileNumber = "+$countryCode-$mobileNumber"
        // The country code has to be a valid number before the full number is checked
        if (countryCode.isEmpty() || !NumberUtils.isValidNumber(countryCode, false)) {
            countryCodeEditText.requestFocus()
            countryCodeEditText.error = fragment.mActivity.getString(R.string.zb_country_code_empty_warning)
            return
        }
        if (Patterns.PHONE.matcher(formattedMobileNumber).matches()) {
            // Save the new number on the contact person when it changed
            if (fragment.selectedContact?.mobile != formattedMobileNumber) {
                val params = hashMapOf<String, String?>()
                // The contact is updated in memory before serialising, even if it has no ID and no
                // request follows.
                fragment.selectedContact?.mobile = formattedMobileNumber
                val json = fragment.selectedContact?.constructJSONString("")
                params["json"] = json.toString()
                val selectedContactId = fragment.selectedContact?.contact_person_id
                if (selectedContactId != null) {
                    val apiController = fragment.apiController
                    apiController?.let { ApiRequestSender.postPutWithDefaults(it, 103, selectedContactId, Request.Priority.HIGH, params, 256) }
                }
                val properties = hashMapOf<String, String?>()
                properties["country_code"] = AppUtil.getCountryCode(fragment.mActivity)
                AppticsTrackingHelper.trackEventWithProperties("mobile_number_change", "whatsapp", properties)
            }

            // Stored without plus or hyphen, unlike the contact's number: 91 and 9876543210 give
            // 919876543210.
            fragment.countryCode = "$countryCode$mobileNumber"
            if (fragment.isSharingPdf) {
                // The handler is created once and reused, with the fragment as its callback.
                if (fragment.activityResultHandler == null) {
                    fragment.activityResultHandler = AttachmentPreviewHandler(fragment)
                    fragment.activityResultHandler?.callback = fragment
                }
                fragment.activityResultHandler?.startDownload()
            } else {
                // Unpaid invoices send a GET for the entity_id argument with progress shown; a
                // missing argument sends an empty ID.
                if (fragment.moduleName == "invoices" && fragment.paymentLinkDetails?.status != "paid") {
                    fragment.setProgressVisible(true)
                    fragment.apiController?.let {
                        ApiRequestSender.getWithDefaults(it, 688, fragment.arguments?.getString("entity_id") ?: "", null, null, null, null, null, null, 0, 508)
                    }
                } else {
                    fragment.lifecycleScope.launch { fragment.showMobileNumberWithCountryCodeDialogCoroutine() }
                }
            }

            // The device dialing code is compared without its plus, so 91 matches +91.
            if (countryCode != AppUtil.getDialingCode(fragment.mActivity).removePrefix("+")) {
                AppticsTrackingHelper.trackEvent("country_code_change", "whatsapp")
                val countryCodeLangProperties = hashMapOf<String, String?>()
                countryCodeLangProperties["country_code"] = countryCode
                countryCodeLangProperties["country_code"] = AppUtil.getCountryCode(fragment.mActivity)
                AppticsTrackingHelper.trackEventWithProperties("country_code", "whatsapp", countryCodeLangProperties)
            }
            // Invalid input returns earlier or falls to the else branch, so the dialog stays open
            // for correction.
            dialog.dismiss()
        } else {
            mobileEditText.requestFocus()
            mobileEditText.error = fragment.mActivity.getString(R.string.whatsapp_mobile_number_error)
        }
    }
}
