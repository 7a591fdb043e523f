package com.zoho.finance.activities

import android.widget.Toast
import com.zoho.accounts.zohoaccounts.IAMErrorCodes
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.util.InvoiceUtil

/**
 * What the privacy screen does once the account is closed or could not be: the step is reported
 * (1 success, 2 failure), and a closed account signs the user out to the sign-in screen.
 */
class IamCallback(val activity: PrivacySettingsActivity) {

    fun onAccountClosed() {
        activity.showProgressBar(false)
        PrivacySettingsActivity.Actions.setAction(activity.presenter, 1)
        InvoiceUtil.logoutUser(activity, true)
    }

    fun onCloseAccountFailed(error: IAMErrorCodes?) {
        activity.showProgressBar(false)
        activity.presenter.action = 2
        PrivacySettingsActivity.privacySettingsCallbacks?.onCloseAccountResult(2, error?.name ?: "")
        // activity_closing: the user stepped back; nothing to tell.
        if (error != IAMErrorCodes.activity_closing) {
            Toast.makeText(activity, R.string.g6_close_account_failed, Toast.LENGTH_SHORT).show()
        }
    }
}
