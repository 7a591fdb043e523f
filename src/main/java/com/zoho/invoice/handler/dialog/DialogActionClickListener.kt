/*
 * Dialog button handler whose behaviour is chosen by an integer action code. Each code expects a
 * specific recipient type. Code 0 clears a date field, 1 emails support about an invalid client, 2
 * opens bank-account entry for a payment, and any other code calls back a URL-observer activity.
 * Passing a recipient of the wrong type for its code throws ClassCastException.
 */
package com.zoho.invoice.handler.dialog

import android.content.DialogInterface
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import com.zoho.erp.manufacturing.R
import com.zoho.finance.util.AppticsTrackingHelper
import com.zoho.invoice.modules.common.create.LineItemActivity
import com.zoho.invoice.receiver.ZBUrlObserverActivity
import com.zoho.invoice.ui.DefaultActivity
import com.zoho.invoice.ui.bills.PayViaICICIActivity
import com.zoho.invoice.util.InvoiceUtil

class DialogActionClickListener(val recipient: KeyEvent.Callback, val action: Int) :
    DialogInterface.OnClickListener {
    override fun onClick(
        di: DialogInterface,
        i: Int,
    ) {
        // Only action 1 dismisses the dialog explicitly; the others leave that to the dialog's own
        // handling.
        when (action) {
            0 -> {
                val view = recipient as View
                val cb = DatePickerHelper.listener
                // An empty string is how a cleared date reaches DatePickerHelper's listener.
                cb?.onDateSelected(view, "")
            }
            1 -> {
                val activity = recipient as DefaultActivity
                AppticsTrackingHelper.trackEvent("Contact_Support", "Invalid_CLient_Banner")
                InvoiceUtil.emailIciciSupport(
                    title = R.string.zohoinvoice_sdk_invalid_client_feedback_subject,
                    activity = activity,
                    errorCode = "Error - INVALID_CLIENT",
                )
                di.dismiss()
            }
            2 -> {
                val activity = recipient as PayViaICICIActivity
                val intent = Intent(activity, LineItemActivity::class.java)
                intent.putExtra("action", "add_edit_bank_account")
                // Vendor payments take the contact id from the loaded edit-page data, which may be
                // null; other payments read it from the activity's bundle.
                val contactId =
                    if (activity.mPstr.isVendorPayment()) {
                        activity.mPstr.editpageData?.contact?.contact_id
                    } else {
                        activity.mPstr.mBundle.getString("contact_id")
                    }
                intent.putExtra("entity_id", contactId)
                // The result comes back through the activity's own launcher, not through this
                // listener.
                activity.launcher.launch(intent)
                AppticsTrackingHelper.trackEvent("add_vendor_bank_account", "ICICI_Vendor_Payment")
            }
            else -> (recipient as ZBUrlObserverActivity).onDialogButtonClick()
        }
    }
}
