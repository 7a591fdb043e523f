/*
 * Runs a two-step background sync: a success for request 19 triggers request 388 with
 * formatneeded=true, and a success for 388 finishes the work. The worker passes itself as the
 * response callback to the API controller, records each outcome with tracking events, and
 * completes the future through the stored completer. Any error response makes WorkManager retry
 * the work.
 */
package com.zoho.invoice.workmanager

import android.content.Context
import androidx.compose.foundation.layout.d
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.google.common.util.concurrent.ListenableFuture
import com.zoho.finance.clientapi.core.ResponseCallback
import com.zoho.finance.model.response.ResponseHolder
import com.zoho.finance.util.AppticsTrackingHelper
import com.zoho.invoice.clientapi.core.ZIApiController
import com.zoho.invoice.util.NotificationHelper
import java.util.HashMap

class SyncPrimaryEmailWorker(val context: Context, workerParams: WorkerParameters) : ListenableWorker(context, workerParams), ResponseCallback {
    lateinit var mAPIRequestController : ZIApiController
    lateinit var mListenableWorker: CallbackToFutureAdapter.Completer<Result>

    override fun startWork(): ListenableFuture<Result> {
        // The controller is created on every start with this worker as its callback, so the
        // lateinit field is set before any response arrives and the success handler can use it for
        // the second request.
        mAPIRequestController = ZIApiController(context, this)
        return CallbackToFutureAdapter.getFuture(d(this))
    }

    override fun notifyErrorResponse(apiConstant: Int?, response: Any?, requestTag: String) {
        NotificationHelper.cancelOngoingNotification()
        val responseHolder = response as ResponseHolder
        val params = HashMap<String, String>()
        // Concatenating with the empty string turns a null code or message into the text "null"
        // instead of failing.
        params["ErrorCode"] = ""+responseHolder.errorCode
        params["ErrorMessage"] = ""+responseHolder.message
        AppticsTrackingHelper.trackEventWithProperties("failure", "sync_email_worker", params)
        // An error from either request ends this attempt with retry, so WorkManager schedules the
        // work again.
        mListenableWorker.set(Result.retry())
    }

    override fun notifySuccessResponse(apiConstant: Int?, response: Any?) {
        val invoiceResponse = response as ResponseHolder
        when(apiConstant) {
            // Primary email synced with the organization; fetch the organization contacts next
            19 -> {
                val properties = HashMap<String, String>()
                properties["src"] = "sync_email_worker"
                AppticsTrackingHelper.trackEventWithProperties("primary_email_associated_with_org", "organization_contact", properties)
                mAPIRequestController.getWithDefaults(388, additionalParams = "&formatneeded=true")
            }
            388 -> {
                NotificationHelper.cancelOngoingNotification()
                AppticsTrackingHelper.trackEvent("success", "sync_email_worker")
                mListenableWorker.set(Result.success())
            }
        }
    }
}
