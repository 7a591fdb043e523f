/*
 * Handles two kinds of clicks by mode. For 0 it opens the expense fragment's reporting tags editor
 * with the tags held in the current UI state. For any other value it opens the store page for a
 * subscription plan from a subscription fragment. The store is chosen from the license's platform
 * string, and each page is opened with an ACTION_VIEW intent built from a string resource. If
 * starting the activity fails, a short toast is shown instead.
 */
package com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.base.BaseFragment2
import com.zoho.invoice.model.settings.subscription.LicenseDetails
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.viewmodel.state.ExpenseUIState
import app.subscription.SubscriptionFragment

/**
 * host and data must match mode: an ExpenseFragment with an ExpenseUIState for 0, and a
 * SubscriptionFragment with LicenseDetails for any other value.
 */
class ExpenseClickListener(
    private val host: BaseFragment2,
    private val data: Any,
    private val mode: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val fragment = host as ExpenseFragment
                fragment.openReportingTags((data as ExpenseUIState).expenseData.reportingTags)
            }

            else -> {
                val fragment = host as SubscriptionFragment
                val nextPlatform = (data as LicenseDetails).platform
                // The cast on the line above smart-casts data, so planCode can be read here
                // without another cast.
                val planCode = data.planCode
                if (nextPlatform == "PLAYSTORE") {
                    try {
                        // The Play Store link is formatted with the app's package name and the
                        // plan code, so each plan opens its own page.
                        val sIntent = Intent(
                            "android.intent.action.VIEW",
                            Uri.parse(
                                fragment.getString(
                                    R.string.playstore_subscription_url,
                                    fragment.mActivity.packageName, planCode
                                )
                            )
                        )
                        fragment.startActivity(sIntent)
                    } catch (ex: java.lang.Exception) {
                        // Any exception from startActivity lands here, for example when no app can
                        // open the link.
                        Toast.makeText(
                            fragment.mActivity,
                            fragment.getString(R.string.open_playstore_error_msg),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else if (nextPlatform == "APPSTORE") {
                    // The App Store link comes from a fixed resource and does not include the plan
                    // code.
                    try {
                        val sIntent = Intent(
                            "android.intent.action.VIEW",
                            Uri.parse(fragment.getString(R.string.appstore_subscription_url))
                        )
                        fragment.startActivity(sIntent)
                    } catch (ex: java.lang.Exception) {
                        Toast.makeText(
                            fragment.mActivity,
                            fragment.getString(R.string.open_appstore_error_msg),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    // Any platform other than PLAYSTORE or APPSTORE, including null, falls back to
                    // the web store URL resource.
                    try {
                        val marketIntent = Intent(
                            "android.intent.action.VIEW",
                            Uri.parse(fragment.getString(R.string.zoho_store_subscription_url))
                        )
                        fragment.startActivity(marketIntent)
                    } catch (e: java.lang.Exception) {
                        Toast.makeText(
                            fragment.mActivity,
                            fragment.getString(R.string.no_market_expception),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

            }
        }
    }
}
