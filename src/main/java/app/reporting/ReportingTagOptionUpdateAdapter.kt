/*
 * Supplies the update half of the option upsert, rewriting every column of the row whose
 * tag_option_id matches the entity's.
 */
package app.reporting

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import reportingtag.ReportingTagOptionEntity

class ReportingTagOptionUpdateAdapter : EntityDeleteOrUpdateAdapter<ReportingTagOptionEntity>() {
    override fun createQuery(): String {
        return "UPDATE `reporting_tag_option` SET `organizationID` = ?,`tag_id` = ?,`tag_option_id` = ?,`tag_option_name` = ?,`is_active` = ? WHERE `tag_option_id` = ?"
    }

    override fun bind(statement: SQLiteStatement, entity: ReportingTagOptionEntity) {
        statement.bindText(1, entity.organizationId)
        statement.bindText(2, entity.tagId)
        val _tmpTagOptionId: String = entity.tagOptionId
        statement.bindText(3, _tmpTagOptionId)
        statement.bindText(4, entity.tagOptionName)
        val _tmp: Int = if (entity.isActive) 1 else 0
        statement.bindLong(5, _tmp.toLong())
        // The same id fills both the SET value and the WHERE key, so the update never changes a
        // row's tag_option_id. If no row matches, nothing changes.
        statement.bindText(6, _tmpTagOptionId)
    }
}
