package com.zoho.finance.gps.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.zoho.finance.gps.util.GpsTrackingHelper
import com.zoho.finance.gps.worker.ZFGPSTrackingWorker
import gps.alarm.AlarmScheduler

/**
 * Fires on the five-minute alarm that AlarmScheduler sets while a trip is tracked: hands over to
 * ZFGPSTrackingWorker, which restarts the location service if tracking is still on, and sets the
 * next alarm.
 */
class AlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        GpsTrackingHelper.addTrackingEventInDB(context, "Alarm received")
        WorkManager.getInstance(context).enqueue(OneTimeWorkRequest.from(ZFGPSTrackingWorker::class.java))
        if (context.getSharedPreferences("UserPrefs", Context.MODE_PRIVATE).getBoolean("is_gps_enabled", false)) {
            AlarmScheduler.scheduleIfPermitted(context)
        }
    }
}
