/*
 * Stores one unread notification for organisation 1001 through the content provider, opens
 * NotificationsActivity under Robolectric, and checks the screen's texts and the stored row's
 * is_unread column afterwards.
 */
package modules.notifications

import android.content.ContentValues
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zoho.invoice.provider.ManufacturingContract
import com.zoho.invoice.util.AppUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Opening the notifications screen shows the notifications list and marks the stored notifications read. */
@RunWith(RobolectricTestRunner::class)
class NotificationsActivityTest {

    /**
     * Collects the text of every TextView under view, depth first; other leaf views add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun openingTheScreenMarksStoredNotificationsRead() {
        val app = RuntimeEnvironment.getApplication()
        // commit stores the org id synchronously before the screen is built; the inserted row's
        // companyID matches it.
        AppUtil.getPreferences(app).edit().putString("org_id", "1001").commit()
        app.contentResolver.insert(ManufacturingContract.PushNotifications.contentUri, ContentValues().apply {
            put("companyID", "1001")
            put("notification_id", "n1")
            put("entity_id", "e1")
            put("entity_type", "invoice")
            put("message", "Invoice INV-7 was paid")
            put("is_unread", 1)
        })

        val screen = Robolectric.buildActivity(NotificationsActivity::class.java).setup().get()
        // Runs main-thread work queued during startup before the texts and the database are
        // checked.
        shadowOf(Looper.getMainLooper()).idle()
        // The collected texts are the failure message, so a miss shows what the screen did hold.
        assertTrue(texts(screen.window.decorView).toString(), "Notifications" in texts(screen.window.decorView))
        // Only one row was inserted, so the first row is that notification.
        app.contentResolver.query(ManufacturingContract.PushNotifications.contentUri, arrayOf("is_unread"), null, null, null)!!.use {
            it.moveToFirst()
            assertEquals(0, it.getInt(0))
        }
    }
}
