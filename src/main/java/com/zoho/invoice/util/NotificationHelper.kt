/*
 * Posts and cancels the app's system notifications. showNewNotification acts only for a signed-in
 * user. It adds each message to a shared list, shows two or more of them as an inbox list, and
 * opens the navigation screen through a built back stack when tapped. showOngoingNotification
 * posts a sticky, low-priority notification under a fixed ID that cancelOngoingNotification
 * removes, while cancelAllNotifications clears every notification the app has posted. Both posting
 * methods register the same channel ID before use and take the accent colour from the saved theme.
 */
package com.zoho.invoice.util

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat
import com.zoho.erp.manufacturing.R
import com.zoho.finance.util.FinanceUtil
import com.zoho.invoice.common.ZIAppDelegate
import com.zoho.invoice.launcher.MainActivity
import com.zoho.invoice.modules.mainNavigation.MainNavigationActivity
import java.util.ArrayList

@Suppress("DEPRECATION")
object NotificationHelper {
    /**
     * Shared by showOngoingNotification and cancelOngoingNotification, so each new ongoing
     * notification replaces the last and can be removed by ID.
     */
    const val notificationId = 5555

    @JvmField
    val summaryNotificationId = if ("com.zoho.erp.manufacturing" == "com.zoho.books") 3355 else 3649

    const val ongoingRequestCode = 4455

    /**
     * Each non-null message is appended in arrival order; the list's size chooses between the
     * single and the inbox style.
     */
    @JvmField
    val pendingMessages = ArrayList<String>()

    fun showNewNotification(message: String?, rfid: String?, badgeCount: String?, action: String?, type: String?) {
        // When no user is signed in, nothing is posted or collected.
        if (InvoiceUtil.isSignedIn()) {
            val context = FinanceUtil.appContext()
            FinanceUtil.registerChannel(context, FinanceUtil.createChannel(context, "product_notification", R.string.notification_channel_product_channel_name, 3, 0, true))
            // A null message is not collected but is still passed as the content text.
            message?.let { pendingMessages.add(it) }
            // Any non-empty type gives the announcement title; a null or empty type gives the
            // generic title with the app name.
            val title = if (!type.isNullOrEmpty()) {
                context.getString(R.string.zb_new_announcement_notification)
            } else {
                context.getString(
                    R.string.zb_new_notification,
                    context.getString(R.string.app_name)
                )
            }
            val colorResId = if ("com.zoho.erp.manufacturing" == "com.zoho.zsm") {
                R.color.app_icon_color
            } else {
                // The theme is read from app_theme and defaults to grey_theme when unset; any
                // value not matched falls to colorAccent.
                val preferences = context.getSharedPreferences("UserPrefs", Context.MODE_PRIVATE)
                when (preferences.getString("app_theme", "grey_theme")) {
                    "bankbiz_theme" -> R.color.bankbiz_primary_color
                    "grey_theme" -> R.color.accent_color
                    else -> R.color.colorAccent
                }
            }
            val builder = NotificationCompat.Builder(context, "product_notification").setSmallIcon(R.drawable.ic_launcher_notification).setContentTitle(title).setContentText(message).setColor(ContextCompat.getColor(context, colorResId)).setCategory(NotificationCompat.CATEGORY_MESSAGE).setAutoCancel(true)
            val intent = Intent(context, MainNavigationActivity::class.java)
            // With two or more messages, e.g. [a, b, c], the inbox lists c, b, a with the newest
            // first, and the intent gets no rfid, action or single-notification extras.
            if (pendingMessages.size > 1) {
                val style = NotificationCompat.InboxStyle()
                style.setBigContentTitle(
                    context.getString(
                        R.string.zb_new_notification,
                        context.getString(
                            R.string.app_name
                        )
                    )
                )
                for (i in pendingMessages.size - 1 downTo 0) {
                    style.addLine(pendingMessages[i])
                }
                builder.setStyle(style)
            } else {
                builder.setStyle(NotificationCompat.BigTextStyle().bigText(message))
                intent.putExtra("push_notification_rfid", rfid)
                intent.putExtra("push_notification_action", action)
                intent.putExtra("is_single_notification", true)
            }
            // NEW_TASK together with CLEAR_TASK clears the existing task before the navigation
            // screen starts.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
            intent.putExtra("action", "push_notification")
            intent.putExtra("badge_count", badgeCount)
            // The manifest parents of MainActivity go below the navigation intent, so back leads
            // through them.
            val stackBuilder = TaskStackBuilder.create(context)
            stackBuilder.addParentStack(MainActivity::class.java)
            stackBuilder.addNextIntent(intent)
            // Request code 0 with UPDATE_CURRENT reuses one PendingIntent and refreshes its extras
            // on each post.
            builder.setContentIntent(stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
            val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            // Vibrate mode asks only for vibration; normal mode and every other mode ask for the
            // default sound.
            when (audioManager.ringerMode) {
                AudioManager.RINGER_MODE_VIBRATE -> builder.setDefaults(NotificationCompat.DEFAULT_VIBRATE)
                AudioManager.RINGER_MODE_NORMAL -> builder.setDefaults(NotificationCompat.DEFAULT_SOUND)
                else -> builder.setDefaults(NotificationCompat.DEFAULT_SOUND)
            }
            // When the notification is dismissed, a broadcast with this action and type 1 is sent.
            val dismissIntent = Intent("com.zoho.erp.manufacturing")
            dismissIntent.putExtra("type", 1)
            val pendingIntent = PendingIntent.getBroadcast(context, 1, dismissIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            // The post below always uses the same fixed ID, so each new notification replaces the
            // last one rather than stacking.
            builder.setDeleteIntent(pendingIntent)
            (FinanceUtil.appContext().getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)?.notify(73355, builder.build())
        }
    }

    fun showOngoingNotification(message: String?) {
        val context = InvoiceUtil.getAppContext()
        // The channel is registered again before each post, under the same channel ID as in
        // showNewNotification.
        FinanceUtil.registerChannel(context, FinanceUtil.createChannel(context, "product_notification", R.string.notification_channel_product_channel_name, 2, 1, false))
        val colorResId = if ("com.zoho.erp.manufacturing" == "com.zoho.zsm") {
            R.color.app_icon_color
        } else {
            val preferences = context.getSharedPreferences("UserPrefs", Context.MODE_PRIVATE)
            when (preferences.getString("app_theme", "grey_theme")) {
                "bankbiz_theme" -> R.color.bankbiz_primary_color
                "grey_theme" -> R.color.accent_color
                else -> R.color.colorAccent
            }
        }
        val intent = Intent(context, MainActivity::class.java)
        // CLEAR_TOP alone returns to an existing MainActivity in the task and drops any activities
        // above it.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        val pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        // Ongoing, with defaults set to 0 and low priority: the user cannot swipe it away, and it
        // posts with no sound or vibration.
        val builder = NotificationCompat.Builder(context, "product_notification").setSmallIcon(R.drawable.ic_launcher_notification).setContentTitle(context.getString(R.string.app_name)).setContentText(message).setColor(ContextCompat.getColor(context, colorResId)).setOngoing(true).setDefaults(0).setContentIntent(pendingIntent).setPriority(NotificationCompat.PRIORITY_LOW)
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.notify(notificationId, builder.build())
    }

    fun cancelAllNotifications() {
        // cancelAll removes every notification this app has posted, both the ongoing one and the
        // message one.
        val notificationManager = ZIAppDelegate.instance.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancelAll()
    }

    fun cancelOngoingNotification() {
        // as? yields null when the result is not a NotificationManager, and then nothing is
        // cancelled.
        val notificationManager = InvoiceUtil.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
        notificationManager?.cancel(notificationId)
    }
}
