/*
 * Supplies the update half of the tag upsert, rewriting every column of the row whose tag_id
 * matches the entity's.
 */
package app.reporting

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import reportingtag.ReportingTagEntity

class ReportingTagUpdateAdapter : EntityDeleteOrUpdateAdapter<ReportingTagEntity>() {
    override fun createQuery(): String {
        return "UPDATE `reporting_tag` SET `organizationID` = ?,`tag_id` = ?,`tag_name` = ?,`is_active` = ?,`is_tag_mandatory` = ? WHERE `tag_id` = ?"
    }

    override fun bind(statement: SQLiteStatement, entity: ReportingTagEntity) {
        statement.bindText(1, entity.organizationId)
        val _tmpTagId: String = entity.tagId
        statement.bindText(2, _tmpTagId)
        statement.bindText(3, entity.tagName)
        val _tmp: Int = if (entity.isActive) 1 else 0
        statement.bindLong(4, _tmp.toLong())
        val _tmp_1: Int = if (entity.isTagMandatory) 1 else 0
        statement.bindLong(5, _tmp_1.toLong())
        // Parameter 6 is the WHERE key. Binding the same tag id as parameter 2 leaves the key
        // unchanged, so an entity with tag id T1 updates only the T1 row.
        statement.bindText(6, _tmpTagId)
    }
}
