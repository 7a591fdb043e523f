/*
 * Runs one of four actions chosen by type and ignores which button was pressed. context must be
 * the class that the branch for that type casts it to, or the cast throws.
 */
package com.zoho.invoice.handler.common

import android.content.Context
import android.content.DialogInterface
import com.zoho.invoice.launcher.MainActivity
import com.zoho.invoice.modules.newEWayBills.kotlin.fragment.otherdetails.AddOrEditTransporterFragment
import com.zoho.invoice.ui.EwayBillsSettingsActivity
import com.zoho.invoice.util.InvoiceUtil
import com.zoho.invoice.util.SubscriptionUtil

/**
 * Click listener shared by several dialogs; [type] selects the action to run.
 */
class CommonDialogClickListener(private val context: Any, private val type: Int) :
    DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (type) {
            TYPE_API_FAILURE -> SubscriptionUtil.openSubscriptionPage(context as Context, "api_failure")

            TYPE_MAIN_ACTIVITY -> InvoiceUtil.handleDialogAction(context as MainActivity)

            // Finishes the activity that hosts the transporter fragment, not just the dialog.
            TYPE_CLOSE_TRANSPORTER -> (context as AddOrEditTransporterFragment).mActivity.finish()

            // Any other type deactivates the e-way bill settings.
            else -> {
                // Any type outside 0 to 2 lands here. The progress dialog is shown before the
                // deactivate request is sent.
                val activity = context as EwayBillsSettingsActivity
                activity.showProgressDialog()
                activity.mAPIRequestController.sendRequest(106, action = "deactivate")
            }
        }
    }

    companion object {
        private const val TYPE_API_FAILURE = 0
        private const val TYPE_MAIN_ACTIVITY = 1
        private const val TYPE_CLOSE_TRANSPORTER = 2
    }
}
