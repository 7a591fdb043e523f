/*
 * Opens a notifications list. On first creation it cancels all posted notifications, writes 0 for
 * notifications through DatabaseAccessor, and shows a list fragment for that entity.
 */
package modules.notifications

import android.os.Bundle

import androidx.activity.enableEdgeToEdge
import androidx.core.os.bundleOf

import com.zoho.invoice.modules.common.list.ListFragment
import com.zoho.invoice.util.NotificationHelper

import dagger.hilt.android.AndroidEntryPoint

import database.DatabaseAccessor

@AndroidEntryPoint
class NotificationsActivity : Hilt_NotificationsActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // This runs only on a fresh start. After recreation the fragment manager restores the
        // fragment, so none of this work is repeated.
        if (savedInstanceState == null) {
            NotificationHelper.cancelAllNotifications()
            DatabaseAccessor(applicationContext).updateRowsInDB(0, "notifications")
            supportFragmentManager.beginTransaction().replace(android.R.id.content, ListFragment().apply {
                arguments = bundleOf("entity" to "notifications")
            }, "notification_fragment").commit()
        }
    }
}
