/*
 * Checks app-data clearing in two ways. The first test builds a ClearAppDataUseCase from an
 * ordered set of ContextTask cleaners that record their names in a shared list. The second test
 * fills real module stores, runs ClearDataUtil.clearBlocking and reads the stores back. In that
 * test the seeding, the wipe and the read-back all run on one worker thread, and the assertions
 * run only after the thread is joined.
 */
package com.zoho.modularization

import android.content.Context
import cleanup.ContextTask
import com.zoho.finance.einvoice.database.EInvoiceDatabase
import com.zoho.finance.module.custommodule.database.CustomModuleDatabase
import com.zoho.finance.module.renbelio.preferences.RenbeLioPreferencesDataStore
import creationdraft.CreationDraft
import kotlin.concurrent.thread
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ClearAppDataUseCaseTest {
    /**
     * Each cleaner in a test appends to this list. JUnit makes a new test instance for every test
     * method, so the list starts empty each time.
     */
    private val cleared = mutableListOf<String>()

    /**
     * Builds a cleaner that either throws an IllegalStateException carrying its name or appends
     * its name. The list therefore shows, in order, which cleaners finished.
     */
    private fun cleaner(name: String, fails: Boolean = false) = object : ContextTask {
        override suspend fun clear(context: Context) {
            if (fails) throw IllegalStateException(name)
            cleared.add(name)
        }
    }

    @Test
    fun aFailingCleanerStopsTheOnesAfterIt() {
        // linkedSetOf keeps insertion order, so the cleaners run as prefs, database, files.
        // Because database throws, only prefs is expected in the list.
        val useCase = ClearAppDataUseCase(linkedSetOf(cleaner("prefs"), cleaner("database", fails = true), cleaner("files")))

        // runCatching swallows the database cleaner's exception, so the assertion can still check
        // what ran before it.
        runCatching { runBlocking { useCase.clear(RuntimeEnvironment.getApplication()) } }

        assertEquals(listOf("prefs"), cleared)
    }

    /** Wiping through the app's own graph (ClearDataUtil) empties every module's store: custom module drafts, e-invoice permissions, shop-floor searches. */
    @Test
    fun clearBlockingEmptiesTheModulesStoresThroughTheAppsGraph() {
        val app = RuntimeEnvironment.getApplication()
        val drafts = CustomModuleDatabase.getInstance(app).getCreationDraftDao()
        val searches = RenbeLioPreferencesDataStore(app)
        // Both variables start at values the assertions reject. An exception inside the thread
        // does not reach join, so a thread that dies early fails the assertions instead of passing
        // them.
        var left: Pair<CreationDraft?, List<String>>? = null
        var permissionsLeft = -1
        // Room keeps its databases off the main thread, as the app's clearing does.
        thread {
            val permissions = EInvoiceDatabase.getInstance(app).openHelper.writableDatabase
            // One permission row for org_1 is inserted, so the row count must go from 1 to 0.
            permissions.execSQL("INSERT INTO e_invoice_permission (orgId, einvoicePush, einvoiceCancel) VALUES (?, ?, ?)", arrayOf<Any>("org_1", 1, 0))
            runBlocking {
                drafts.saveDraft(CreationDraft("cm_machines", null, "{}", "{}", null, "{}", "[]"))
                searches.addRecentSearch("JC-7")
            }
            ClearDataUtil.clearBlocking(app)
            // Pairs the draft looked up by its id with the first recent-searches emission. A full
            // wipe yields null paired with an empty list.
            left = runBlocking { drafts.getDraft("cm_machines") to searches.recentSearchesFlow.first() }
            permissions.query("SELECT COUNT(*) FROM e_invoice_permission").use { it.moveToFirst(); permissionsLeft = it.getInt(0) }
        }.join()
        assertEquals(null to emptyList<String>(), left)
        assertEquals(0, permissionsLeft)
    }
}
