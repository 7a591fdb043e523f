/*
 * Writes one e-invoice permission row into the e-invoice database with raw SQL, then reads it back
 * through the permission source taken from the app's Hilt singleton component. It expects the 0
 * and 1 columns to come back as false and true.
 */
package com.zoho.finance.einvoice.database

import kotlinx.coroutines.runBlocking
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Test
import com.zoho.invoice.common.ZIAppDelegate_HiltComponents
import dagger.hilt.internal.GeneratedComponentManager
import einvoice.permission.EInvoicePermissionEntity
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app's store of an organisation's e-invoice permissions (ClearAppDataUseCaseTest clears them through the graph). */
@RunWith(RobolectricTestRunner::class)
class ClearAllTablesTaskTest {
    @Test
    fun theAppsPermissionStoreReadsAnOrganisationsPermissions() {
        val context = RuntimeEnvironment.getApplication()
        val graph = ((context as GeneratedComponentManager<*>).generatedComponent() as ZIAppDelegate_HiltComponents.SingletonC).appComponent
        var read: EInvoicePermissionEntity? = null
        // The write and the read run on a separate thread, and join waits for it, so read is set
        // before the assertion runs.
        thread {
            EInvoiceDatabase.getInstance(context).openHelper.writableDatabase
                .execSQL("INSERT INTO e_invoice_permission (orgId, einvoicePush, einvoiceCancel) VALUES (?, ?, ?)", arrayOf<Any>("org_2", 0, 1))
            read = runBlocking { graph.eInvoicePermissionSource.get().getPermission("org_2") }
        }.join()
        assertEquals(EInvoicePermissionEntity("org_2", false, true), read)
    }
}
