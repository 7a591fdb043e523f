/*
 * Records mileage-tracking events with device details in the local database, and builds the
 * ongoing notification shown while tracking runs. addTrackingEventInDB writes one LocationEntity
 * row on a background coroutine and returns at once, so callers never wait for the insert.
 * buildNotification takes its launch intent and small icon from BaseAppDelegate.instance, which
 * must be set before the call.
 */
package com.zoho.finance.gps.util

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import androidx.core.app.NotificationCompat
import com.zoho.erp.manufacturing.R
import com.zoho.finance.common.BaseAppDelegate
import com.zoho.finance.database.ZFinanceDB
import com.zoho.finance.util.DeviceInfoUtil
import com.zoho.finance.util.FinanceUtil
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import location.data.LocationEntity

object GpsTrackingHelper {
    fun addTrackingEventInDB(context: Context, message: String?) {
        // The insert runs on the IO dispatcher in a new scope that nothing keeps or cancels, so
        // the caller gets neither a result nor an error from it.
        CoroutineScope(Dispatchers.IO).launch {
            val userLocation = LocationEntity()
            // hh with aa gives a 12-hour clock with the AM/PM marker after a final colon; this
            // time is stored in the provider field, after the event message and a space.
            val currentTime = SimpleDateFormat("yyyy-MM-dd hh:mm:ss:aa").format(Calendar.getInstance().time);
            userLocation.provider = message+" "+currentTime
            userLocation.batteryLevel = DeviceInfoUtil.getBatteryLevel(context)
            // Only a flag is stored: AVAILABLE when a network is reachable, otherwise NA.
            userLocation.networkStatus = if (FinanceUtil.isNetworkAvailable(context)) "AVAILABLE" else "NA"
            userLocation.deviceModel = DeviceInfoUtil.getDeviceModel(context)
            userLocation.osVersion = DeviceInfoUtil.getOsVersion(context)
            userLocation.appVersion = DeviceInfoUtil.getAppVersion(context)
            userLocation.manufacturer = DeviceInfoUtil.getManufacturer(context)
            userLocation.updatePowerSaveMode(DeviceInfoUtil.getPowerSaveMode(context))
            val db = ZFinanceDB.getInstance(context)
            db.locationDao.insertLocation(userLocation)
        }
    }
    fun buildNotification(context: Context): Notification {
        val carEmoji = String(Character.toChars(128664))
        val notificationTitle = carEmoji + " " +context.getString(R.string.mileage_tracking_main_text)
        val appDelegate = BaseAppDelegate.instance!!
        var intent = appDelegate.launchIntent
        intent?.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
        // Tapping the notification body opens the app's launch intent; FLAG_IMMUTABLE keeps
        // receivers from altering it, and FLAG_UPDATE_CURRENT refreshes the extras of a matching
        // pending intent.
        val pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        var stopIntent = appDelegate.launchIntent
        // This action is what the Stop button sends back to the activity.
        stopIntent?.action="mileage_action_stop"
        stopIntent?.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        val stopPendingIntent =  PendingIntent.getActivity(context, 0, stopIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        val drawableId: Int = R.drawable.mileage_tracking_driving
        val largeIcon = BitmapFactory.decodeResource(context.resources, drawableId)
        // On Android 8 and later the notification appears only if a channel with the id zf-mileage
        // has been created.
        val notificationBuilder: NotificationCompat.Builder = NotificationCompat.Builder(context,"zf-mileage")
            .setLargeIcon(largeIcon)
            .setSmallIcon(appDelegate.smallIcon)
            .setContentTitle(notificationTitle)
            .setTicker(context.getString(R.string.mileage_tracking_ticker_message))
            .setContentText(context.getString(R.string.mileage_tracking_subtext))
            .setContentIntent(pendingIntent)
            .setColor(context.resources.getColor(R.color.green_theme_color))
            .setOngoing(true).setAutoCancel(false)
            .addAction(R.drawable.ic_stop_button,"Stop",stopPendingIntent)
        // The notification is marked ongoing and a tap does not dismiss it, so it stays until code
        // cancels it.
        return notificationBuilder.build()
    }
}
