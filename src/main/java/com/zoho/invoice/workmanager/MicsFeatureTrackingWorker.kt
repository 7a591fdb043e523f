/*
 * Sends one feature-tracking request and turns its asynchronous callback into this job's result.
 * startWork wraps the call in a CallbackToFutureAdapter future, keeps the completer in a field,
 * and passes the worker itself as the ResponseCallback. Later, notifySuccessResponse or
 * notifyErrorResponse logs an event and completes that future with success or retry.
 */
package com.zoho.invoice.workmanager

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.google.common.util.concurrent.ListenableFuture
import com.zoho.finance.clientapi.core.ResponseCallback
import com.zoho.finance.model.response.ResponseHolder
import com.zoho.finance.util.AppticsTrackingHelper
import com.zoho.invoice.clientapi.core.ZIApiController

class MicsFeatureTrackingWorker(
    val mContext: Context,
    workerParams: WorkerParameters
) : ListenableWorker(mContext, workerParams), ResponseCallback {

    /**
     * Assigned inside the getFuture lambda, which runs before getFuture returns, so the field is
     * set before any response callback reads it.
     */
    lateinit var mListenableWorker: CallbackToFutureAdapter.Completer<Result>

    override fun startWork(): ListenableFuture<Result> {
        return CallbackToFutureAdapter.getFuture { completer ->
            mListenableWorker = completer

            // !! throws if the input data lacks the key; the throw happens inside the getFuture
            // lambda, so the returned future fails instead of a request being sent.
            val tag = inputData.getString(MICSTrackingUtil.WORKMANAGER_TAG)!!
            val type = inputData.getString(MICSTrackingUtil.WORKMANAGER_TYPE)!!
            ZIApiController(mContext).doMicsFeatureTracking(
                appConstants.MICS_FEATURE_TRACKING,
                this@MicsFeatureTrackingWorker,
                type, tag
            )
        }
    }

    override fun notifyErrorResponse(apiConstant: Int?, response: Any?, requestTag: String) {
        // The cast assumes error responses arrive as a ResponseHolder; any other type throws
        // ClassCastException.
        val responseHolder = response as ResponseHolder
        val eventProperties = HashMap<String, String>()
        eventProperties["ErrorCode"] = responseHolder.errorCode.toString()
        eventProperties["ErrorMessage"] = responseHolder.message.toString()
        // toString turns a missing value into the text "null" instead of leaving the entry out.
        eventProperties["Type"] = inputData.getString("type").toString()
        AppticsTrackingHelper.trackEventWithProperties("failure", "mics_tracking_worker",  eventProperties)
        // retry makes WorkManager schedule the request again.
        mListenableWorker.set(Result.retry())
    }

    override fun notifySuccessResponse(apiConstant: Int?, response: Any?) {
        AppticsTrackingHelper.trackEvent("success", "mics_tracking_worker")
        mListenableWorker.set(Result.success())
    }
}
