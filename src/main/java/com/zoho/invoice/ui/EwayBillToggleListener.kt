/*
 * Handles the e-way bill switch. Turning it on shows a progress dialog and posts an enable request
 * through the activity's API controller; turning it off first asks for confirmation. The dialog
 * uses a different message when settings exist and report active, and only the confirm button
 * calls disableEwayBill.
 */
package com.zoho.invoice.ui

import android.content.DialogInterface
import android.widget.CompoundButton
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.handler.common.ConfirmDialogClickListener
import com.zoho.invoice.util.AlertDialogs

class EwayBillToggleListener(private val activity: EwayBillsSettingsActivity) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            activity.showProgressDialog()
            activity.apiController.postWithDefaults(106, null, null, null, null, "enable")
        } else {
            val msg = activity.getString(R.string.bankbiz_disable_ewaybill_msg)
            val ewayBillSettings = activity.ewayBillSettings
            val alert = AlertDialogs.createActionDialog(
                activity,
                if (ewayBillSettings != null && ewayBillSettings.isActive()) activity.getString(R.string.bankbiz_disable_ewaybill_and_setup_msg) else msg,
                R.string.bankbiz_disable_text,
                DialogInterface.OnClickListener { _, _ -> activity.disableEwayBill() },
                ConfirmDialogClickListener(activity, 2),
            )
            alert.show()
        }
    }
}
