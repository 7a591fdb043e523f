/*
 * Supplies the SQL and per-entity binding that AddressCacheDaoImpl uses to insert AddressCache
 * rows, replacing any existing row whose key conflicts.
 */
package app.address.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.zoho.invoice.address.dataclass.AddressCache

public class `AddressCacheInsertAdapter` : EntityInsertAdapter<AddressCache>() {
  /**
   * nullif(?, 0) stores NULL instead of an id of 0, so 0 is never written as a real key.
   */
  protected override fun createQuery(): String =
      "INSERT OR REPLACE INTO `Address` (`id`,`address`,`addressId`,`attention`,`city`,`companyName`,`country`,`countryCode`,`fax`,`phone`,`state`,`stateCode`,`street2`,`zip`,`organizationID`,`reportName`,`deletedAddressId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

  /**
   * Bind positions 1 to 17 follow the column list in createQuery; changing one order without the
   * other stores values in the wrong columns. Only deletedAddressId can be bound as NULL.
   */
  protected override fun bind(statement: SQLiteStatement, entity: AddressCache) {
    statement.bindLong(1, entity.id.toLong())
    statement.bindText(2, entity.address)
    statement.bindText(3, entity.addressId)
    statement.bindText(4, entity.attention)
    statement.bindText(5, entity.city)
    statement.bindText(6, entity.companyName)
    statement.bindText(7, entity.country)
    statement.bindText(8, entity.countryCode)
    statement.bindText(9, entity.fax)
    statement.bindText(10, entity.phone)
    statement.bindText(11, entity.state)
    statement.bindText(12, entity.stateCode)
    statement.bindText(13, entity.street2)
    statement.bindText(14, entity.zip)
    statement.bindText(15, entity.organizationID)
    statement.bindText(16, entity.reportName)
    val _tmpDeletedAddressId: String? = entity.deletedAddressId
    if (_tmpDeletedAddressId == null) {
      statement.bindNull(17)
    } else {
      statement.bindText(17, _tmpDeletedAddressId)
    }
  }
}
