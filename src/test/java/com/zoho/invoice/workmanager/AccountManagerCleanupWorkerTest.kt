/*
 * Runs the account cleanup worker through a real WorkManager started by the app's startup
 * provider. Two accounts of different types are added, the worker is enqueued, and the test polls
 * its WorkInfo until the state is finished. It then expects success, no account left of the first
 * type, the other type's account still present, and is_account_manager_data_cleared set in the
 * preferences.
 */
package com.zoho.invoice.workmanager

import android.accounts.Account
import android.accounts.AccountManager
import android.content.Context
import android.os.Looper
import androidx.startup.InitializationProvider
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The cleanup job, run by WorkManager as the app starts it, removes the old accounts of its type only. */
@RunWith(RobolectricTestRunner::class)
class AccountManagerCleanupWorkerTest {

    @Test
    fun removesTheOldAccountsAndMarksTheCleanup() {
        val context = RuntimeEnvironment.getApplication()
        // The process start runs the manifest's startup provider, which starts WorkManager.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.zoho.erp.manufacturing.androidx-startup")
        val accountManager = AccountManager.get(context)
        accountManager.addAccountExplicitly(Account("old@finance.example", "com.zoho.financeapps"), null, null)
        // An account of another type is added so the test can show that removal is limited to the
        // first account's type.
        accountManager.addAccountExplicitly(Account("other@finance.example", "com.other"), null, null)

        val request = OneTimeWorkRequest.Builder(AccountManagerCleanupWorker::class.java).build()
        val workManager = WorkManager.getInstance(context)
        workManager.enqueue(request)
        // getWorkInfoById returns a future and get() waits for it. The info is handled as nullable
        // by the checks below.
        var info = workManager.getWorkInfoById(request.id).get()
        val deadline = System.currentTimeMillis() + 30_000
        // Each pass sleeps, idles the main looper and reads the state again, failing after 30
        // seconds. Any finished state ends the wait, so the next assertion separates success from
        // failure or cancellation.
        while (info?.state?.isFinished != true) {
            if (System.currentTimeMillis() > deadline) throw AssertionError("AccountManagerCleanupWorkerTest.removesTheOldAccountsAndMarksTheCleanup: timed out waiting, still info?.state?.isFinished != true")
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            info = workManager.getWorkInfoById(request.id).get()
        }

        assertEquals(WorkInfo.State.SUCCEEDED, info?.state)
        assertEquals(0, accountManager.getAccountsByType("com.zoho.financeapps").size)
        assertEquals(1, accountManager.getAccountsByType("com.other").size)
        assertTrue(
            context.getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE)
                .getBoolean("is_account_manager_data_cleared", false)
        )
    }
}
