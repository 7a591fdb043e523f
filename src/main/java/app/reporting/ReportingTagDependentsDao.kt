/*
 * Writes reporting tag dependent rows. Batch insert, replace and delete each run as a blocking
 * write transaction on the given database.
 */
package app.reporting

import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import reportingtag.ReportingTagDependent

class ReportingTagDependentsDao(database: RoomDatabase) : ReportingTagDependentDao {
    val sq = database
    val insertAdapter = ReportingTagDependentsInsertAdapter()

    override fun insertAll(reportingTagDependentsEntity: List<ReportingTagDependent>) = performBlocking(
        db = sq,
        isReadOnly = false,
        inTransaction = true
    ) {
        // All entities share one transaction, so a failure on any row, such as an INSERT OR ABORT
        // conflict, rolls back the whole batch.
        this.insertAdapter.insert(it, reportingTagDependentsEntity)
    }

    // The delete and the insert share one write transaction, so a failed insert keeps the old rows.
    override fun replaceAll(deps: List<ReportingTagDependent>?) = performBlocking(
        db = sq,
        isReadOnly = false,
        inTransaction = true
    ) {
        super.replaceAll(deps)
    }

    override fun deleteAll() {
        performBlocking(
            db = sq,
            isReadOnly = false,
            inTransaction = true
        ) {
            // Empties the whole dependents table, with no organization filter.
            val sqliteStatement = it.prepare("DELETE FROM reporting_tag_dependents")
            try {
                sqliteStatement.step()
            } finally {
                sqliteStatement.close()
            }
        }
    }
}
