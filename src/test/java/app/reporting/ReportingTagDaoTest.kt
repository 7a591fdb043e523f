package app.reporting

import androidx.room.InvalidationTracker
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.RoomOpenDelegate
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlinx.coroutines.runBlocking
import org.junit.After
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

/** Holds the four reporting-tag tables of the app's Room database, with the same schema. */
class ReportingTagTables : RoomDatabase() {
    override fun createOpenDelegate() = object : RoomOpenDelegate(1, "reporting_tags", "reporting_tags") {
        override fun createAllTables(connection: SQLiteConnection) {
            connection.execSQL("CREATE TABLE IF NOT EXISTS `reporting_tag` (`organizationID` TEXT NOT NULL, `tag_id` TEXT NOT NULL, `tag_name` TEXT NOT NULL, `is_active` INTEGER NOT NULL, `is_tag_mandatory` INTEGER NOT NULL, PRIMARY KEY(`tag_id`))")
            connection.execSQL("CREATE TABLE IF NOT EXISTS `reporting_tag_option` (`organizationID` TEXT NOT NULL, `tag_id` TEXT NOT NULL, `tag_option_id` TEXT NOT NULL, `tag_option_name` TEXT NOT NULL, `is_active` INTEGER NOT NULL, PRIMARY KEY(`tag_option_id`), FOREIGN KEY(`tag_id`) REFERENCES `reporting_tag`(`tag_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
            connection.execSQL("CREATE TABLE IF NOT EXISTS `module_reporting_tag_details` (`custom_id` INTEGER NOT NULL, `organization_id` TEXT NOT NULL, `tag_id` TEXT, `module_name` TEXT, `type` TEXT, `is_location_filter_configured` INTEGER, `is_tag_mandatory` INTEGER NOT NULL, PRIMARY KEY(`custom_id`))")
            connection.execSQL("CREATE TABLE IF NOT EXISTS `reporting_tag_dependents` (`organization_id` TEXT NOT NULL, `custom_id` INTEGER NOT NULL, `dependent_tag_id` TEXT NOT NULL, PRIMARY KEY(`custom_id`, `dependent_tag_id`), FOREIGN KEY(`custom_id`) REFERENCES `module_reporting_tag_details`(`custom_id`) ON UPDATE CASCADE ON DELETE CASCADE )")
        }
        override fun dropAllTables(connection: SQLiteConnection) {}
        override fun onCreate(connection: SQLiteConnection) {}
        override fun onOpen(connection: SQLiteConnection) = connection.execSQL("PRAGMA foreign_keys = ON")
        override fun onPreMigrate(connection: SQLiteConnection) {}
        override fun onPostMigrate(connection: SQLiteConnection) {}
        override fun onValidateSchema(connection: SQLiteConnection) = ValidationResult(true, null)
    }

    override fun createInvalidationTracker() = InvalidationTracker(
        this, "reporting_tag", "reporting_tag_option", "module_reporting_tag_details", "reporting_tag_dependents"
    )

    override fun clearAllTables() {}
}

@RunWith(RobolectricTestRunner::class)
class ReportingTagDaoTest {

    private val db = Room.inMemoryDatabaseBuilder<ReportingTagTables>(RuntimeEnvironment.getApplication()) {
        ReportingTagTables()
    }.allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    @Test
    fun tagsAndOptionsAreUpsertedAndReadPerOrganization() = runBlocking {
        val dao = ReportingTagDao2(db)
        dao.upsertTags(arrayListOf(ReportingTagEntity("org1", "t1", "Region", true, false), ReportingTagEntity("org2", "t2", "Plant", true, true)))
        dao.upsertTagDetails(arrayListOf(ReportingTagOptionEntity("org1", "t1", "o1", "North", true), ReportingTagOptionEntity("org1", "t1", "o2", "South", false)))
        // An upsert of an existing tag id updates it instead of failing.
        dao.upsertTags(arrayListOf(ReportingTagEntity("org1", "t1", "Sales region", true, true)))

        val tags = dao.getByOrganization("org1")
        assertEquals(1, tags.size)
        assertEquals("Sales region", tags[0].tag.tagName)
        assertTrue(tags[0].tag.isTagMandatory)
        assertEquals(listOf("North", "South"), tags[0].options.map { it.tagOptionName }.sorted())

        dao.deleteAll()
        assertTrue(dao.getByOrganization("org1").isEmpty())
    }

    @Test
    fun moduleTagEntriesComeBackWithTheirTagAndDependents() = runBlocking {
        ReportingTagDao2(db).upsertTags(arrayListOf(ReportingTagEntity("org1", "t1", "Region", true, false)))
        val details = ModuleReportingTagDetailsDao(db)
        // replaceAll clears what an earlier sync stored.
        details.insertAll(listOf(ModuleReportingTagDetailsEntity(9, "org1", "t9", "bills", "line_item", null, false)))
        details.replaceAll(listOf(
            ModuleReportingTagDetailsEntity(1, "org1", "t1", "invoices", "line_item", true, true),
            ModuleReportingTagDetailsEntity(2, "org1", null, "invoices", "entity", null, false),
        ))
        ReportingTagDependentsDao(db).insertAll(listOf(ReportingTagDependent("org1", 1, "t5"), ReportingTagDependent("org1", 1, "t6")))

        val relations = ReportingTagRelationsImpl(db)
        val lineItemTags = relations.fetchTagDetails("invoices", "line_item", "org1")
        assertEquals(1, lineItemTags.size)
        assertEquals("Region", lineItemTags[0].tag?.tagName)
        assertEquals(true, lineItemTags[0].customField.isLocationFilterConfigured)
        assertEquals(listOf("t5", "t6"), lineItemTags[0].dependentTags.map { it.dependentTagId }.sorted())
        assertTrue(relations.fetchTagDetails("bills", "line_item", "org1").isEmpty())

        val allInvoiceTags = relations.fetchTagsByOrganization("invoices", "org1")
        assertEquals(listOf(1, 2), allInvoiceTags.map { it.customField.customId }.sorted())
        assertEquals(null, allInvoiceTags.first { it.customField.customId == 2 }.tag)
    }
}
