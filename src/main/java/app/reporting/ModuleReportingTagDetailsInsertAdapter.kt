/*
 * Binds one module reporting tag detail entity to a seven-parameter INSERT OR ABORT statement,
 * running it once per entity.
 */
package app.reporting

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import reportingtag.ModuleReportingTagDetailsEntity

class ModuleReportingTagDetailsInsertAdapter : EntityInsertAdapter<ModuleReportingTagDetailsEntity>() {
    override fun createQuery(): String {
        // OR ABORT makes a constraint conflict raise an error and undo this statement's changes.
        // Placeholder positions follow the column list, so the bind indexes below must keep the
        // same order.
        return "INSERT OR ABORT INTO `module_reporting_tag_details` (`custom_id`,`organization_id`,`tag_id`,`module_name`,`type`,`is_location_filter_configured`,`is_tag_mandatory`) VALUES (?,?,?,?,?,?,?)"
    }

    override fun bind(
        statement: SQLiteStatement,
        entity: ModuleReportingTagDetailsEntity,
    ) {
        statement.bindLong(1, entity.customId.toLong())
        statement.bindText(2, entity.organizationId)
        val _tmpTagId: String? = entity.tagId
        if (_tmpTagId == null) {
            statement.bindNull(3)
        } else {
            statement.bindText(3, _tmpTagId)
        }
        val _tmpModuleName: String? = entity.moduleName
        if (_tmpModuleName == null) {
            statement.bindNull(4)
        } else {
            statement.bindText(4, _tmpModuleName)
        }
        val _tmpType: String? = entity.type
        if (_tmpType == null) {
            statement.bindNull(5)
        } else {
            statement.bindText(5, _tmpType)
        }
        // The nullable flag is written as true → 1, false → 0 and null → SQL NULL, so the loader
        // can read back a null.
        val _tmp: Int? = entity.isLocationFilterConfigured?.let { if (it) 1 else 0 }
        if (_tmp == null) {
            statement.bindNull(6)
        } else {
            statement.bindLong(6, _tmp.toLong())
        }
        // The mandatory flag is non-null and is stored only as 1 or 0.
        val _tmp_1: Int = if (entity.isTagMandatory) 1 else 0
        statement.bindLong(7, _tmp_1.toLong())
    }
}
