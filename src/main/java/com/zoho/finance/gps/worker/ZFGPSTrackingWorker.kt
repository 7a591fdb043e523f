/*
 * Background work that restarts location tracking when the stored flag says tracking was on. It
 * logs a tracking event, then starts ZFLocationForegroundService with the start action and an
 * isRestart extra.
 */
package com.zoho.finance.gps.worker

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.zoho.finance.gps.service.ZFLocationForegroundService
import com.zoho.finance.gps.util.GpsTrackingHelper

class ZFGPSTrackingWorker(val context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

    override fun doWork(): Result {
        val sharedPreferences = context.getSharedPreferences("UserPrefs", Context.MODE_PRIVATE)
        // A missing key reads as false through the get helper below, so the service starts only
        // when the flag was saved as true.
        val isGpsEnabled = sharedPreferences.get<Boolean>("is_gps_enabled")

        if (isGpsEnabled == true) {
            GpsTrackingHelper.addTrackingEventInDB(context, "Worker initiated to resume tracking")
            // Start GPS tracking logic here
            val serviceIntent = Intent(context, ZFLocationForegroundService::class.java)
            serviceIntent.setAction("mileage_action_start")
            serviceIntent.putExtra("isRestart", true)
            // From Android 8 this must be startForegroundService, and the service then has to call
            // startForeground within a few seconds.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(serviceIntent)
            } else {
                context.startService(serviceIntent)
            }
        }
        // Success is returned whether or not the service was started, so WorkManager does not
        // retry this run.
        return Result.success()
    }

}

// Reads a preference value of the requested type, using fixed defaults for missing keys.
private inline fun <reified T> SharedPreferences.get(key: String): T {
    // Reified T lets the type be compared at run time; each branch passes a fixed default for an
    // absent key, such as -1 for Int or an empty set, and any other type throws
    // UnsupportedOperationException.
    return when (T::class) {
        String::class -> getString(key, "") as T
        Int::class -> getInt(key, -1) as T
        Boolean::class -> getBoolean(key, false) as T
        Float::class -> getFloat(key, -1f) as T
        Long::class -> getLong(key, -1L) as T
        Set::class -> getStringSet(key, emptySet()) as T
        else -> throw UnsupportedOperationException("Not yet implemented")
    }
}
