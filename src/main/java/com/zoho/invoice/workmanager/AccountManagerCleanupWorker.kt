/*
 * Deletes every account of one account type from the system AccountManager when the job runs in
 * the background. After the accounts are removed, it logs a success event and sets a flag in
 * ServicePrefs. Any exception logs the message and stack trace as a failure event, and WorkManager
 * is asked to run the job again.
 */
package com.zoho.invoice.workmanager

import android.accounts.AccountManager
import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.zoho.finance.util.AppticsTrackingHelper
import com.zoho.finance.util.PreferenceUtil

class AccountManagerCleanupWorker(
    private val context: Context,
    params: WorkerParameters
) : Worker(context, params) {

    override fun doWork(): Result {
        val accountManager = AccountManager.get(context)
        val accounts = accountManager.getAccountsByType("com.zoho.financeapps")
        try {
            // If there are no accounts, nothing is logged and the flag is not written, but the job
            // still reports success.
            if (accounts.isNotEmpty()) {
                accounts.forEach { account ->
                    accountManager.removeAccountExplicitly(account)
                }
                AppticsTrackingHelper.trackEvent("success", "account_manager_cleanup_worker")
                // The flag is written only after every removal has finished without an exception.
                PreferenceUtil.setBoolean(
                    context.getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE),
                    "is_account_manager_data_cleared", true
                )
            }
            return Result.success()
        } catch (e: Exception) {
            val eventProperties = HashMap<String, String>()
            eventProperties["errormessage"] = e.message.toString()
            eventProperties["errorStackTrace"] = e.stackTraceToString()
            AppticsTrackingHelper.trackEventWithProperties("failure", "account_manager_cleanup_worker", eventProperties)
            // On retry, WorkManager runs the job again later; accounts removed in the failed run
            // are no longer returned, so only the ones left are tried.
            return Result.retry()
        }
    }
}
