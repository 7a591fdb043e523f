/*
 * Runs one of three actions on a dialog click, chosen by the action code given at construction.
 * Code 0 finishes an EazypaySetupWebViewActivity and code 1 extends the trial through
 * SubscriptionUtil. Any other code tracks an event and sends a trial-extension request email. Each
 * of the first two branches casts the context, so the context must be of that type or a
 * ClassCastException is thrown.
 */
package com.zoho.books.sdk.settings

import android.content.Context
import android.content.DialogInterface
import com.zoho.erp.manufacturing.R
import com.zoho.finance.util.AppticsTrackingHelper
import com.zoho.finance.util.FinanceUtil
import com.zoho.invoice.ui.DefaultActivity
import com.zoho.invoice.util.InvoiceUtil.sendFeedbackEmail
import com.zoho.invoice.util.SubscriptionUtil

/**
 * essential for dialog click listener
 *
 */
class SettingsDialogClickListener(
    private val context: Context,
    private val actionCode: Int
) : DialogInterface.OnClickListener {
    /**
     * The button index i is ignored, so any button wired to this listener runs the action.
     */
    override fun onClick(di: DialogInterface, i: Int) {

        when (actionCode) {

            EXTEND_TRY_FOR_BACK_PRESS -> {
                (context as EazypaySetupWebViewActivity).finish()
            }

            FROM_ACCESS_CODE -> {
                SubscriptionUtil.extendTrial(context as DefaultActivity)
            }

            else -> {
                AppticsTrackingHelper.trackEvent("trial_extent_request", "settings")
                // The message text is built from the app name and the "login_id" in ServicePrefs,
                // which is empty if absent. The recipient address is chosen below.
                context.sendFeedbackEmail("", context.getString(R.string.zohofinance_trial_extend_request, context.getString(R.string.app_name,), context.getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE).getString("login_id", "")),
                    if (!FinanceUtil.isDomainSet(context)) {
                        // The EU sales address is used only when no domain is set and getDomain
                        // returns "zoho.eu". Every other case uses the default sales address.
                        if (FinanceUtil.getDomain() == "zoho.eu")
                            context.getString(R.string.app_eu_sales_email)
                        else
                            context.getString(R.string.app_sales_email)
                    } else {
                        context.getString(R.string.app_sales_email)
                    })

            }

        }
    }

    companion object {

        const val EXTEND_TRY_FOR_BACK_PRESS = 0

        const val FROM_ACCESS_CODE = 1

    }
}
