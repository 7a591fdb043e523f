/*
 * Handles a dialog button click by actionId. Id 0 dismisses the AlertDialog passed as target, and
 * id 1 finishes ExpensePreferencesActivity. Every other id turns anonymous data sharing off in
 * PrivacySettingsActivity.
 */
package com.zoho.finance.gps.activity

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.zoho.finance.activities.PrivacySettingsActivity
import com.zoho.finance.util.AppticsTrackingHelper
import com.zoho.finance.util.PreferenceUtil
import com.zoho.invoice.ui.ExpensePreferencesActivity

class PrivacyDeclineClickListener(val target: Any, val actionId: Int) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (actionId) {
            0 -> {
                val alertDialog = target as AlertDialog
                alertDialog.dismiss()
            }
            1 -> {
                val activity = target as ExpensePreferencesActivity
                activity.finish()
            }
            else -> {
                val activity = target as PrivacySettingsActivity
                // Sets the switch, the analytics setting and the stored flag to false, the reverse
                // of PrivacyAcceptClickListener's else branch. It writes the same mZUID-suffixed
                // key, so whichever choice is made last overwrites the other.
                activity.binding?.anonymousDataSwitch?.isChecked = false
                AppticsTrackingHelper.setSendAnonymousPermission(activity, false)
                PreferenceUtil.saveValue(
                    activity.mPrefs,
                    "user_send_anonymous_permission" + activity.mZUID,
                    false
                )
                dialog.dismiss()
            }
        }
    }
}
