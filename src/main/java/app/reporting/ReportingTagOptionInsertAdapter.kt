/*
 * Supplies the insert half of the option upsert in ReportingTagDao2, binding all five option
 * columns in the listed order.
 */
package app.reporting

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import reportingtag.ReportingTagOptionEntity

class ReportingTagOptionInsertAdapter : EntityInsertAdapter<ReportingTagOptionEntity>() {
    override fun createQuery(): String {
        return "INSERT INTO `reporting_tag_option` (`organizationID`,`tag_id`,`tag_option_id`,`tag_option_name`,`is_active`) VALUES (?,?,?,?,?)"
    }

    override fun bind(statement: SQLiteStatement, entity: ReportingTagOptionEntity) {
        statement.bindText(1, entity.organizationId)
        statement.bindText(2, entity.tagId)
        statement.bindText(3, entity.tagOptionId)
        statement.bindText(4, entity.tagOptionName)
        // isActive is stored as 1 or 0, and the option loader reads any nonzero value back as
        // true.
        val _tmp: Int = if (entity.isActive) 1 else 0
        statement.bindLong(5, _tmp.toLong())
    }
}
