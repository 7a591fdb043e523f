/*
 * Runs a purchase-restore request in the background and completes the job with the server's
 * answer. startWork shows an ongoing notification, creates a future and keeps its completer in a
 * field. It then starts sendRestorePurchaseRequest on the IO dispatcher, with this worker as the
 * network callback. The notify methods take the ongoing notification down, log analytics and
 * complete the future, but only for API constant 199, the constant the request is posted with.
 */
package com.zoho.invoice.workmanager

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.google.common.util.concurrent.ListenableFuture
import com.zoho.erp.manufacturing.R
import com.zoho.finance.clientapi.core.ResponseCallback
import com.zoho.finance.model.response.ResponseHolder
import com.zoho.invoice.util.AnalyticsTracker
import com.zoho.invoice.util.NotificationHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SubscribeWorker(
    val mContext: Context,
    workerParams: WorkerParameters
) : ListenableWorker(mContext, workerParams), ResponseCallback {

    /**
     * Assigned synchronously inside the getFuture lambda, before the coroutine is launched, so it
     * is set before any response can arrive.
     */
    lateinit var mListenableWorker: CallbackToFutureAdapter.Completer<Result>

    override fun startWork(): ListenableFuture<Result> {
        val message = mContext.getString(R.string.zb_syncing_in_app_subscription)
        NotificationHelper.showOngoingNotification(message)
        return CallbackToFutureAdapter.getFuture { completer ->
            mListenableWorker = completer
            // The request is moved off the thread WorkManager calls startWork on, into a new scope
            // that is not tied to the worker's lifecycle.
            CoroutineScope(Dispatchers.IO).launch {
                sendRestorePurchaseRequest(this@SubscribeWorker)
            }
        }
    }

    override fun notifyErrorResponse(apiConstant: Int?, response: Any?, requestTag: String) {
        val responseHolder = response as ResponseHolder
        when (apiConstant) {
            199 -> {
                val errorCode = responseHolder.errorCode
                val errorMessage = responseHolder.message
                AnalyticsTracker.trackRestoreError(
                    mContext,
                    errorCode,
                    errorMessage,
                    "restore_purchase_using_work_manager"
                )
                NotificationHelper.cancelOngoingNotification()
                // failure, not retry: WorkManager will not run this restore again.
                mListenableWorker.set(Result.failure())
            }
        }
    }

    override fun notifySuccessResponse(apiConstant: Int?, response: Any?) {
        val responseHolder = response as ResponseHolder
        when (apiConstant) {
            199 -> {
                val responseItemHash = responseHolder.dataHash
                // A missing dataHash, a missing plan_code or a value that is not a String all give
                // an empty plan code.
                val planCode = responseItemHash?.get("plan_code") as? String ?: ""
                AnalyticsTracker.trackRestoreSuccess(
                    mContext,
                    planCode,
                    "restore_purchase_using_work_manager"
                )
                NotificationHelper.cancelOngoingNotification()
                mListenableWorker.set(Result.success())
            }
            else -> {}
        }
    }
}
