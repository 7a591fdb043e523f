/*
 * Stores one unread push notification through the app's content provider and opens
 * NotificationsActivity. It waits until the list's ListCursorAdapter has rows, lays out the
 * RecyclerView at a fixed size, clicks the first row, and checks the intent that starts. Each test
 * varies the entity type and notification type, then checks the target screen and its extras. Two
 * tests replay the intent into MainNavigationActivity to see which list and filter it opens. One
 * test first stores a custom module so the notification's module lookup can find it.
 */
package com.zoho.invoice.handler.common

import android.content.ContentValues
import android.os.Looper
import android.view.View
import com.zoho.invoice.modules.common.list.ListCursorAdapter
import com.zoho.invoice.modules.common.list.ListFragment
import com.zoho.invoice.modules.mainNavigation.MainNavigationActivity
import com.zoho.invoice.provider.ManufacturingContract
import com.zoho.invoice.util.AppUtil
import modules.notifications.NotificationsActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Tapping a notification of the notifications list opens the record it tells of. */
@RunWith(RobolectricTestRunner::class)
class NotificationHandlerTest {

    /** Stores one unread notification of [type] about the record e7 of [entity], taps it in the list and answers what opens (null: nothing yet). */
    private fun tapNotification(entity: String, type: String): android.content.Intent? {
        val app = RuntimeEnvironment.getApplication()
        // The org id matches the companyID of the row inserted below, so the list is expected to
        // show that row.
        AppUtil.getPreferences(app).edit().putString("org_id", "1001").commit()
        app.contentResolver.insert(ManufacturingContract.PushNotifications.contentUri, ContentValues().apply {
            put("companyID", "1001")
            put("notification_id", "n1")
            put("entity_id", "e7")
            put("entity_type", entity)
            put("notification_type", type)
            put("message", "Invoice INV-7 was paid")
            put("is_unread", 1)
        })
        // setup runs the activity through create, start and resume, so its ListFragment exists
        // afterwards; single fails if there is none or more than one.
        val screen = Robolectric.buildActivity(NotificationsActivity::class.java).setup().get()
        val list = screen.supportFragmentManager.fragments.filterIsInstance<ListFragment>().single()
        val rows = list.binding!!.recyclerView
        val end = System.currentTimeMillis() + 30_000
        // The cursor fills asynchronously, so the loop idles the main looper until at least one
        // row exists, for at most 30 s. A missing adapter or cursor counts as empty.
        while (((rows.adapter as? ListCursorAdapter)?.cursor?.count ?: 0) == 0) {
            if (System.currentTimeMillis() > end) throw AssertionError("NotificationHandlerTest.tapNotification: timed out waiting, still ((rows.adapter as? ListCursorAdapter)?.cursor?.count ?: 0) == 0")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // A RecyclerView creates no view holders until it is measured and laid out; without these
        // two calls, findViewHolderForAdapterPosition(0) would return null.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1080, 1920)

        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Returns the next intent the screen started, or null if the click has not started one on
        // this activity yet.
        return shadowOf(screen).nextStartedActivity
    }

    @Test
    fun tappingAnInvoiceNotificationOpensTheInvoice() {
        val opened = tapNotification("inv", "paid")!!
        assertEquals("com.zoho.invoice.modules.common.details.DetailsActivity", opened.component?.className)
        assertEquals("invoices", opened.getStringExtra("entity"))
        assertEquals("e7", opened.getStringExtra("entity_id"))
    }

    @Test
    fun tappingAJobCardNotificationOpensTheCardOnTheShopFloor() {
        val opened = tapNotification("jobcard", "assigned")!!
        assertEquals("com.zoho.finance.module.renbelio.navigation.RenbeLioActivity", opened.component?.className)
        assertEquals("e7", opened.getStringExtra("entity_id"))
    }

    @Test
    fun aCustomModuleRecordsNotificationOpensThatRecord() {
        val app = RuntimeEnvironment.getApplication()
        // Room rejects database access on the main thread by default, so the insert runs on its
        // own thread, and join waits for it to finish before the tap.
        Thread { com.zoho.core.database.CommonRoomDatabase.getDatabase(app).getAddressDao()
            .insertCustomModules(listOf(com.zoho.invoice.model.organization.metaparams.CustomModule("m1", "cm_machines", "Machines", true, true))) }
            .apply { start(); join() }
        // The returned intent is ignored here, because the record opens only after the lookup
        // finishes.
        tapNotification("cm_machines", "comment_added")
        // The module is looked up off the main thread, then its record opens.
        var opened: android.content.Intent? = null
        val end = System.currentTimeMillis() + 30_000
        while (opened == null) {
            if (System.currentTimeMillis() > end) throw AssertionError("NotificationHandlerTest.aCustomModuleRecordsNotificationOpensThatRecord: timed out waiting, still opened == null")
            shadowOf(Looper.getMainLooper()).idle()
            // Each round idles the main looper and then takes the next started intent from the
            // application's shadow, until one appears or 30 s pass.
            opened = shadowOf(app).nextStartedActivity
            Thread.sleep(10)
        }
        assertEquals("com.zoho.finance.module.custommodule.navigation.CustomModuleActivity", opened?.component?.className)
        assertEquals("cm_machines", opened!!.getStringExtra("custom_module_api_name"))
        assertEquals("e7", opened.getStringExtra("record_id"))
    }

    @Test
    fun aReorderNotificationOpensTheItemsListFilteredToLowStock() {
        val opened = tapNotification("item", "item_reorder")!!
        assertEquals(MainNavigationActivity::class.java.name, opened.component?.className)
        // The intent from the tap is replayed into a real MainNavigationActivity to see which list
        // it opens; the controller is destroyed at the end of the test.
        val controller = Robolectric.buildActivity(MainNavigationActivity::class.java, opened).setup()
        val list = controller.get().supportFragmentManager.findFragmentByTag("list_fragment") as ListFragment
        assertEquals("items", list.mListPresenter.entity)
        // sendFilterParams returns the list's filter parameters, and the low-stock filter is
        // expected under filter_by.
        assertEquals("Status.Lowstock", list.mListPresenter.sendFilterParams()["filter_by"])
        controller.destroy()
    }

    @Test
    fun aScannedDocumentsNotificationOpensTheInbox() {
        val opened = tapNotification("docs", "ssucc")!!
        val controller = Robolectric.buildActivity(MainNavigationActivity::class.java, opened).setup()
        // as? turns a missing or different fragment into null, which then fails the comparison
        // with "inbox".
        val list = controller.get().supportFragmentManager.findFragmentByTag("list_fragment") as? ListFragment
        assertEquals("inbox", list?.mListPresenter?.entity)
        controller.destroy()
    }
}
