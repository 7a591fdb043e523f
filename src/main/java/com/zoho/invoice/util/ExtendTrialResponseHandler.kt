/*
 * Handles the server's reply to a trial-extension request. On success it closes the progress
 * dialog held by SubscriptionUtil, logs an extend_trial tracking event, records in ServicePrefs
 * that the trial was extended along with plan_code 6, and shows the server's message in an OK
 * dialog. On failure it closes the same progress dialog and passes the error code and message to
 * ErrorDialogHandler.
 */
package com.zoho.invoice.util

import android.content.Context
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import com.zoho.erp.manufacturing.R
import com.zoho.finance.clientapi.core.ResponseCallback
import com.zoho.finance.model.response.ResponseHolder
import com.zoho.finance.util.AppticsTrackingHelper
import com.zoho.finance.util.PreferenceUtil
import com.zoho.invoice.handler.common.ErrorDialogHandler

class ExtendTrialResponseHandler(private val context: Context) : ResponseCallback {
    override fun notifySuccessResponse(requestCode: Int?, responseObject: Any?) {
        // The response is cast unchecked, so any object that is not a ResponseHolder throws
        // ClassCastException before the dialog is dismissed.
        val responseHolder = responseObject as ResponseHolder
        try {
            // Any exception from dismissing, for example when its window is already gone, is
            // swallowed so tracking and the preference writes still happen.
            SubscriptionUtil.progressDialog?.dismiss()
        } catch (ignored: Exception) {
        }
        AppticsTrackingHelper.trackEvent("extend_trial", "settings")
        val preferences = context.getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE)
        PreferenceUtil.putValue(preferences, "is_trial_extended", true)
        PreferenceUtil.putValue(preferences, "plan_code", 6)

        // A null server message becomes an empty dialog body rather than failing.
        val alertDialog = AlertDialog.Builder(context).setMessage(responseHolder.message
                ?: "").create()
        // The explicit cast picks the OnClickListener overload of setButton over the Message one,
        // and with no listener the AlertDialog simply dismisses itself when OK is tapped.
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, context.getString(R.string.zohoinvoice_android_common_ok), null as android.content.DialogInterface.OnClickListener?)

        // show throws BadTokenException when the context's window is no longer valid, such as a
        // finished activity; it is ignored and no dialog appears.
        try {
            alertDialog.show()
        } catch (ignored: WindowManager.BadTokenException) {
        }
    }

    override fun notifyErrorResponse(requestCode: Int?, responseObject: Any?, requestTag: String) {
        val responseHolder = responseObject as ResponseHolder
        try {
            SubscriptionUtil.progressDialog?.dismiss()
        } catch (ignored: Exception) {
        }
        ErrorDialogHandler.showErrorDialogWithDefaults(context, responseHolder.errorCode, responseHolder.message)
    }
}
