/*
 * Sends a purchase receipt to the server when a dialog button is pressed. The sku and signature
 * are packed into a JSON string, with a separate plan_code field. The raw purchase JSON goes under
 * form_data. The presenter's request controller sends this as request 199, which
 * MainNavigationPresenter's callbacks handle.
 */
package com.zoho.invoice.modules.mainNavigation

import android.content.DialogInterface
import billing.PurchaseData
import com.zoho.finance.clientapi.core.ApiRequestSender
import org.json.JSONObject

/**
 * Sends the receipt of [purchase] to the server when the dialog button is clicked.
 */
class PlanPurchaseClickListener(
    val activity: MainNavigationActivity,
    val purchase: PurchaseData
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val presenter = activity.mPresenter
        val sku = purchase.sku
        val signature = purchase.signature
        val originalJson = purchase.originalJson
        val hashMap = HashMap<String, Any>().apply {
            // This entry is a serialized string, not a nested map, e.g.
            // {"plan_code":sku,"receipt_signature":signature}.
            put("json", JSONObject().apply { put("plan_code", sku); put("receipt_signature", signature) }.toString())
            put("plan_code", sku)
        }
        hashMap["form_data"] = hashMapOf(Pair("receipt_data", originalJson))

        // The extra query "&is_new_flow=true" and final argument 442 apply only when the literals
        // match; otherwise there is no query and the final argument is 446.
        if ("com.zoho.erp.manufacturing" == "com.zoho.zsm") {
            ApiRequestSender.postWithDefaults(presenter.mAPIRequestController, 199, null, "&is_new_flow=true", null, null, null, hashMap, null, 442)
        } else {
            ApiRequestSender.postWithDefaults(presenter.mAPIRequestController, 199, null, null, null, null, null, hashMap, null, 446)
        }
        // The presenter turns loading off again in both its success and error callbacks.
        presenter.mView?.setLoading(true)
    }
}
