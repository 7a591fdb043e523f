/*
 * Registers one exact wake-up alarm that broadcasts to AlarmReceiver five minutes after the call.
 * It logs a GPS tracking event saying whether the alarm was registered or was blocked by the
 * exact-alarm permission check.
 */
package gps.alarm

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.SystemClock
import com.zoho.finance.gps.receiver.AlarmReceiver
import com.zoho.finance.gps.util.GpsTrackingHelper

@SuppressLint("ScheduleExactAlarm")
object AlarmScheduler {

    private const val ALARM_INTERVAL_MILLIS = 300000L

    fun scheduleExactAlarm(alarmManager: AlarmManager, context: Context) {

        // Request code 0 with the same receiver intent gives a matching PendingIntent on every
        // call, so a new call replaces any earlier pending alarm instead of adding another.
        val pendingIntent = PendingIntent.getBroadcast(
            context, 0, Intent(context, AlarmReceiver::class.java),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        // The elapsed-realtime clock ignores wall-clock changes, and the wakeup type with
        // AllowWhileIdle lets the alarm fire during Doze. The alarm fires once; 300000 ms is five
        // minutes.
        alarmManager.setExactAndAllowWhileIdle(
            AlarmManager.ELAPSED_REALTIME_WAKEUP,
            SystemClock.elapsedRealtime() + ALARM_INTERVAL_MILLIS,
            pendingIntent
        )
        GpsTrackingHelper.addTrackingEventInDB(context,"Alarm Registered")
    }

    fun scheduleIfPermitted(context: Context) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // From Android 12, exact alarms need permission, and this check avoids the
        // SecurityException. Older releases schedule directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (alarmManager.canScheduleExactAlarms()) {
                scheduleExactAlarm(alarmManager,context)
            } else {
                GpsTrackingHelper.addTrackingEventInDB(context,"Alarm Permission not granted")
            }
        } else {
            scheduleExactAlarm(alarmManager,context)
        }
    }


}
