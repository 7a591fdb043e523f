/*
 * WorkManager worker that switches the PDF font of a module's default template to right-to-left.
 * startWork reads the module from the input data, keeps the completer and requests that module's
 * templates with request 139. The success callback finds the default template and sends the font
 * update as request 651, whose response comes back to the same callback. The work completes when a
 * response is not the template list, or when no default template is found. Errors are tracked but
 * still reported as success.
 */
package com.zoho.invoice.util

import analytics.ZAEvents
import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.google.common.util.concurrent.ListenableFuture
import com.zoho.finance.clientapi.core.ResponseCallback
import com.zoho.finance.clientapi.core.putWithDefaults
import com.zoho.finance.model.response.ResponseHolder
import com.zoho.finance.util.AppticsTrackingHelper
import com.zoho.invoice.clientapi.core.ZIApiController
import com.zoho.invoice.modules.settings.templates.model.TemplatesDataResponse as TemplatesData
import org.json.JSONObject

class TransactionTemplateFontUpdateWorker(val mContext: Context, workerParams: WorkerParameters) : ListenableWorker(mContext, workerParams), ResponseCallback {
    /**
     * Set in startWork; every path that finishes the work goes through it.
     */
    lateinit var mListenableWorker: CallbackToFutureAdapter.Completer<Result>
    lateinit var mAPIRequestController: ZIApiController

    override fun startWork(): ListenableFuture<Result> {
        val module = inputData.getString("module")
        return CallbackToFutureAdapter.getFuture { completer ->
            mListenableWorker = completer
            // Passing this as the callback routes both responses here.
            mAPIRequestController = ZIApiController(mContext, this)
            // The module's templates come back under 139, where the default one's font is updated.
            mAPIRequestController.getWithDefaults(139, xParam = "&template_group=$module")
            // The lambda's return value only labels the future for debugging.
            module
        }
    }

    override fun notifySuccessResponse(apiConstant: Int?, response: Any?) {
        response as ResponseHolder
        val module = inputData.getString("module")
        val eventProperties = HashMap<String, String>()
        eventProperties["module"] = module.toString()
        when (apiConstant) {
            139 -> {
                val templatesData = mAPIRequestController.getResultObjfromJson(response.jsonString, TemplatesData::class.java)
                val templates = templatesData.templates
                // An empty id, when there is no list or no default template, skips the update and
                // ends the work as success.
                val templateId = templates?.find { it.isDefault }?.templateId ?: ""
                if (templateId.hasText()) {
                    // Switch the default template's PDF font to right-to-left
                    val json = JSONObject(mapOf("font" to "rtl"))
                    val params = hashMapOf("json" to json.toString())
                    putWithDefaults(mAPIRequestController, 651, templateId, params = params)
                    // Returns without completing; the response to request 651 re-enters this
                    // method and finishes the work through the else branch.
                    return
                }
            }
            else -> {}
        }
        AppticsTrackingHelper.trackEventWithProperties("update_pdf_font_success", "settings", eventProperties)
        mListenableWorker.set(Result.success())
    }

    override fun notifyErrorResponse(apiConstant: Int?, response: Any?, requestTag: String) {
        response as ResponseHolder
        val module = inputData.getString("module")
        val eventProperties = HashMap<String, String>()
        eventProperties["module"] = module.toString()
        eventProperties[ZAEvents.ProductProperties.error] = response.message
        eventProperties["errorCode"] = response.errorCode.toString()
        AppticsTrackingHelper.trackEventWithProperties("update_pdf_font_failure", "settings", eventProperties)
        // Failure still yields success, so WorkManager never retries this work.
        mListenableWorker.set(Result.success())
    }
}
