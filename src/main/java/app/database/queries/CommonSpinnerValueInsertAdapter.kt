/*
 * Builds and binds the upsert for CommonSpinnerValue rows. The query wraps the id in nullif(?, 0),
 * so a rowId of 0 is written as NULL. label goes to valueFormatted and value goes to
 * valueUnFormatted.
 */
package app.database.queries

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import app.spinner.CommonSpinnerValue

class CommonSpinnerValueInsertAdapter : EntityInsertAdapter<CommonSpinnerValue>() {
    public override fun createQuery(): String =
        "INSERT OR REPLACE INTO `common_spinner_value` (`id`,`valueFormatted`,`valueUnFormatted`,`organizationID`,`entity`) VALUES (nullif(?, 0),?,?,?,?)"

    public override fun bind(statement: SQLiteStatement, entity: CommonSpinnerValue) {
        statement.bindLong(1, entity.rowId)
        statement.bindText(2, entity.label)
        statement.bindText(3, entity.value)
        statement.bindText(4, entity.organizationId)
        statement.bindText(5, entity.entity)
    }
}
