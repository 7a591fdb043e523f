/*
 * Handles the reply to a move-to-free-plan request. On success it closes SubscriptionUtil's
 * progress dialog, shows the server message in an OK dialog and then logs a Move_To_Free_Plan
 * event tagged with the organization edition. On failure it closes the progress dialog and hands
 * the error code and message to ErrorDialogHandler.
 */
package com.zoho.invoice.util

import android.content.Context
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import com.zoho.erp.manufacturing.R
import com.zoho.finance.clientapi.core.ResponseCallback
import com.zoho.finance.model.response.ResponseHolder
import com.zoho.finance.util.AppticsTrackingHelper
import com.zoho.invoice.handler.common.ErrorDialogHandler

class MoveToFreePlanResponseHandler(private val context: Context) : ResponseCallback {
    override fun notifySuccessResponse(requestCode: Int?, responseObject: Any?) {
        val responseHolder = responseObject as ResponseHolder
        try {
            // Exceptions from dismissing are swallowed so the message dialog and tracking still
            // run.
            SubscriptionUtil.progressDialog?.dismiss()
        } catch (ignored: Exception) {
        }

        val alertDialog = AlertDialog.Builder(context).setMessage(responseHolder.message
                ?: "").create()
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, context.getString(R.string.zohoinvoice_android_common_ok), null as android.content.DialogInterface.OnClickListener?)

        // If the window is gone, BadTokenException is ignored, so no dialog appears but the event
        // below is still tracked.
        try {
            alertDialog.show()
        } catch (ignored: WindowManager.BadTokenException) {
        }
        val map = HashMap<String, String>()
        // The edition is stored as text because trackEventWithProperties takes a map of strings.
        map["organization_edition"] = DeviceUtil.getOrganizationEdition(context).toString()
        AppticsTrackingHelper.trackEventWithProperties("Move_To_Free_Plan", "settings", map)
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
