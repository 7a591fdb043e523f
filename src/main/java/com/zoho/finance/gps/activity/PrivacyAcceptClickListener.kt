/*
 * Handles a dialog button click by actionId. Id 0 dismisses the AlertDialog passed as target, and
 * id 1 refreshes the session for the given Context. Every other id turns anonymous data sharing on
 * in PrivacySettingsActivity.
 */
package com.zoho.finance.gps.activity

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.zoho.finance.activities.PrivacySettingsActivity
import com.zoho.finance.util.AppticsTrackingHelper
import com.zoho.finance.util.PreferenceUtil
import com.zoho.invoice.util.InvoiceUtil

class PrivacyAcceptClickListener(val target: Any, val actionId: Int) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (actionId) {
            0 -> {
                val alertDialog = target as AlertDialog
                alertDialog.dismiss()
            }
            1 -> {
                val activity = target as Context
                InvoiceUtil.refreshSession(activity, false)
            }
            else -> {
                val activity = target as PrivacySettingsActivity
                // The switch, the analytics setting and the stored preference are all set to true.
                // The key is suffixed with mZUID, so values for different mZUID values do not
                // collide. It is the dialog passed to onClick that is dismissed, not target.
                activity.binding?.anonymousDataSwitch?.isChecked = true
                AppticsTrackingHelper.setSendAnonymousPermission(activity, true)
                PreferenceUtil.saveValue(
                    activity.mPrefs,
                    "user_send_anonymous_permission" + activity.mZUID,
                    true
                )
                dialog.dismiss()
            }
        }
    }
}
