package com.stripe.cots.activity.screen.collection

import android.view.View
import com.zoho.erp.manufacturing.BuildConfig
import com.zoho.erp.manufacturing.R
import com.zoho.finance.util.AppticsTrackingHelper
import com.zoho.invoice.launcher.SignupBottomSheet
import com.zoho.invoice.modules.item.details.ProjectPreferencePresenter
import com.zoho.invoice.util.InvoiceUtil

/**
 * Merged click listener: type picks the body, and target must be the class that body casts to.
 */
class c_2(private val target: Any, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            // The sign-up sheet's feature explanation: opens the web app and closes the sheet
            // (CollectionSecondaryClickDispatcher's case 2).
            2 -> {
                val bottomSheet = target as SignupBottomSheet
                AppticsTrackingHelper.trackEvent("explore_further", "signup_bottomsheet")
                InvoiceUtil.openUrl(
                    bottomSheet.mContext,
                    bottomSheet.getString(
                        R.string.zb_web_app_link,
                        if (BuildConfig.APPLICATION_ID == "com.zoho.vikra.seller") "seller-portal.example" else "web-portal.example",
                    ),
                )
                bottomSheet.dismiss()
            }
            // The stock guide's explanation link.
            3 -> (target as ProjectPreferencePresenter).openHelp()
        }
    }
}
