package ec

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.zoho.books.sdk.home.ZohoBooksBannerActivity

/**
 * Close button of the banking unverified-user dialog: the account stays unverified, so the dialog
 * closes and the banking screen with it. showSteps tells the two forms of the dialog apart (steps
 * after a failed sign-up, or the warning for an unverified user).
 */
class CloseDialogClickListener(
    private val showSteps: Boolean,
    private val activity: ZohoBooksBannerActivity,
    private val dialog: AlertDialog
) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.dismiss()
        activity.finish()
    }
}
