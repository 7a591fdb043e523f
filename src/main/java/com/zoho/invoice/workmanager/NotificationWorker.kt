/*
 * Posts a single reminder notification that opens MainActivity, but only when the user allows
 * notifications. It registers the channel, builds a tap intent that carries the current banner
 * counter, picks the body text by application ID and the accent color by stored theme, then raises
 * the counter in default shared preferences. The job always reports success, even when
 * notifications are disabled and nothing is posted.
 */
package com.zoho.invoice.workmanager

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.preference.PreferenceManager
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.zoho.erp.manufacturing.BuildConfig
import com.zoho.erp.manufacturing.R
import com.zoho.finance.util.AppticsTrackingHelper
import com.zoho.finance.util.FinanceUtil
import com.zoho.invoice.launcher.MainActivity

class NotificationWorker(
    private val context: Context,
    workerParams: WorkerParameters
) : Worker(context, workerParams) {

    override fun doWork(): Result {
        // When notifications are disabled, everything below is skipped, including the counter
        // update.
        if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            val notificationManager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            val channelId = "reminder_notification_id"
            val notificationChannel = FinanceUtil.createNotificationChannel(applicationContext, channelId, R.string.reminder_notification, NotificationManager.IMPORTANCE_HIGH, Notification.DEFAULT_SOUND, false)
            // The channel is registered before the builder uses channelId, because from Android O
            // a notification needs an existing channel.
            FinanceUtil.registerNotificationChannel(applicationContext, notificationChannel)

            // CLEAR_TOP closes any activities above an existing MainActivity in the task when the
            // notification is tapped.
            val notificationIntent = Intent(applicationContext, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            notificationIntent.putExtra("src", "from_reminder_notification")
            val isBannerShown = PreferenceManager.getDefaultSharedPreferences(applicationContext).getInt("is_notification_banner_shown", 0)
            // The counter is read before it is updated further down, so the intent carries 0 on
            // the first run, 1 on the second and 2 after that.
            notificationIntent.putExtra("from_reminder_notification", isBannerShown)
            // A fixed request code with FLAG_UPDATE_CURRENT makes later runs replace the extras of
            // the same PendingIntent instead of creating a new one.
            val pendingIntent = PendingIntent.getActivity(applicationContext, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

            // The application ID is matched exactly; any ID not listed falls through to the same
            // text as the first branch.
            val bigText = if (BuildConfig.APPLICATION_ID == "com.zoho.books") {
                "Send out invoices to your customers, get paid online, manage your accounting, and do more using Zoho Books."
            } else if (BuildConfig.APPLICATION_ID == "com.zoho.inventory") {
                "Create items, sales orders, invoices, track the packages and receives and do much more using Zoho Inventory."
            } else if (BuildConfig.APPLICATION_ID == "com.zoho.invoice" || BuildConfig.APPLICATION_ID == "com.zoho.zsm") {
                "Go ahead and explore the app to create customers, items, invoices, and much more."
            }  else {
                "Send out invoices to your customers, get paid online, manage your accounting, and do more using Zoho Books."
            }
            val builder = NotificationCompat.Builder(applicationContext, channelId)
                .setSmallIcon(R.drawable.ic_launcher_notification)
                .setContentTitle("Get started with " + context.getString(R.string.app_name) + " right away")
                .setStyle(NotificationCompat.BigTextStyle().bigText(bigText))
                .setContentIntent(pendingIntent)
                .setPriority(NotificationCompat.PRIORITY_HIGH)

            val themeMode = context.getSharedPreferences("UserPrefs", Context.MODE_PRIVATE).getString("app_theme", if (BuildConfig.APPLICATION_ID == "com.zoho.zsm") "bankbiz_theme" else "grey_theme")
            // The stored theme picks the color: bankbiz_theme uses bankbiz_primary_color,
            // grey_theme uses accent_color, and any other stored string uses colorAccent.
            val theme = if (themeMode == "bankbiz_theme") R.color.bankbiz_primary_color else if (themeMode == "grey_theme") R.color.accent_color else R.color.colorAccent
            builder.setColor(ContextCompat.getColor(context, theme))
            // VISIBILITY_PUBLIC shows the full content on the lock screen, and auto-cancel removes
            // the notification once it is tapped.
            builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            builder.setAutoCancel(true)

            // A counter of 0 logs the first-banner event and sets it to 1; any positive value logs
            // the second-banner event and sets it to 2, so this code never stores more than 2.
            if (PreferenceManager.getDefaultSharedPreferences(applicationContext).getInt("is_notification_banner_shown", 0) > 0) {
                AppticsTrackingHelper.trackEvent("notification_banner_two_shown", "reminder_notification")
                val pref = PreferenceManager.getDefaultSharedPreferences(applicationContext)
                val editor = pref.edit()
                editor.putInt("is_notification_banner_shown", 2)
                // commit writes synchronously, so the new counter is saved before the notification
                // is posted.
                editor.commit()
            } else {
                AppticsTrackingHelper.trackEvent("notification_banner_one_shown", "reminder_notification")
                val pref = PreferenceManager.getDefaultSharedPreferences(applicationContext)
                val editor = pref.edit()
                editor.putInt("is_notification_banner_shown", 1)
                editor.commit()
            }

            // The fixed ID 1 makes a later run replace the earlier notification instead of adding
            // another.
            notificationManager.notify(1, builder.build())
        }
        return Result.success()
    }
}
