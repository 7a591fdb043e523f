/*
 * Posts one high-priority user-engagement notification whose type comes from the work input, then
 * completes the work as a success. startWork reads the type into notificationType.
 * showNotification uses it as both the PendingIntent request code and the notification id, so a
 * later notification of the same type replaces the earlier one. showNotification also registers
 * the reminder channel, opens MainActivity with the requested screen as the "action" extra, tints
 * the icon by the saved theme, records tracking events and sets success on the completer stored in
 * mListenableWorker.
 */
package com.zoho.invoice.workmanager

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.e_2
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.google.common.util.concurrent.ListenableFuture
import com.zoho.erp.manufacturing.R
import com.zoho.finance.util.AppticsTrackingHelper
import com.zoho.finance.util.FinanceUtil
import com.zoho.invoice.launcher.MainActivity

class UserEngagementNotificationWorker(val context: Context, workerParams: WorkerParameters) : ListenableWorker(context, workerParams) {
    /**
     * The field stays at 1000 when the input data has no "user_engagement_notif_type", which is
     * the same fallback startWork uses.
     */
    var notificationType: Int = 1000
    lateinit var mListenableWorker: CallbackToFutureAdapter.Completer<Result?>

    override fun startWork(): ListenableFuture<Result> {
        notificationType = inputData.getInt("user_engagement_notif_type", 1000)
        return CallbackToFutureAdapter.getFuture(e_2(this))
    }

    fun showNotification(titleSuffix: String, requestedScreen: String, notifTitle: String, notifBody: String) {
        val notificationManager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channel: NotificationChannel = FinanceUtil.createChannel(applicationContext, "reminder_notification_id", R.string.reminder_notification, NotificationManager.IMPORTANCE_HIGH, NotificationCompat.VISIBILITY_PUBLIC, false)
        // The channel is registered before notify so the notification has a channel to post to on
        // Android versions that require one.
        FinanceUtil.registerChannel(applicationContext, channel)

        val contentIntent = Intent(applicationContext, MainActivity::class.java)
        contentIntent.putExtra("action", requestedScreen)
        // CLEAR_TOP finishes the activities above an existing MainActivity, so tapping the
        // notification does not stack screens on top of them.
        contentIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        // The request code is notificationType, so each notification type keeps its own
        // PendingIntent and its own "action" extra.
        val notifPendingIntent = PendingIntent.getActivity(applicationContext, notificationType, contentIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        val bigTextStyle = NotificationCompat.BigTextStyle().bigText(notifBody)
        val notification = NotificationCompat.Builder(applicationContext, "reminder_notification_id")
            .setSmallIcon(R.drawable.ic_launcher_notification)
            .setContentTitle(notifTitle)
            .setStyle(bigTextStyle)
            .setContentIntent(notifPendingIntent)
            .setPriority(NotificationCompat.PRIORITY_HIGH)

        val sharedPreferences = context.getSharedPreferences("UserPrefs", Context.MODE_PRIVATE)
        // With no saved theme the default "grey_theme" applies, so the icon gets
        // R.color.accent_color; any unrecognised theme gets R.color.colorAccent.
        val currentTheme = sharedPreferences.getString("app_theme", "grey_theme")

        val notificationColor = when(currentTheme) {
            "bankbiz_theme" -> {
                R.color.bankbiz_primary_color
            }
            "grey_theme" -> {
                R.color.accent_color
            }
            else -> {
                R.color.colorAccent
            }
        }

        notification.setColor(ContextCompat.getColor(context, notificationColor))
        notification.setVisibility(NotificationCompat.VISIBILITY_PUBLIC).setAutoCancel(true)
        notificationManager.notify(notificationType, notification.build())

        // titleSuffix is used only as the name of this tracking event and never appears in the
        // displayed text.
        AppticsTrackingHelper.trackEvent(titleSuffix, "user_engagement_notification")
        AppticsTrackingHelper.trackEvent("success", "user_engagement_notification_worker")
        mListenableWorker.set(Result.success())
    }
}
