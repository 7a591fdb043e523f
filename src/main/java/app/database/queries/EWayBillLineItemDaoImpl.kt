/*
 * Stores, clears and reads e-way bill line items in EWayBillLineItemTable. The insert delegates to
 * EWayBillLineItemInsertAdapter, and both the insert and the delete run as writable calls inside a
 * transaction. The read filters by organization and maps columns by position into EWayBillLineItem
 * objects.
 */
package app.database.queries

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import com.zoho.invoice.modules.newEWayBills.kotlin.database.entity.EWayBillLineItem

class EWayBillLineItemDaoImpl(
    val database: RoomDatabase
) : AddressDetailsView {
    val insertAdapter = EWayBillLineItemInsertAdapter()

    override suspend fun insertLineItems(items: List<EWayBillLineItem>) {
        performSuspending(database, false, true) { _connection ->
            insertAdapter.insert(_connection, items)
        }
    }

    override suspend fun deleteAllLineItems() {
        // Removes every row in the table across all organizations. A single step() runs the
        // DELETE, since it returns no rows.
        performSuspending(database, false, true) { _connection ->
            _connection.prepare("DELETE FROM EWayBillLineItemTable").use { _stmt ->
                _stmt.step()
            }
        }
    }

    override suspend fun getLineItemsByOrganization(organizationID: String): List<EWayBillLineItem> {
        // Rows come back in ascending id order, and an organization with no rows yields an empty
        // list.
        return performSuspending(
            database,
            true,
            false
        ) { _connection ->
            _connection.prepare("SELECT * FROM EWayBillLineItemTable WHERE organizationID = ? ORDER BY id ASC").use { _stmt ->
                _stmt.bindText(1, organizationID)
                buildList {
                    while (_stmt.step()) {
                        // Each nullable column is checked with isNull first, so a SQL NULL becomes
                        // a Kotlin null. Only id at index 0 is read unchecked. Indexes 0 to 8 must
                        // match the table's column order.
                        val _item: EWayBillLineItem = EWayBillLineItem(
                            id = _stmt.getLong(0),
                            lineItemId = if (_stmt.isNull(1)) null else _stmt.getText(1),
                            name = if (_stmt.isNull(2)) null else _stmt.getText(2),
                            rateFormatted = if (_stmt.isNull(3)) null else _stmt.getText(3),
                            quantity = if (_stmt.isNull(4)) null else _stmt.getDouble(4),
                            hsnOrSac = if (_stmt.isNull(5)) null else _stmt.getText(5),
                            itemTotalFormatted = if (_stmt.isNull(6)) null else _stmt.getText(6),
                            organizationID = if (_stmt.isNull(7)) null else _stmt.getText(7),
                            eWayBillId = if (_stmt.isNull(8)) null else _stmt.getText(8),
                        )
                        add(_item)
                    }
                }
            }
        }
    }
}
