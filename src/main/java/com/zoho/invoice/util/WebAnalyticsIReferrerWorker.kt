/*
 * Worker whose result is decided by request callbacks, which also send success or failure events
 * to analytics. startWork only stores the completer, so the future stays pending until one of the
 * two callbacks on this instance runs.
 */
package com.zoho.invoice.util

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.google.common.util.concurrent.ListenableFuture
import com.zoho.finance.clientapi.core.ResponseCallback
import com.zoho.finance.model.response.ResponseHolder
import com.zoho.finance.util.AppticsTrackingHelper

class WebAnalyticsIReferrerWorker(val mContext: Context, workerParams: WorkerParameters) : ListenableWorker(mContext, workerParams), ResponseCallback {

    lateinit var mListenableWorker: CallbackToFutureAdapter.Completer<Result>

    override fun startWork(): ListenableFuture<Result> {
        return CallbackToFutureAdapter.getFuture { completer ->
            this.mListenableWorker = completer
        }
    }

    override fun notifySuccessResponse(apiConstant: Int?, response: Any?) {
        AppticsTrackingHelper.trackEvent("success", "web_analytics_worker")
        // Any success response, whatever its constant, completes the work.
        mListenableWorker.set(Result.success())
    }

    override fun notifyErrorResponse(apiConstant: Int?, response: Any?, requestTag: String) {
        response as ResponseHolder
        val map = HashMap<String, String>()
        // Concatenation with an empty string turns a null code or message into the text "null"
        // instead of failing.
        map["ErrorCode"] = "" + response.errorCode
        map["ErrorMessage"] = "" + response.message
        AppticsTrackingHelper.trackEventWithProperties("failure", "web_analytics_worker", map)

        // Unlike success, an error returns retry, so WorkManager reschedules the work under its
        // backoff policy.
        mListenableWorker.set(Result.retry())
    }

}
