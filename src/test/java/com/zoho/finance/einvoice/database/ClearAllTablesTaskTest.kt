package com.zoho.finance.einvoice.database

import com.zoho.modularization.ClearAppDataUseCase
import kotlinx.coroutines.runBlocking
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Test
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
}
