package com.zoho.invoice.util

import android.content.Context
import com.zoho.finance.util.AppticsTrackingHelper

/**
 * The in-app purchase events, each with the organisation's currency and where it happened.
 */
object AnalyticsTracker {

    /** The texts of a purchase or restore error dialog; a restore request offers the restore again. */
    class DialogData {
        var title: String = ""
        var positiveButtonText: String = ""
        var negativeButtonText: String = ""
        var details: String = ""
        var isRestoreRequest: Boolean = false
    }
    /**
     * The heading and the (feature, description) rows of an in-app plan code. In-app plans are
     * offered only by the com.zoho.zsm app, so no plan code of this app has a feature list.
     */
    @JvmStatic
    fun getPlans(planCode: String?): Pair<String, List<Pair<String?, String?>>>? = null

    /** The colours of an in-app plan's card by name ("textColor"); none for this app's plans. */
    @JvmStatic
    fun getPlanStyle(planCode: String): Map<String, Any?> = emptyMap()

    @JvmStatic
    fun trackPurchaseNotAcknowledged(context: Context, planCode: String?, source: String?) =
        track(context, "purchase_not_acknowledged", hashMapOf("plan_code" to planCode.orEmpty(), "source" to source.orEmpty()))

    @JvmStatic
    fun trackPurchaseFailed(context: Context, resultCode: Int, message: String, source: String) =
        track(context, "purchase_failed", hashMapOf("error_code" to resultCode.toString(), "message" to message, "source" to source))

    @JvmStatic
    fun trackRestoreError(context: Context, errorCode: Int, message: String?, source: String) =
        track(context, "restore_failed", hashMapOf("error_code" to errorCode.toString(), "message" to message.orEmpty(), "source" to source))

    @JvmStatic
    fun trackRestoreSuccess(context: Context, planCode: String, source: String) =
        track(context, "restore_success", hashMapOf("plan_code" to planCode, "source" to source))

    private fun track(context: Context, name: String, properties: HashMap<String, String>) {
        properties["org_currency_code"] = AppUtil.getCurrencyCode(context)
        AppticsTrackingHelper.trackEventWithProperties(name, "in_app_purchase", properties)
    }
}
