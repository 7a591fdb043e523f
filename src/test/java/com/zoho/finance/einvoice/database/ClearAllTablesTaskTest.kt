package com.zoho.finance.einvoice.database

import com.zoho.modularization.ClearAppDataUseCase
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

/** Clearing the app's data empties the e-invoice permissions the organization's rows were kept in. */
@RunWith(RobolectricTestRunner::class)
class ClearAllTablesTaskTest {
    @Test
    fun clearingAppDataEmptiesTheEInvoicePermissions() {
        val context = RuntimeEnvironment.getApplication()
        var left = -1
        // Room keeps its database off the main thread, as the app's clearing does.
        thread {
            val db = EInvoiceDatabase.getInstance(context).openHelper.writableDatabase
            db.execSQL("INSERT INTO e_invoice_permission (orgId, einvoicePush, einvoiceCancel) VALUES (?, ?, ?)", arrayOf<Any>("org_1", 1, 0))

            runBlocking { ClearAppDataUseCase(setOf(ClearAllTablesTask())).clear(context) }

            db.query("SELECT COUNT(*) FROM e_invoice_permission").use { it.moveToFirst(); left = it.getInt(0) }
        }.join()
        assertEquals(0, left)
    }

    @Test
    fun theAppsPermissionStoreReadsAnOrganisationsPermissions() {
        val context = RuntimeEnvironment.getApplication()
        val graph = ((context as GeneratedComponentManager<*>).generatedComponent() as ZIAppDelegate_HiltComponents.SingletonC).appComponent
        var read: EInvoicePermissionEntity? = null
        thread {
            EInvoiceDatabase.getInstance(context).openHelper.writableDatabase
                .execSQL("INSERT INTO e_invoice_permission (orgId, einvoicePush, einvoiceCancel) VALUES (?, ?, ?)", arrayOf<Any>("org_2", 0, 1))
            read = runBlocking { graph.eInvoicePermissionSource.get().getPermission("org_2") }
        }.join()
        assertEquals(EInvoicePermissionEntity("org_2", false, true), read)
    }
}
