/*
 * Writes module reporting tag detail rows through a Room database, with each method running in a
 * blocking write transaction. Deletes use a raw DELETE statement, and inserts go through the
 * insert adapter.
 */
package app.reporting

import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import reportingtag.ModuleReportingTagDetailsEntity

class ModuleReportingTagDetailsDao(database: RoomDatabase) : ReportingTagDetailDao {
    val sq = database
    val insertAdapter = ModuleReportingTagDetailsInsertAdapter()

    override fun deleteAll() {
        // An unfiltered DELETE empties the table. step runs it once, and close in finally frees
        // the statement even when step throws.
        performBlocking(sq, false, true) {
            val sqliteStatement = it.prepare("DELETE FROM module_reporting_tag_details")
            try {
                sqliteStatement.step()
            } finally {
                sqliteStatement.close()
            }
        }
    }

    override fun insertAll(moduleReportingTagDetailsEntity: List<ModuleReportingTagDetailsEntity>) {
        performBlocking(sq, false, true) {
            // The whole list is inserted inside one transaction, so an error on any row rolls back
            // the rows already written in this call.
            this.insertAdapter.insert(it, moduleReportingTagDetailsEntity)
        }
    }

    // The delete and the insert share one write transaction, so a failed insert keeps the old rows.
    override fun replaceAll(tags: List<ModuleReportingTagDetailsEntity>?) {
        performBlocking(sq, false, true) {
            super.replaceAll(tags)
        }
    }

}
