/*
 * Routes a secondary click to one of several actions by actionId, casting target to the type that
 * action needs. Values 0 to 5 have their own branches and any other value refreshes the plan
 * details. A target whose type does not match its id throws ClassCastException when clicked.
 */
package com.stripe.cots.activity.screen.collection

import android.view.View
import com.zoho.erp.manufacturing.BuildConfig
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.util.InvoiceUtil
import util.PlanBillingController
import util.PlanDetailsFragment

/**
 * Click listener shared by several screens; [actionId] selects the handler
 * and [target] is the screen it acts on.
 */
class CollectionSecondaryClickDispatcher(
        val target: Any,
        val actionId: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (actionId) {
            0 -> {
                (target as com.stripe.cots.activity.screen.collection.CollectionFragment)
                        .handleSecondaryClick(v)
            }
            1 -> {
                (target as com.zoho.finance.gps.activity.ZFMileageGPS).onBackPressed()
            }
            2 -> {
                val bottomSheet = target as com.zoho.invoice.launcher.SignupBottomSheet
                // The event is tracked before the link opens and the sheet is dismissed.
                com.zoho.finance.util.AppticsTrackingHelper.trackEvent(
                        "explore_further",
                        "signup_bottomsheet"
                )
                // The link comes from a string resource formatted with a host chosen by comparing
                // the build's application ID.
                InvoiceUtil
                        .openUrl(
                                bottomSheet.mContext,
                                bottomSheet.getString(
                                        R.string.zb_web_app_link,
                                        if (BuildConfig.APPLICATION_ID ==
                                                        "com.zoho.vikra.seller"
                                        )
                                                "seller-portal.example"
                                        else "web-portal.example"
                                )
                        )
                bottomSheet.dismiss()
            }
            3 -> {
                // Opens the help page anchored at the stock-tracking-methods section, using the
                // helper's context.
                InvoiceUtil.openHelpPage(
                        (target as com.zoho.invoice.modules.item.details.StockTrackingHelper).context,
                        "items/item-details.html#stock-tracking-methods"
                )
            }
            4 -> {
                (target as com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view.ExpenseLineItemFragment).onLongClickHandled()
            }
            5 -> {
                (target as com.zoho.invoice.modules.newExpense.kotlin.presentation.spinner.view.BaseSpinnerFragment).dismiss()
            }
            else -> {
                val controller = (target as PlanDetailsFragment).controller
                // A null controller means no refresh happens; a non-null controller that is not a
                // PlanBillingController makes the cast throw.
                if (controller != null) {
                    (controller as PlanBillingController).presenter.refresh()
                }
            }
        }
    }
}
