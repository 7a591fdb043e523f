/*
 * Tests the reporting-tag DAOs against the app's shared Room database. Each test writes rows
 * through ReportingTagDao2, ModuleReportingTagDetailsDao or ReportingTagDependentsDao. It then
 * reads them back through a DAO or through ReportingTagRelationsImpl, which joins module entries
 * with their tag and dependents. Every test body runs in runBlocking on Dispatchers.IO, so no
 * database call happens on the main thread.
 */
package app.reporting

import com.zoho.core.database.CommonRoomDatabase
import kotlin.concurrent.thread
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import reportingtag.ModuleReportingTagDetailsEntity
import reportingtag.ReportingTagDependent
import reportingtag.ReportingTagEntity
import reportingtag.ReportingTagOptionEntity

/** The reporting-tag tables of the app's Room database. */
@RunWith(RobolectricTestRunner::class)
class ReportingTagDaoTest {

    // The database outlives a test: each starts from empty tables, off the main thread as Room wants.
    private val db = CommonRoomDatabase.getDatabase(RuntimeEnvironment.getApplication()).also { thread { it.clearAllTables() }.join() }

    @Test
    fun tagsAndOptionsAreUpsertedAndReadPerOrganization() = runBlocking(Dispatchers.IO) {
        val dao = ReportingTagDao2(db)
        // Two organisations are written, so the read below also checks that org2's tag is left
        // out.
        dao.upsertTags(arrayListOf(ReportingTagEntity("org1", "t1", "Region", true, false), ReportingTagEntity("org2", "t2", "Plant", true, true)))
        dao.upsertTagDetails(arrayListOf(ReportingTagOptionEntity("org1", "t1", "o1", "North", true), ReportingTagOptionEntity("org1", "t1", "o2", "South", false)))
        // An upsert of an existing tag id updates it instead of failing.
        dao.upsertTags(arrayListOf(ReportingTagEntity("org1", "t1", "Sales region", true, true)))

        // One result shows both that org2's tag is excluded and that the second upsert of t1
        // replaced the row rather than adding one.
        val tags = dao.getByOrganization("org1")
        assertEquals(1, tags.size)
        assertEquals("Sales region", tags[0].tag.tagName)
        assertTrue(tags[0].tag.isTagMandatory)
        // The options are sorted because their order is not part of the contract being checked.
        assertEquals(listOf("North", "South"), tags[0].options.map { it.tagOptionName }.sorted())

        // deleteAll leaves nothing to read for the organisation.
        dao.deleteAll()
        assertTrue(dao.getByOrganization("org1").isEmpty())
    }

    @Test
    fun moduleTagEntriesComeBackWithTheirTagAndDependents() = runBlocking(Dispatchers.IO) {
        ReportingTagDao2(db).upsertTags(arrayListOf(ReportingTagEntity("org1", "t1", "Region", true, false)))
        val details = ModuleReportingTagDetailsDao(db)
        // replaceAll clears what an earlier sync stored.
        details.insertAll(listOf(ModuleReportingTagDetailsEntity(9, "org1", "t9", "bills", "line_item", null, false)))
        details.replaceAll(listOf(
            ModuleReportingTagDetailsEntity(1, "org1", "t1", "invoices", "line_item", true, true),
            ModuleReportingTagDetailsEntity(2, "org1", null, "invoices", "entity", null, false),
        ))
        // Both dependents are keyed to organisation org1 and entry id 1, so they attach to the
        // first invoice entry.
        ReportingTagDependentsDao(db).insertAll(listOf(ReportingTagDependent("org1", 1, "t5"), ReportingTagDependent("org1", 1, "t6")))

        val relations = ReportingTagRelationsImpl(db)
        val lineItemTags = relations.fetchTagDetails("invoices", "line_item", "org1")
        assertEquals(1, lineItemTags.size)
        assertEquals("Region", lineItemTags[0].tag?.tagName)
        assertEquals(true, lineItemTags[0].customField.isLocationFilterConfigured)
        assertEquals(listOf("t5", "t6"), lineItemTags[0].dependentTags.map { it.dependentTagId }.sorted())
        // The bills entry was removed by replaceAll, so nothing comes back for bills.
        assertTrue(relations.fetchTagDetails("bills", "line_item", "org1").isEmpty())

        val allInvoiceTags = relations.fetchTagsByOrganization("invoices", "org1")
        assertEquals(listOf(1, 2), allInvoiceTags.map { it.customField.customId }.sorted())
        // Entry 2 has a null tag id, so no tag row is joined and tag comes back null.
        assertEquals(null, allInvoiceTags.first { it.customField.customId == 2 }.tag)
    }

    @Test
    fun theAllTypeListsAModulesTagsOfEveryTypeForItsOrganization() = runBlocking(Dispatchers.IO) {
        ModuleReportingTagDetailsDao(db).insertAll(listOf(
            ModuleReportingTagDetailsEntity(1, "org1", "t1", "invoices", "line_item", true, true),
            ModuleReportingTagDetailsEntity(2, "org1", null, "invoices", "entity", null, false),
            ModuleReportingTagDetailsEntity(3, "org2", null, "invoices", "entity", null, false),
        ))

        // With the type "all", entries 1 (line_item) and 2 (entity) come back for org1, while
        // entry 3 of org2 does not.
        val allInvoiceTags = ReportingTagRelationsImpl(db).fetchTagDetails("invoices", "all", "org1")
        assertEquals(listOf(1, 2), allInvoiceTags.map { it.customField.customId }.sorted())
    }
}
