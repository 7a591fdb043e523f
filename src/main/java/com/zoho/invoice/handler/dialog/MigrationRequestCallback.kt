/*
 * Handles the result of a plan migration request. On success it records the switch, dismisses the
 * dialog and restarts MainNavigationActivity for the current org. On error it may show a support
 * dialog with a feedback option, and it always tracks the failure with the plan type and error
 * details.
 */
package com.zoho.invoice.handler.dialog

import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.zoho.erp.manufacturing.R
import com.zoho.finance.clientapi.core.ResponseCallback
import com.zoho.finance.model.response.ResponseHolder
import com.zoho.finance.util.AppticsTrackingHelper
import com.zoho.finance.util.FinanceUtil
import com.zoho.finance.util.PreferenceUtil
import com.zoho.invoice.handler.common.DialogActionClickListener2
import com.zoho.invoice.modules.mainNavigation.MainNavigationActivity
import com.zoho.invoice.util.AppUtil
import databinding.ErrorWarningWithSupportLayoutBinding

/**
 * When blocking is true, the error dialog cannot be cancelled.
 */
class MigrationRequestCallback(
    private val activity: MainNavigationActivity,
    private val dialog: AlertDialog,
    private val blocking: Boolean
) : ResponseCallback {

    override fun notifyErrorResponse(resultId: Int?, data: Any?, requestTag: String) {
        val holder = data as ResponseHolder
        activity.showAndCloseProgressDialogBox(isStart = false)

        // The support dialog appears only when the handler returns true. The analytics below run
        // in every error case.
        if (ApiErrorHandler.handleApiError(activity,holder.errorCode,holder.message)) {
            val errorView = LayoutInflater.from(activity)
                .inflate(R.layout.error_warning_with_support_layout, null, false)
            val bindings = ErrorWarningWithSupportLayoutBinding.bind(errorView)

            with(bindings) {
                val dialogCustom = AlertDialog.Builder(activity, R.style.rounded_corners_dialog)
                dialogCustom.setView(root)
                val errorDialog = dialogCustom.create()
                errorDialog.show()
                // The cancelable flag is set after show() on the created dialog.
                errorDialog.setCancelable(!blocking)
                errorMessage.text = holder.message
                cancelButton.setOnClickListener(
                    DialogActionClickListener2(errorDialog, 6))
                // The original dialog is not dismissed on this path; it is handed, with the error
                // dialog, to the feedback listener.
                sendFeedback.setOnClickListener(
                    ErrorFeedbackClickListener(bindings,holder,dialog,activity,errorDialog)
                )
            }
        }
        // String templates turn a null plan type or error code into "null", while the message may
        // stay null.
        val paramMap = hashMapOf<String, String?>()
        paramMap["plan_type"] = "${AppUtil.getPlanType(activity)}"
        paramMap["error_code"] = "${holder.errorCode}"
        paramMap["error"] = holder.message
        AppticsTrackingHelper.trackEventWithProperties(
            "Migration_failure",
            "Grow_Plan_Banner", paramMap
        )
    }

    override fun notifySuccessResponse(resultId: Int?, data: Any?) {
        PreferenceUtil.putValue(
            activity.getSharedPreferences("ServicePrefs", android.content.Context.MODE_PRIVATE),
            "is_switched_to_free",
            true
        )
        dialog.dismiss()
        activity.showAndCloseProgressDialogBox(isStart = false)
        // The activity's current intent is reused, keeping its existing extras, with the org id
        // and an org-list flag added. It is started as a new activity before the current one
        // finishes.
        activity.intent.putExtra("org_to_be_switched", FinanceUtil.getOrgId()).putExtra("get_org_list", true)
            .also { activity.startActivity(it) }.also { activity.finish() }
    }
}
