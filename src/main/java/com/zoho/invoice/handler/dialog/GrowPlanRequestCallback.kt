/*
 * Handles the response to a grow-plan request. Either way it closes the progress box and dismisses
 * the dialog. On error, a true result from ApiErrorHandler triggers a feedback email carrying the
 * collected log.
 */
package com.zoho.invoice.handler.dialog

import androidx.appcompat.app.AlertDialog
import com.zoho.erp.manufacturing.R
import com.zoho.finance.clientapi.core.ResponseCallback
import com.zoho.finance.model.response.ResponseHolder
import com.zoho.invoice.modules.mainNavigation.MainNavigationActivity
import com.zoho.invoice.util.InvoiceUtil

class GrowPlanRequestCallback(
    private val activity: MainNavigationActivity,
    private val dialog: AlertDialog,
    private val logBuilder: StringBuilder,
) : ResponseCallback {
    override fun notifyErrorResponse(resultId: Int?, data: Any?, requestTag: String) {
        // Error data must be a ResponseHolder, or the cast throws.
        val holder = data as ResponseHolder
        activity.showAndCloseProgressDialogBox(isStart = false)
        dialog.dismiss()

        if (ApiErrorHandler.handleApiError(activity,holder.errorCode,holder.message)){
            // The log is read at this moment, so it includes everything appended before the error
            // arrived.
            InvoiceUtil.sendFeedbackEmail(
                activity, logBuilder.toString(),
                activity.getString(R.string.zi_grow_plan_error_feedback_subject),
                ""
            )
        }

    }

    override fun notifySuccessResponse(resultId: Int?, data: Any?) {
        activity.showAndCloseProgressDialogBox(isStart = false)
        dialog.dismiss()
    }
}
