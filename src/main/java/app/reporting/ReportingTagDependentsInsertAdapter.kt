/*
 * Binds a tag dependent to a three-column INSERT OR ABORT, in column order, so a constraint
 * conflict raises an error rather than replacing or skipping the row.
 */
package app.reporting

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import reportingtag.ReportingTagDependent

class ReportingTagDependentsInsertAdapter : EntityInsertAdapter<ReportingTagDependent>() {
    override fun createQuery(): String {
        return "INSERT OR ABORT INTO `reporting_tag_dependents` (`organization_id`,`custom_id`,`dependent_tag_id`) VALUES (?,?,?)"
    }

    override fun bind(statement: SQLiteStatement, entity: ReportingTagDependent) {
        statement.bindText(1, entity.organizationId)
        statement.bindLong(2, entity.customId)
        statement.bindText(3, entity.dependentTagId)
    }
}
