/*
 * Builds and binds the INSERT OR REPLACE statement for TransportersDetails rows, with placeholders
 * in the same order as the listed columns.
 */
package app.database.queries

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.zoho.invoice.modules.newEWayBills.kotlin.database.entity.TransportersDetails

class TransporterInsertAdapter : EntityInsertAdapter<TransportersDetails>() {
    public override fun createQuery(): String =
        "INSERT OR REPLACE INTO `Transporters` (`id`,`transporterID`,`transporterName`,`transporterRegistrationID`,`organizationID`) VALUES (nullif(?, 0),?,?,?,?)"

    public override fun bind(statement: SQLiteStatement, entity: TransportersDetails) {
        // The query wraps this placeholder in nullif(?, 0), so an id of 0 is stored as NULL and a
        // nonzero id is kept as given.
        statement.bindLong(1, entity.id)
        // Each nullable string is bound as NULL when absent. OR REPLACE replaces the whole
        // conflicting row, so a null here clears that column.
        val _tmpTransporterID: String? = entity.transporterID
        if (_tmpTransporterID == null) {
            statement.bindNull(2)
        } else {
            statement.bindText(2, _tmpTransporterID)
        }
        val _tmpTransporterName: String? = entity.transporterName
        if (_tmpTransporterName == null) {
            statement.bindNull(3)
        } else {
            statement.bindText(3, _tmpTransporterName)
        }
        val _tmpTransporterRegistrationID: String? = entity.transporterRegistrationID
        if (_tmpTransporterRegistrationID == null) {
            statement.bindNull(4)
        } else {
            statement.bindText(4, _tmpTransporterRegistrationID)
        }
        val _tmpOrganizationID: String? = entity.organizationID
        if (_tmpOrganizationID == null) {
            statement.bindNull(5)
        } else {
            statement.bindText(5, _tmpOrganizationID)
        }
    }
}
