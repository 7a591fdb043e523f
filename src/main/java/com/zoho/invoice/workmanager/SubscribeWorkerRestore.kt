/*
 * Builds and posts the restore-purchase request for a SubscribeWorker from the worker's input
 * data. It registers the worker as the network callback, so the worker's notify methods receive
 * the outcome under API constant 199.
 */
package com.zoho.invoice.workmanager

import com.zoho.finance.clientapi.core.ApiRequestSender
import com.zoho.invoice.clientapi.core.ZIApiController
import org.json.JSONObject

internal fun sendRestorePurchaseRequest(worker: SubscribeWorker) {
    val planCode = worker.inputData.getString("plan_code")
    val purchaseSignature = worker.inputData.getString("purchase_signature")
    val purchaseJson = worker.inputData.getString("purchase_json")

    val formData = JSONObject().apply {
        // JSONObject.put with a null value removes the key, so a missing input leaves that key out
        // of the "json" string.
        put("plan_code", planCode)
        put("receipt_signature", purchaseSignature)
    }

    worker.let {
        val apiParams = HashMap<String, Any?>().apply {
            put("json", formData.toString())
            put("plan_code", planCode)
            // The receipt goes in the nested form_data map, while the plan code and signature
            // travel as the JSON string.
            put("form_data", HashMap<String, Any?>().apply {
                put("receipt_data", purchaseJson)
            })
        }
        val apiController = ZIApiController(worker.mContext)
        // The callback is set before the post so that the response is delivered to this worker.
        apiController.setNetworkCallback(worker)
        with(apiController) {
            ApiRequestSender.postWithDefaults(this, 199, null, null, null, null, null, apiParams, null, 190)
        }
    }
}
