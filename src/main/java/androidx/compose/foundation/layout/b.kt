/*
 * Lets one object serve as four unrelated callbacks: a layout alignment function, a SQLite
 * open-helper factory, a preference click listener and a worker-future resolver. Each method casts
 * the untyped target to the type it needs. Only the method that matches the target's real type can
 * run; any other throws ClassCastException. The object keeps no state apart from target.
 */
package androidx.compose.foundation.layout

import android.content.Context
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.LayoutDirection
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.preference.Preference
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.work.ListenableWorker
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import com.zoho.erp.manufacturing.R
import com.zoho.finance.util.AppticsTrackingHelper
import com.zoho.invoice.clientapi.core.ZIApiController
import com.zoho.invoice.ui.CustomFieldSettingsFragment
import com.zoho.invoice.util.AlertDialogs
import com.zoho.invoice.util.InvoiceUtil
import com.zoho.invoice.workmanager.MicsFeatureTrackingWorker

/**
 * Shared callback holder; [target] is interpreted according to the interface method being invoked.
 */
class b(@JvmField val target: Any) :
    Function2<Int, LayoutDirection, Int>,
    SupportSQLiteOpenHelper.Factory,
    Preference.OnPreferenceClickListener,
    CallbackToFutureAdapter.Resolver<ListenableWorker.Result> {

    override fun invoke(size: Int, layoutDirection: LayoutDirection): Int {
        return (target as Alignment.Horizontal).align(0, size, layoutDirection)
    }

    /**
     * The completer is stored on the worker before any check, so the early failures and any later
     * completion all resolve the same future. CallbackToFutureAdapter uses the returned object
     * only as a debug tag in the future's description.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<ListenableWorker.Result>): Any {
        val micsFeatureTrackingWorker = target as MicsFeatureTrackingWorker
        micsFeatureTrackingWorker.mListenableWorker = completer
        val type = micsFeatureTrackingWorker.inputData.getString("type")
        // A null or blank "type" input, or a signed-out user, ends the work as a permanent failure
        // and not as a retry.
        if (!InvoiceUtil.isSignedIn() || type == null || type.isBlank()) {
            return micsFeatureTrackingWorker.mListenableWorker.set(ListenableWorker.Result.failure())
        }
        // runAttemptCount is 0 on the first run. A count of 7 still posts the request, but a count
        // of 8 (the ninth run) is logged and fails.
        if (micsFeatureTrackingWorker.runAttemptCount > 7) {
            AppticsTrackingHelper.trackEvent("worker_failure_limit_reached", "mics_tracking_worker")
            return micsFeatureTrackingWorker.mListenableWorker.set(ListenableWorker.Result.failure())
        }
        // The worker is passed as the request's callback. This path sets no result, so the future
        // stays pending after the method returns.
        ZIApiController(micsFeatureTrackingWorker.mContext, micsFeatureTrackingWorker)
            .postWithDefaults(10, additionalParams = "&type=$type")
        return Unit
    }

    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        val builder = SupportSQLiteOpenHelper.Configuration.builder(target as Context)
        builder.name(configuration.name).callback(configuration.callback).noBackupDirectory(true).allowDataLossOnRecovery(true)
        return FrameworkSQLiteOpenHelperFactory().create(builder.build())
    }

    override fun onPreferenceClick(preference: Preference): Boolean {
        val fragment = target as CustomFieldSettingsFragment
        AlertDialogs.createMessageDialog(
            fragment.activity,
            fragment.getString(R.string.zohoinvoice_android_unsupported_customfield_type_error)
        ).show()
        // The alert is shown first. If the preference key is not a decimal integer, parseInt
        // throws after the dialog is already up. Returning true marks the click as handled.
        fragment.trackCustomFieldEvent(Integer.parseInt(preference.key), "unsupported_custom_field")
        return true
    }
}
