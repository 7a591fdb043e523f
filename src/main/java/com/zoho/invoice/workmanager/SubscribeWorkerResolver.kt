/*
 * Starts the restore-purchase request for a SubscribeWorker on the IO dispatcher when its future
 * is created, and hands the worker the completer.
 */
package com.zoho.invoice.workmanager

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SubscribeWorkerResolver(val worker: SubscribeWorker) : CallbackToFutureAdapter.Resolver<ListenableWorker.Result> {

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<ListenableWorker.Result>): Any {
        // The completer is stored before the launch, so the worker's field is already set when the
        // request begins.
        worker.mListenableWorker = completer
        return CoroutineScope(Dispatchers.IO).launch { sendRestorePurchaseRequest(worker) }
    }

}
