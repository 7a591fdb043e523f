package com.zoho.invoice.util

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.zoho.finance.common.BaseAppDelegate
import com.zoho.invoice.workmanager.UserEngagementNotificationWorker
import java.util.concurrent.TimeUnit

object UserEngagementScheduler {

    /**
     * Schedules a user engagement worker with a given notification type and delay.
     *
     * @param context The context used to get the WorkManager.
     * @param notificationType The type of notification to be triggered.
     * @param delayDays The delay in days.
     * @param workName The unique name for the WorkManager request.
     */
    fun scheduleEngagementWorker(context: Context, notificationType: Int, delayDays: Long, workName: String) {
        val inputDataBuilder = Data.Builder()
        inputDataBuilder.putInt("user_engagement_notif_type", notificationType)
        // Runs once after delayDays, and only with a network connection. Retries back off linearly
        // from 2 hours: 2h, 4h, 6h and so on.
        val workRequest = OneTimeWorkRequest.Builder(UserEngagementNotificationWorker::class.java).setInitialDelay(delayDays, TimeUnit.DAYS)
            .setInputData(inputDataBuilder.build()).setBackoffCriteria(BackoffPolicy.LINEAR, 2L, TimeUnit.HOURS)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()).build()
        // Debug logging hook for the scheduled work
        BaseAppDelegate.gson
        BaseAppDelegate.isLoggingEnabled()
        // REPLACE means scheduling the same workName again cancels the pending request and
        // restarts the delay.
        WorkManager.getInstance(context).enqueueUniqueWork(workName, ExistingWorkPolicy.REPLACE, workRequest)
    }
}
