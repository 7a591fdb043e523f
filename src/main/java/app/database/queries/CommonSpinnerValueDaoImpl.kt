/*
 * Reads and writes rows of the common_spinner_value table through a Room database. The read
 * filters by entity and organization and maps each row by column position. The write hands the
 * whole list to CommonSpinnerValueInsertAdapter as one writable call inside a transaction.
 */
package app.database.queries

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import app.spinner.CommonSpinnerValue

class CommonSpinnerValueDaoImpl(val database: RoomDatabase) : BaseSpinnerFragment {
    val insertAdapter = CommonSpinnerValueInsertAdapter()

    override suspend fun getSpinnerValues(entity: String, organizationId: String): List<CommonSpinnerValue?> {
        // Runs as a read-only call without a transaction. Columns are read by index, so the
        // table's column order must stay id, valueFormatted, valueUnFormatted, organizationID,
        // entity.
        return performSuspending(
            database,
            true,
            false
        ) { _connection ->
            _connection.prepare("SELECT * from common_spinner_value where entity=? AND organizationID = ?").use { _stmt ->
                _stmt.bindText(1, entity)
                _stmt.bindText(2, organizationId)
                // Every element added is non-null despite the nullable element type, and no
                // matching rows gives an empty list.
                buildList {
                    while (_stmt.step()) {
                        val _item: CommonSpinnerValue = CommonSpinnerValue().apply {
                            rowId = _stmt.getLong(0)
                            label = _stmt.getText(1)
                            value = _stmt.getText(2)
                            this.organizationId = _stmt.getText(3)
                            this.entity = _stmt.getText(4)
                        }
                        add(_item)
                    }
                }
            }
        }
    }

    override suspend fun insertSpinnerValues(entity: ArrayList<CommonSpinnerValue?>) {
        performSuspending(database, false, true) { _connection ->
            insertAdapter.insert(_connection, entity)
        }
    }
}
