/*
 * Handles a dialog button press by kind. Kind 0 records that the unsupported-version update alert
 * was cancelled and sends the matching stat. Kind 1 shows progress and posts a disable request
 * from the e-way bill settings screen. Every other kind composes a support email about a bank
 * integration error and then dismisses the dialog.
 */
package com.zoho.apptics.appupdates

import android.content.Context
import android.content.DialogInterface
import com.zoho.erp.manufacturing.R
import com.zoho.finance.clientapi.core.postWithDefaults
import com.zoho.invoice.ui.EwayBillsSettingsActivity
import com.zoho.invoice.ui.bills.PayViaICICIActivity
import com.zoho.invoice.util.sendSupportEmail

internal class AppticsDialogClickListener(private val target: Any, private val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, p1: Int) {
        when (kind) {
            0 -> {
                val updateData = target as AppticsAppUpdateAlertData
                // The flag is saved with apply, which writes asynchronously, so the click handler
                // returns without waiting for the disk write.
                AppticsInAppUpdates.appUpdateModule.getPreferences().edit().putBoolean("nonSupportedUpdateAlertCancelled", true).apply()
                AppticsInAppUpdates.sendStats(updateData.updateId, AppticsInAppUpdates.AppticsInAppUpdateStats.NON_SUPPORTED_UPDATED_ALERT_IGNORED)
            }
            1 -> {
                val activity = target as EwayBillsSettingsActivity
                activity.showProgressDialog()
                activity.mAPIRequestController.postWithDefaults(106, action = "disable")
            }
            else -> {
                val context: Context = target as PayViaICICIActivity
                sendSupportEmail(
                    context,
                    context.getString(R.string.zohoinvoice_sdk_bank_integ_problem_sub),
                    "Error - BANK_INTEGRATION\nErrorCode - 80050"
                )
                dialog?.dismiss()
            }
        }
    }
}
