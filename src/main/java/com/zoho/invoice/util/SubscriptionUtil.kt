/*
 * Starts subscription actions: extending a trial, moving to the free plan and opening the
 * subscription page. extendTrial and moveToFreePlan show the shared progressDialog and send an API
 * request through ZIApiController with a dedicated response handler. They skip the request when a
 * preference or InvoiceUtil.canShowInAppSubscription sends them elsewhere. openSubscriptionPage
 * only opens a screen. The dialog lives in this object, so all requests share one instance across
 * calls.
 */
package com.zoho.invoice.util

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import com.zoho.books.sdk.settings.SettingsDialogClickListener
import com.zoho.erp.manufacturing.R
import com.zoho.finance.clientapi.core.ApiRequestSender
import com.zoho.finance.util.AppticsTrackingHelper
import com.zoho.invoice.clientapi.core.ZIApiController
import com.zoho.invoice.settings.BaseSettingsActivity
import com.zoho.invoice.ui.InfoActivity

object SubscriptionUtil {
    @JvmField
    var progressDialog: ProgressDialog? = null

    @JvmStatic
    fun extendTrial(context: Context) {
        // A trial already extended once leads to a contact-us confirmation dialog instead of a
        // request, and no progress dialog is shown.
        if (context.getSharedPreferences("ServicePrefs", 0).getBoolean("is_trial_extended", false)) {
            DialogHelper.showConfirmDialogWithDefaults(
                context,
                "",
                context.getString(R.string.trial_support_extend),
                R.string.zohoinvoice_android_contact_us,
                R.string.zohoinvoice_android_common_cancel,
                SettingsDialogClickListener(context, 2),
                null,
                false,
                384
            )
            return
        }
        showProgressDialog(context)
        ApiRequestSender.postWithDefaults(
            ZIApiController(context, ExtendTrialResponseHandler(context)),
            195,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            510
        )
    }

    @JvmStatic
    fun moveToFreePlan(context: Context) {
        // When in-app subscription is available, the free plan is picked in the settings screen
        // instead of by API, with the source fixed to api_failure. Otherwise a PUT is sent with
        // its own response handler.
        if (InvoiceUtil.canShowInAppSubscription()) {
            val properties = hashMapOf("source" to "api_failure")
            AppticsTrackingHelper.trackEventWithProperties("move_to_free_plan", "settings", properties)
            val intent = Intent(context, BaseSettingsActivity::class.java)
            intent.putExtra("entity", 198)
            intent.putExtra("show_free_plan_as_default", true)
            intent.putExtra("source", "api_failure")
            context.startActivity(intent)
            return
        }
        showProgressDialog(context)
        ApiRequestSender.putWithDefaults(
            ZIApiController(context, MoveToFreePlanResponseHandler(context)),
            495,
            null,
            null,
            null,
            null,
            null,
            null,
            510
        )
    }

    fun showProgressDialog(context: Context) {
        // Any exception from building or showing the dialog is ignored, so the request that
        // follows is still sent.
        try {
            if (progressDialog == null) {
                progressDialog = ProgressDialog(context).apply {
                    setMessage(context.getString(R.string.zohoinvoice_android_common_loding_message))
                }
            }
            progressDialog?.show()
        } catch (_: Exception) {
        }
    }

    fun showSubscriptionExpiredDialog(errorCode: Int, context: Context) {
        if ((errorCode and 2) != 0) {
            context.getString(R.string.zb_subscription_expired_info)
        }
        // Bit 8 of errorCode picks the event. 10 (binary 1010) has it and gives
        // show_subscription_expired_dialog, while 2 does not and gives the from_api_error variant.
        val tracker = if ((errorCode and 8) != 0) {
            "show_subscription_expired_dialog"
        } else {
            "show_subscription_expired_dialog_from_api_error"
        }
        AppticsTrackingHelper.trackEvent(tracker, "settings")
    }

    @JvmStatic
    fun openSubscriptionPage(context: Context, source: String) {
        // Mobile users whose signup type is mobile_signup always get the upgrade info page, even
        // where in-app subscription is available. That fallback also tracks
        // in_app_purchase_not_supported instead of the given source.
        if (InvoiceUtil.canShowInAppSubscription() && !(DeviceUtil.isMobileUser(context) && DeviceUtil.getSignupType(
                context
            ) == "mobile_signup"
                    )
        ) {
            val properties = hashMapOf("source" to source)
            AppticsTrackingHelper.trackEventWithProperties("subscription_page", "settings", properties)
            val intent = Intent(context, BaseSettingsActivity::class.java)
            intent.putExtra("entity", 198)
            intent.putExtra("source", source)
            context.startActivity(intent)
        } else {
            val properties = hashMapOf("source" to "in_app_purchase_not_supported")
            AppticsTrackingHelper.trackEventWithProperties("upgrade_info", "settings", properties)
            val intent = Intent(context, InfoActivity::class.java)
            intent.putExtra("is_upgrade_faq", true)
            context.startActivity(intent)
        }
    }
}
