package ec

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.zoho.books.sdk.home.ZohoBooksBannerActivity
import com.zoho.finance.util.AppticsTrackingHelper
import com.zoho.invoice.util.AppUtil
import com.zoho.invoice.util.SubscriptionUtil

/**
 * "Maybe later" of the banking privacy dialog: closes it without granting access and goes on with
 * the entry screen's remaining check, the subscription, as it does after the dialog.
 */
class PrivacyDialogClickListener(private val activity: ZohoBooksBannerActivity, private val dialog: AlertDialog) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        AppticsTrackingHelper.trackEvent("maybe_later", "bankbiz_data_migration_banner")
        dialog.dismiss()
        if (!AppUtil.isSubscriptionHandled(activity)) {
            if (AppUtil.isSubscriptionExpired(activity)) {
                SubscriptionUtil.showSubscriptionExpiredDialog(10, activity)
                return
            }
            activity.openHomeScreen()
        }
    }
}
