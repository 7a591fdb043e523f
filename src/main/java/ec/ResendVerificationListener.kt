package ec

import android.view.View
import com.zoho.books.sdk.home.ZohoBooksBannerActivity

/**
 * The link of the banking unverified-user dialog. In steps mode (after a failed sign-up) it shows
 * the dialog again with the way to verify and the resend link; otherwise it asks the server to
 * send the verification mail again (request 432, whose reply checks the organisation again).
 */
class ResendVerificationListener(private val showSteps: Boolean, private val activity: ZohoBooksBannerActivity) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        if (showSteps) {
            activity.showUnverifiedUserDialog(false, true)
            return
        }
        activity.showAndCloseProgressDialogBox(true)
        activity.apiController?.postWithDefaults(432, data = "&resend_verification_email=true")
    }
}
