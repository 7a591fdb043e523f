/*
 * Handles the result of the in-app browser sign-in started from the bottom sheet's add button. On
 * success it records a tracking event, stores a flag in ServicePrefs, switches the sheet to its
 * loading state and posts request 19 through the sheet's controller, whose reply comes back
 * through the sheet's response callbacks. On any failure except a user cancellation, it tracks the
 * error and opens the sheet's error dialog.
 */
package primaryemail

import android.content.Context
import android.view.View
import com.zoho.accounts.zohoaccounts.IAMErrorCodes
import com.zoho.finance.clientapi.core.ApiRequestSender
import com.zoho.finance.util.AppticsTrackingHelper
import com.zoho.finance.util.PreferenceUtil
import com.zoho.util.AccessTokenUtil

class PrimaryEmailAuthCallback(private val sheet: PrimaryEmailBottomSheet) : AccessTokenUtil.AccessTokenCallback {
    override fun onSuccess() {
        AppticsTrackingHelper.trackEvent("add_primary_email_success", "organization_contact")
        // The flag is written before the request is sent, so it stays set whatever the request's
        // outcome turns out to be.
        PreferenceUtil.setBoolean(sheet.mActivity.getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE), "should_sync_primary_email", true)
        // The progress bar is shown and the content and cancel button are hidden; the sheet's
        // toggleProgress undoes all three once a response arrives.
        sheet.binding?.progressBar?.visibility = View.VISIBLE
        sheet.binding?.rootView?.visibility = View.INVISIBLE
        sheet.binding?.cancelButton?.visibility = View.GONE
        // If the controller is still null, nothing is posted and the sheet stays in its loading
        // state.
        sheet.apiController?.let { apiController ->
            // Request 19 syncs the primary email address; the last argument marks the defaulted parameters
            ApiRequestSender.postWithDefaults(apiController, 19, null, null, null, null, null, null, null, 510)
        }
    }

    override fun onFailure(iamErrorCodes: IAMErrorCodes) {
        // A user cancellation is silent, with no tracking and no dialog.
        if(iamErrorCodes.name != "user_cancelled") {
            val map = HashMap<String, String>()
            map["error_message"] = iamErrorCodes.description
            map["error_trace"] = iamErrorCodes.trace.toString()
            AppticsTrackingHelper.trackEventWithProperties("add_primary_email_failure", "organization_contact", map)
            sheet.showErrorDialog(iamErrorCodes.description)
        }
    }

}
