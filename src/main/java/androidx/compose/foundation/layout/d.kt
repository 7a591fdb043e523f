/*
 * Lets one object serve as a layout alignment calculator, a worker-future resolver, a component
 * factory and a billing action, each casting the single target it holds. The resolver applies the
 * same retry cap as the feature-tracking worker resolver, without the sign-in check, and posts an
 * email-sync request. A target of the wrong type throws ClassCastException when the method is
 * called.
 */
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.LayoutDirection
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import com.s.gf.Dashboard
import com.s.gi.Billing
import com.zoho.erp.manufacturing.R
import com.zoho.finance.util.AppticsTrackingHelper
import com.zoho.invoice.util.NotificationHelper
import com.zoho.invoice.workmanager.SyncPrimaryEmailWorker
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory

/**
 * Shared callback holder; [target] is interpreted according to the interface method being invoked.
 */
class d(@JvmField val target: Any) :
    (Int, LayoutDirection) -> Int,
    CallbackToFutureAdapter.Resolver<ListenableWorker.Result>,
    ComponentFactory<Any>,
    Billing {

    override fun invoke(size: Int, layoutDirection: LayoutDirection): Int {
        return (target as Alignment.Horizontal).align(0, size, layoutDirection)
    }

    /**
     * The completer is kept on the worker so that a later completion can resolve the future. Runs
     * after the eighth retry (runAttemptCount above 7) fail. Earlier runs show the ongoing sync
     * notification before posting, and leave the future pending when the method returns.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<ListenableWorker.Result>): Any {
        val syncPrimaryEmailWorker = target as SyncPrimaryEmailWorker
        syncPrimaryEmailWorker.mListenableWorker = completer
        if (syncPrimaryEmailWorker.runAttemptCount > 7) {
            AppticsTrackingHelper.trackEvent("worker_failure_limit_reached", "sync_email_worker")
            return syncPrimaryEmailWorker.mListenableWorker.set(ListenableWorker.Result.failure())
        }
        NotificationHelper.showOngoingNotification(
            syncPrimaryEmailWorker.context.getString(R.string.zb_general_syncing_details)
        )
        syncPrimaryEmailWorker.mAPIRequestController.postWithDefaults(19)
        return Unit
    }

    override fun create(container: ComponentContainer): Any {
        // The container is ignored and the same target instance is returned on every call, so all
        // callers share one object.
        return target
    }

    override fun execute() {
        Dashboard.execute(target as Dashboard)
    }
}
