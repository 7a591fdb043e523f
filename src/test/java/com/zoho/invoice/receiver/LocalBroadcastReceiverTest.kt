/*
 * Posts two messages through NotificationHelper and checks that they queue behind one posted
 * notification. It then sends that notification's delete intent and idles the main looper so the
 * receiver runs before the queue is checked for emptiness.
 */
package com.zoho.invoice.receiver

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import com.zoho.accounts.zohoaccounts.IAMErrorCodes
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.zoho.accounts.zohoaccounts.IAMToken
import com.zoho.accounts.zohoaccounts.IAMTokenCallback
import com.zoho.invoice.util.NotificationHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Dismissing the push summary notification tells the app's receiver, which forgets the queued messages. */
@RunWith(RobolectricTestRunner::class)
class LocalBroadcastReceiverTest {

    @Test
    fun dismissingThePushSummaryClearsTheQueuedMessages() {
        val context = RuntimeEnvironment.getApplication()
        // Called with null and an empty callback before anything is posted; the test neither waits
        // for nor checks any callback.
        IAMOAuth2SDK.getInstance(context).m(null, object : IAMTokenCallback {
            override fun d() {}
            override fun b(token: IAMToken) {}
            override fun c(error: IAMErrorCodes) {}
        })
        // pendingMessages is shared state that outlives a single test, so it is emptied first to
        // make the counts below exact.
        NotificationHelper.pendingMessages.clear()
        NotificationHelper.showNewNotification("Invoice INV-1 was viewed", "1", "1", null, null)
        NotificationHelper.showNewNotification("Invoice INV-2 was paid", "2", "2", null, null)
        assertEquals(2, NotificationHelper.pendingMessages.size)

        val posted = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        // Two messages produce one posted notification, so the delete intent of that single
        // notification dismisses the whole summary.
        assertEquals(1, posted.size)
        posted[0].deleteIntent.send()
        // Idling after send lets the resulting broadcast be handled before the queue size is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, NotificationHelper.pendingMessages.size)
    }
}
