/*
 * Reacts to a dialog button press by recording an analytics event, then starting a feedback e-mail
 * through InvoiceUtil with the invalid-client support text.
 */
package com.zoho.invoice.handler.common

import android.content.Context
import android.content.DialogInterface
import com.zoho.erp.manufacturing.R
import com.zoho.finance.util.AppticsTrackingHelper
import com.zoho.invoice.util.InvoiceUtil

/** "Contact support" of the invalid-client dialog (-5003): a support e-mail naming the error. */
class ClientSupportClickListener(private val context: Context, private val mode: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        AppticsTrackingHelper.trackEvent("Invalid_Client_Error", "Invalid_Code_Error")
        // The text comes from a string resource, so it follows the device language.
        InvoiceUtil.sendFeedbackEmail(context, context.getString(R.string.zohoinvoice_sdk_invalid_client_support))
    }
}
