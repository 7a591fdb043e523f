/*
 * Supplies the plain INSERT half of the tag upsert in ReportingTagDao2, binding the five listed
 * columns in order.
 */
package app.reporting

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import reportingtag.ReportingTagEntity

class ReportingTagInsertAdapter : EntityInsertAdapter<ReportingTagEntity>() {
    override fun createQuery(): String {
        // With no conflict clause, a key clash raises an error, and the upsert adapter answers
        // that error by running the update.
        return "INSERT INTO `reporting_tag` (`organizationID`,`tag_id`,`tag_name`,`is_active`,`is_tag_mandatory`) VALUES (?,?,?,?,?)"
    }

    override fun bind(statement: SQLiteStatement, entity: ReportingTagEntity) {
        statement.bindText(1, entity.organizationId)
        statement.bindText(2, entity.tagId)
        statement.bindText(3, entity.tagName)
        // Both flags are stored as 1 or 0.
        val _tmp: Int = if (entity.isActive) 1 else 0
        statement.bindLong(4, _tmp.toLong())
        val _tmp_1: Int = if (entity.isTagMandatory) 1 else 0
        statement.bindLong(5, _tmp_1.toLong())
    }
}
