/*
 * Covers three WorkManager paths, each with WorkManager brought up through the app's startup
 * provider. With nobody signed in, launching the launcher must schedule one work item under each
 * reminder tag, the first due at 8, and a NotificationWorker run must post one notification that
 * reopens the launcher. The engagement worker with type 2000 must post a create-invoice
 * notification under ID 2000. The primary e-mail sync must link one e-mail on the replacement
 * server and leave no notification. The default time zone is saved and restored because one test
 * changes it.
 */
package com.zoho.invoice.workmanager

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import androidx.startup.InitializationProvider
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.zoho.invoice.clientapi.core.ZIApiController
import com.zoho.invoice.launcher.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.zoho.finance.util.useAnAfternoonZone
import server.ReplacementServer
import java.util.Calendar
import java.util.TimeZone

/**
 * Signed out, the launcher schedules the two sign-in reminders; a reminder, run, posts a notification that opens the launcher.
 * The engagement reminder and the primary e-mail sync run as WorkManager runs them.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationWorkerTest {
    /**
     * Captured when the test instance is built, before any test changes the default zone.
     */
    private val zone = TimeZone.getDefault()

    @After
    fun restoreZone() = TimeZone.setDefault(zone)

    /**
     * Sleeps and then idles the main looper until done() is true, throwing an AssertionError after
     * 30 seconds.
     */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done()) {
            if (System.currentTimeMillis() > deadline) throw AssertionError("NotificationWorkerTest.waitFor: timed out waiting, still !done()")
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun theLauncherSchedulesRemindersAndOnePostsANotification() {
        val context = RuntimeEnvironment.getApplication()
        // Nobody is signed in (an earlier test's local account is signed out).
        IAMOAuth2SDK.getInstance(context).logout()
        // The launch falls in the afternoon (about 15:30 in a zone picked for it), a quarter of an hour or more from the hour's turn.
        useAnAfternoonZone()
        // The zone is changed before WorkManager and the launcher start, so any local time the
        // launch reads is already in that zone.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.zoho.erp.manufacturing.androidx-startup")
        val workManager = WorkManager.getInstance(context)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // Waiting for the second tag and then asserting exactly one item per tag checks that both
        // reminders were scheduled and neither twice.
        waitFor { workManager.getWorkInfosByTag("second_notification_tag").get().isNotEmpty() }
        assertEquals(1, workManager.getWorkInfosByTag("first_notification_tag").get().size)
        assertEquals(1, workManager.getWorkInfosByTag("second_notification_tag").get().size)
        // The first reminder comes three days on, at 8 in the morning (minutes and seconds as at the launch).
        val due = Calendar.getInstance().apply { timeInMillis = workManager.getWorkInfosByTag("first_notification_tag").get()[0].nextScheduleTimeMillis }
        // Calendar.getInstance uses the default zone set above, so HOUR_OF_DAY is read in that
        // same zone.
        assertEquals(8, due[Calendar.HOUR_OF_DAY])

        // The reminder worker is enqueued directly with no input data, instead of waiting days for
        // the scheduled one to come due.
        val reminder = OneTimeWorkRequest.Builder(NotificationWorker::class.java).build()
        workManager.enqueue(reminder)
        waitFor { workManager.getWorkInfoById(reminder.id).get()?.state?.isFinished == true }
        assertEquals(WorkInfo.State.SUCCEEDED, workManager.getWorkInfoById(reminder.id).get()?.state)
        val posted = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        // allNotifications also holds anything posted during the launch, so exactly one means the
        // launch itself posted nothing.
        assertEquals(1, posted.size)
        // savedIntent is the intent held inside the PendingIntent, read through Robolectric's
        // shadow.
        val opens = shadowOf(posted[0].contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, opens.component?.className)
        assertEquals("from_reminder_notification", opens.getStringExtra("src"))
    }

    @Test
    fun theFirstInvoiceReminderPostsANotificationThatAsksForAnInvoice() {
        val context = RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.zoho.erp.manufacturing.androidx-startup")
        val workManager = WorkManager.getInstance(context)
        // The type is put in as input data, and the notification is then looked up under the same
        // number as its ID.
        val reminder = OneTimeWorkRequest.Builder(UserEngagementNotificationWorker::class.java)
            .setInputData(Data.Builder().putInt("user_engagement_notif_type", 2000).build()).build()
        workManager.enqueue(reminder)
        waitFor { workManager.getWorkInfoById(reminder.id).get()?.state?.isFinished == true }

        assertEquals(WorkInfo.State.SUCCEEDED, workManager.getWorkInfoById(reminder.id).get()?.state)
        val posted = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).getNotification(2000)
        assertEquals("Create your first invoice", shadowOf(posted).contentTitle)
        val opens = shadowOf(posted.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, opens.component?.className)
        assertEquals("create_invoice", opens.getStringExtra("action"))
    }

    @Test
    fun thePrimaryEmailSyncLinksTheEmailThenRefreshesTheOrganisation() {
        val context = RuntimeEnvironment.getApplication()
        // This test starts its own server and clears the base URL property in finally, so a
        // failure still leaves no server or property behind.
        val server = ReplacementServer().start()
        System.setProperty(ZIApiController.BASE_URL_PROPERTY, server.baseUrl())
        try {
            // Org 60001 is stored before WorkManager runs the sync.
            context.getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE).edit().putString("org_id", "60001").commit()
            Robolectric.setupContentProvider(InitializationProvider::class.java, "com.zoho.erp.manufacturing.androidx-startup")
            val workManager = WorkManager.getInstance(context)
            val sync = OneTimeWorkRequest.Builder(SyncPrimaryEmailWorker::class.java).build()
            workManager.enqueue(sync)
            waitFor { workManager.getWorkInfoById(sync.id).get()?.state?.isFinished == true }

            assertEquals(WorkInfo.State.SUCCEEDED, workManager.getWorkInfoById(sync.id).get()?.state)
            // The server's primaryemail list is read back with a plain GET. Exactly one entry
            // shows the worker linked a single e-mail.
            val linked = org.json.JSONObject(java.net.URL(server.baseUrl() + "users/primaryemail").readText())
            assertEquals(1, linked.getJSONArray("primaryemail").length())
            // The "syncing" notification is gone once the organisation is refreshed.
            assertEquals(0, shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.size)
        } finally {
            server.stop()
            System.clearProperty(ZIApiController.BASE_URL_PROPERTY)
        }
    }
}
