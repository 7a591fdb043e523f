/*
 * Builds and binds the INSERT OR REPLACE statement for EWayBillLineItem rows, with one placeholder
 * per listed column and in the same order. EntityInsertAdapter prepares this query and calls bind
 * for each item, so the index passed to every bind call here must match that column's position in
 * the list.
 */
package app.database.queries

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.zoho.invoice.modules.newEWayBills.kotlin.database.entity.EWayBillLineItem

class EWayBillLineItemInsertAdapter : EntityInsertAdapter<EWayBillLineItem>() {
    public override fun createQuery(): String =
        "INSERT OR REPLACE INTO `EWayBillLineItemTable` (`id`,`lineItemId`,`name`,`rateFormatted`,`quantity`,`hsnOrSac`,`itemTotalFormatted`,`organizationID`,`eWayBillId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)"

    public override fun bind(statement: SQLiteStatement, entity: EWayBillLineItem) {
        // The query wraps this placeholder in nullif(?, 0), so an id of 0 is stored as NULL and
        // any other id is kept as given.
        statement.bindLong(1, entity.id)
        // Each nullable field is copied to a local and then bound as either NULL or its value. OR
        // REPLACE rewrites the whole conflicting row, so a null field clears that column rather
        // than keeping the old value.
        val _tmpLineItemId: String? = entity.lineItemId
        if (_tmpLineItemId == null) {
            statement.bindNull(2)
        } else {
            statement.bindText(2, _tmpLineItemId)
        }
        val _tmpName: String? = entity.name
        if (_tmpName == null) {
            statement.bindNull(3)
        } else {
            statement.bindText(3, _tmpName)
        }
        val _tmpRateFormatted: String? = entity.rateFormatted
        if (_tmpRateFormatted == null) {
            statement.bindNull(4)
        } else {
            statement.bindText(4, _tmpRateFormatted)
        }
        // quantity is the only numeric field besides id. It is bound with bindDouble, which pairs
        // with the getDouble read in EWayBillLineItemDaoImpl.
        val _tmpQuantity: Double? = entity.quantity
        if (_tmpQuantity == null) {
            statement.bindNull(5)
        } else {
            statement.bindDouble(5, _tmpQuantity)
        }
        val _tmpHsnOrSac: String? = entity.hsnOrSac
        if (_tmpHsnOrSac == null) {
            statement.bindNull(6)
        } else {
            statement.bindText(6, _tmpHsnOrSac)
        }
        val _tmpItemTotalFormatted: String? = entity.itemTotalFormatted
        if (_tmpItemTotalFormatted == null) {
            statement.bindNull(7)
        } else {
            statement.bindText(7, _tmpItemTotalFormatted)
        }
        val _tmpOrganizationID: String? = entity.organizationID
        if (_tmpOrganizationID == null) {
            statement.bindNull(8)
        } else {
            statement.bindText(8, _tmpOrganizationID)
        }
        val _tmpEWayBillId: String? = entity.eWayBillId
        if (_tmpEWayBillId == null) {
            statement.bindNull(9)
        } else {
            statement.bindText(9, _tmpEWayBillId)
        }
    }
}
