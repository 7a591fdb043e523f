/*
 * Runs a mileage trip in the background. onStartCommand routes the two actions to startTracking
 * and stopTracking, which set and clear the UserPrefs flag and register or remove the GPS
 * listener. locationManager also records whether the listener is registered, so repeated starts
 * register it once. Each accepted fix becomes a LocationEntity, written off the main thread
 * through the one-at-a-time recorder.
 */
package com.zoho.finance.gps.service

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.os.IBinder
import android.os.Looper
import androidx.core.content.ContextCompat
import com.zoho.erp.manufacturing.R
import com.zoho.finance.database.ZFinanceDB
import com.zoho.finance.gps.util.GpsTrackingHelper
import com.zoho.finance.util.DeviceInfoUtil
import gps.alarm.AlarmScheduler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import location.data.LocationEntity

/**
 * The foreground service that tracks a mileage trip: "mileage_action_start" puts up the ongoing
 * notification and records each GPS fix as a pending row of zf_location_table; "mileage_action_stop"
 * ends it. The "is_gps_enabled" flag in UserPrefs tells ZFGPSTrackingWorker whether to resume.
 */
class ZFLocationForegroundService : Service(), LocationListener {

    /**
     * Non-null while the GPS listener is registered; startTracking checks it before registering.
     */
    private var locationManager: LocationManager? = null

    /** Fixes are written one at a time, in the order they come: the route reads them back in row order. */
    private val recorder = CoroutineScope(Dispatchers.IO.limitedParallelism(1))

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent or any other action does nothing.
        when (intent?.action) {
            "mileage_action_start" -> startTracking(intent.getBooleanExtra("isRestart", false))
            "mileage_action_stop" -> stopTracking()
        }
        // After the system kills the service, the alarm and ZFGPSTrackingWorker resume tracking.
        return START_NOT_STICKY
    }

    private fun startTracking(isRestart: Boolean) {
        // Without fine location, the service logs the fact and stops before going foreground.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            GpsTrackingHelper.addTrackingEventInDB(this, "Location permission not granted")
            stopSelf()
            return
        }
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                NotificationChannel("zf-mileage", getString(R.string.mileage_tracking_main_text), NotificationManager.IMPORTANCE_LOW)
            )
        }
        val notification = GpsTrackingHelper.buildNotification(this)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION)
        } else {
            startForeground(NOTIFICATION_ID, notification)
        }
        // Set once the service is in the foreground; AlarmReceiver reads it to set the next alarm,
        // and the screen reads it to show the trip as running.
        getSharedPreferences("UserPrefs", Context.MODE_PRIVATE).edit().putBoolean("is_gps_enabled", true).apply()
        GpsTrackingHelper.addTrackingEventInDB(this, if (isRestart) "Tracking resumed" else "Tracking started")
        AlarmScheduler.scheduleIfPermitted(this)
        // A second start, such as a resume while still running, keeps the listener that is already
        // registered.
        if (locationManager == null) {
            locationManager = (getSystemService(Context.LOCATION_SERVICE) as LocationManager).also {
                // With a 0 m minimum distance, fixes arrive no more often than about every 5 s,
                // even when standing still; callbacks come on the main looper.
                it.requestLocationUpdates(LocationManager.GPS_PROVIDER, UPDATE_INTERVAL_MILLIS, 0f, this, Looper.getMainLooper())
            }
        }
    }

    private fun stopTracking() {
        // The flag is cleared first, so an alarm that fires afterwards sets no further alarm.
        getSharedPreferences("UserPrefs", Context.MODE_PRIVATE).edit().putBoolean("is_gps_enabled", false).apply()
        GpsTrackingHelper.addTrackingEventInDB(this, "Tracking stopped")
        locationManager?.removeUpdates(this)
        locationManager = null
        stopForeground(STOP_FOREGROUND_REMOVE)
        stopSelf()
    }

    /** Mock fixes and fixes less accurate than 50 m are not part of the trip, as on the tracking screen. */
    override fun onLocationChanged(location: Location) {
        // isMock exists from Android 12; older versions use isFromMockProvider.
        val isMock = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) location.isMock else location.isFromMockProvider
        // Accuracy is a radius in metres: a fix at 65 m is dropped and one at 30 m is kept.
        if (isMock || location.accuracy > 50.0f) {
            return
        }
        val entity = LocationEntity()
        entity.latitude = location.latitude
        entity.longitude = location.longitude
        entity.timestamp = location.time
        entity.accuracy = location.accuracy
        entity.speed = location.speed
        // Bearing keeps whole degrees only: 271.8 becomes 271.
        entity.bearing = location.bearing.toInt()
        // The provider name fills source, which the screen uses to tell fixes apart from log rows
        // that have none.
        entity.source = location.provider
        entity.batteryLevel = DeviceInfoUtil.getBatteryLevel(this)
        val context = applicationContext
        recorder.launch {
            ZFinanceDB.getInstance(context).locationDao.insertLocation(entity)
        }
    }

    override fun onDestroy() {
        // The listener is removed however the service ends, but the flag stays set, so the alarm
        // goes on resuming tracking.
        locationManager?.removeUpdates(this)
        super.onDestroy()
    }

    companion object {
        private const val NOTIFICATION_ID = 1101
        private const val UPDATE_INTERVAL_MILLIS = 5000L
    }
}
