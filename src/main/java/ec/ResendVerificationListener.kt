package ec

import android.content.Intent
import android.view.View
import com.zoho.books.sdk.home.ZohoBooksBannerActivity
import com.zoho.invoice.ui.VerifyEmailAddressStepsActivity

/**
 * The link of the banking unverified-user dialog. In steps mode (after a failed sign-up) it reads
 * "Steps to verify your email" and opens the screen of those steps; otherwise it asks the server to
 * send the verification mail again (request 432, whose reply checks the organisation again).
 */
class ResendVerificationListener(private val showSteps: Boolean, private val activity: ZohoBooksBannerActivity) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        if (showSteps) {
            activity.startActivity(Intent(activity, VerifyEmailAddressStepsActivity::class.java))
            return
        }
        activity.showAndCloseProgressDialogBox(true)
        activity.apiController?.postWithDefaults(432, data = "&resend_verification_email=true")
    }
}
