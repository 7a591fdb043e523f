/*
 * Picks one of four actions by type and ignores which button was pressed. context is cast to the
 * class each action needs, so it must match the type.
 */
package com.zoho.invoice.handler.common

import android.content.Context
import android.content.DialogInterface
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.modules.newExpense.kotlin.presentation.spinner.view.BaseSpinnerFragment
import com.zoho.invoice.ui.bills.PayViaICICIActivity
import com.zoho.invoice.util.SubscriptionUtil
import util.PlanBillingController
import util.PlanDetailsFragment

class ListDialogClickListener(private val context: Any, private val type: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (type) {
            0 -> SubscriptionUtil.openSubscriptionPage(context as Context, "api_failure")

            // Closes the spinner dialog.
            1 -> {
                val spinnerFragment = context as BaseSpinnerFragment
                spinnerFragment.dismiss()
            }

            2 -> (context as PayViaICICIActivity).finish()

            // Adds the empty plan code message to the log and sends it.
            else -> {
                // The log entry is only written when the controller's billingCallback is set, and
                // that callback must be a PlanDetailsFragment for the cast to hold. With no
                // callback, the click does nothing.
                val controller = context as PlanBillingController
                val baseController = controller.billingCallback
                if (baseController != null) {
                    val msg = controller.activity.getString(R.string.zf_empty_plan_code)
                    val planDetails = baseController as PlanDetailsFragment
                    // The message is appended on a new line at the end of the existing log, and
                    // the log is then sent.
                    planDetails.log.append("\n").append(msg)
                    planDetails.sendDebugLog()
                }
            }
        }
    }
}
