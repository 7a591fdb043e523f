/*
 * Implements AddressCacheDao directly against Room's SQLite driver API. Each method runs a block
 * through performSuspending on the shared RoomDatabase, prepares its statement, binds arguments by
 * 1-based position, steps through the result and closes the statement in a finally block. Inserts
 * go to AddressCacheInsertAdapter inside a write transaction, while the lookup, search and listing
 * use read-only connections. All three reading methods map a row to AddressCache the same way,
 * turning NULL text into an empty string except for deletedAddressId, which stays nullable. No
 * state is kept between calls apart from the database and the insert adapter.
 */
package app.address.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.zoho.invoice.address.dataclass.AddressCache

/**
 * Every method goes through this RoomDatabase, so the caller owns its lifecycle; the DAO holds no
 * connection of its own between calls.
 */
class AddressCacheDaoImpl(
  private val database: RoomDatabase,
  ) : AddressCacheDao {

  /**
   * A single adapter instance serves every insertAddresses call; it holds the INSERT OR REPLACE
   * statement and the order in which entity fields are bound.
   */
  private val insertAdapter: EntityInsertAdapter<AddressCache> = AddressCacheInsertAdapter()

  /**
   * The flags ask for a writable connection (read-only false) inside a transaction (true), so the
   * whole list is written in one transaction; an empty list inserts no rows.
   */
  override suspend fun insertAddresses(addressesCacheList: ArrayList<AddressCache>): Unit  = performSuspending(database, false, true) { _connection ->
    insertAdapter.insert(_connection, addressesCacheList)
  }

  /**
   * Both addressId and reportName must match, so the same addressId stored under another
   * reportName is not found and the method returns null.
   */
  override suspend fun findByAddressId(addressID: String, reportName: String): AddressCache? {
    // Same query as the annotation on the interface, with the named parameters replaced by
    // positional ? placeholders.
    val _sql: String = "SELECT * FROM Address WHERE addressId =? AND reportName = ?"
    // Read-only connection and no transaction, since this only runs a SELECT.
    return performSuspending(database, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The finally block closes the statement on every path, including when binding or a column
      // lookup throws.
      try {
        // Placeholder indexes start at 1 and follow their order in the SQL: 1 is the addressId, 2
        // is the reportName.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, addressID)
        _argIndex = 2
        _stmt.bindText(_argIndex, reportName)
        // Column positions are resolved by name once, before any row is read;
        // getColumnIndexOrThrow throws if the result has no column of that name, so a renamed
        // column fails here instead of reading the wrong value.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfAddress: Int = getColumnIndexOrThrow(_stmt, "address")
        val _columnIndexOfAddressId: Int = getColumnIndexOrThrow(_stmt, "addressId")
        val _columnIndexOfAttention: Int = getColumnIndexOrThrow(_stmt, "attention")
        val _columnIndexOfCity: Int = getColumnIndexOrThrow(_stmt, "city")
        val _columnIndexOfCompanyName: Int = getColumnIndexOrThrow(_stmt, "companyName")
        val _columnIndexOfCountry: Int = getColumnIndexOrThrow(_stmt, "country")
        val _columnIndexOfCountryCode: Int = getColumnIndexOrThrow(_stmt, "countryCode")
        val _columnIndexOfFax: Int = getColumnIndexOrThrow(_stmt, "fax")
        val _columnIndexOfPhone: Int = getColumnIndexOrThrow(_stmt, "phone")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
        val _columnIndexOfStateCode: Int = getColumnIndexOrThrow(_stmt, "stateCode")
        val _columnIndexOfStreet2: Int = getColumnIndexOrThrow(_stmt, "street2")
        val _columnIndexOfZip: Int = getColumnIndexOrThrow(_stmt, "zip")
        val _columnIndexOfOrganizationID: Int = getColumnIndexOrThrow(_stmt, "organizationID")
        val _columnIndexOfReportName: Int = getColumnIndexOrThrow(_stmt, "reportName")
        val _columnIndexOfDeletedAddressId: Int = getColumnIndexOrThrow(_stmt, "deletedAddressId")
        val _result: AddressCache?
        if (_stmt.step()) {
          val _tmpId: Int
          // The id is read as a 64-bit value and narrowed to Int, so a value above Int.MAX_VALUE
          // wraps, e.g. 2147483648 becomes -2147483648.
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpAddress: String
          // A NULL text column becomes "" because the target field is a non-null String; a stored
          // NULL and a stored empty string therefore read back the same.
          if (_stmt.isNull(_columnIndexOfAddress)) {
            _tmpAddress = ""
          } else {
            _tmpAddress = _stmt.getText(_columnIndexOfAddress)
          }
          val _tmpAddressID: String
          if (_stmt.isNull(_columnIndexOfAddressId)) {
            _tmpAddressID = ""
          } else {
            _tmpAddressID = _stmt.getText(_columnIndexOfAddressId)
          }
          val _tmpAttention: String
          if (_stmt.isNull(_columnIndexOfAttention)) {
            _tmpAttention = ""
          } else {
            _tmpAttention = _stmt.getText(_columnIndexOfAttention)
          }
          val _tmpCity: String
          if (_stmt.isNull(_columnIndexOfCity)) {
            _tmpCity = ""
          } else {
            _tmpCity = _stmt.getText(_columnIndexOfCity)
          }
          val _tmpCompanyName: String
          if (_stmt.isNull(_columnIndexOfCompanyName)) {
            _tmpCompanyName = ""
          } else {
            _tmpCompanyName = _stmt.getText(_columnIndexOfCompanyName)
          }
          val _tmpCountry: String
          if (_stmt.isNull(_columnIndexOfCountry)) {
            _tmpCountry = ""
          } else {
            _tmpCountry = _stmt.getText(_columnIndexOfCountry)
          }
          val _tmpCountryCode: String
          if (_stmt.isNull(_columnIndexOfCountryCode)) {
            _tmpCountryCode = ""
          } else {
            _tmpCountryCode = _stmt.getText(_columnIndexOfCountryCode)
          }
          val _tmpFax: String
          if (_stmt.isNull(_columnIndexOfFax)) {
            _tmpFax = ""
          } else {
            _tmpFax = _stmt.getText(_columnIndexOfFax)
          }
          val _tmpPhone: String
          if (_stmt.isNull(_columnIndexOfPhone)) {
            _tmpPhone = ""
          } else {
            _tmpPhone = _stmt.getText(_columnIndexOfPhone)
          }
          val _tmpState: String
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmpState = ""
          } else {
            _tmpState = _stmt.getText(_columnIndexOfState)
          }
          val _tmpStateCode: String
          if (_stmt.isNull(_columnIndexOfStateCode)) {
            _tmpStateCode = ""
          } else {
            _tmpStateCode = _stmt.getText(_columnIndexOfStateCode)
          }
          val _tmpStreet2: String
          if (_stmt.isNull(_columnIndexOfStreet2)) {
            _tmpStreet2 = ""
          } else {
            _tmpStreet2 = _stmt.getText(_columnIndexOfStreet2)
          }
          val _tmpZip: String
          if (_stmt.isNull(_columnIndexOfZip)) {
            _tmpZip = ""
          } else {
            _tmpZip = _stmt.getText(_columnIndexOfZip)
          }
          val _tmpOrganizationID: String
          if (_stmt.isNull(_columnIndexOfOrganizationID)) {
            _tmpOrganizationID = ""
          } else {
            _tmpOrganizationID = _stmt.getText(_columnIndexOfOrganizationID)
          }
          val _tmpReportName: String
          if (_stmt.isNull(_columnIndexOfReportName)) {
            _tmpReportName = ""
          } else {
            _tmpReportName = _stmt.getText(_columnIndexOfReportName)
          }
          // deletedAddressId is the one nullable field, so NULL is kept as null here instead of
          // being turned into "".
          val _tmpDeletedAddressId: String?
          if (_stmt.isNull(_columnIndexOfDeletedAddressId)) {
            _tmpDeletedAddressId = null
          } else {
            _tmpDeletedAddressId = _stmt.getText(_columnIndexOfDeletedAddressId)
          }
          // Arguments are passed by position in the same order as the columns resolved above.
          _result = AddressCache(_tmpId,_tmpAddress,_tmpAddressID,_tmpAttention,_tmpCity,_tmpCompanyName,_tmpCountry,_tmpCountryCode,_tmpFax,_tmpPhone,_tmpState,_tmpStateCode,_tmpStreet2,_tmpZip,_tmpOrganizationID,_tmpReportName,_tmpDeletedAddressId)
        } else {
          // No matching row gives null rather than an exception.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns every row of the given reportName and organization where at least one of attention,
   * city, country, state, street2 or zip contains searchText.
   */
  override suspend fun searchAddresses(
    searchText: String,
    addressType: String?,
    orgId: String
  ): List<AddressCache> {
    // trimMargin strips each line up to and including the leading |, leaving the same SQL as the
    // interface annotation with eight positional placeholders.
    val _sql: String = """
        |
        |        SELECT * FROM Address 
        |        WHERE (attention LIKE '%' || ? || '%' OR
        |              city LIKE '%' || ? || '%' OR
        |              country LIKE '%' || ? || '%' OR
        |              state LIKE '%' || ? || '%' OR
        |              street2 LIKE '%' || ? || '%' OR
        |              zip LIKE '%' || ? || '%') AND reportName = ? AND organizationID = ?
        |    
        """.trimMargin()
    // Read-only connection, no transaction.
    return performSuspending(database, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Positional placeholders cannot share one binding, so searchText is bound six times, once
        // per LIKE (indexes 1 to 6). With searchText "560" every pattern is '%560%', matching zip
        // "560001" as well as any city containing "560". An empty searchText gives '%%', which
        // matches any non-NULL value. The % and _ characters inside searchText are not escaped, so
        // they act as wildcards.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, searchText)
        _argIndex = 2
        _stmt.bindText(_argIndex, searchText)
        _argIndex = 3
        _stmt.bindText(_argIndex, searchText)
        _argIndex = 4
        _stmt.bindText(_argIndex, searchText)
        _argIndex = 5
        _stmt.bindText(_argIndex, searchText)
        _argIndex = 6
        _stmt.bindText(_argIndex, searchText)
        _argIndex = 7
        // A null addressType is bound as SQL NULL; since reportName = NULL is never true in SQL, a
        // null addressType returns an empty list.
        if (addressType == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, addressType)
        }
        _argIndex = 8
        // Index 8 restricts the search to the given organization.
        _stmt.bindText(_argIndex, orgId)
        // Column positions are resolved once, outside the row loop, and reused for every row.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfAddress: Int = getColumnIndexOrThrow(_stmt, "address")
        val _columnIndexOfAddressId: Int = getColumnIndexOrThrow(_stmt, "addressId")
        val _columnIndexOfAttention: Int = getColumnIndexOrThrow(_stmt, "attention")
        val _columnIndexOfCity: Int = getColumnIndexOrThrow(_stmt, "city")
        val _columnIndexOfCompanyName: Int = getColumnIndexOrThrow(_stmt, "companyName")
        val _columnIndexOfCountry: Int = getColumnIndexOrThrow(_stmt, "country")
        val _columnIndexOfCountryCode: Int = getColumnIndexOrThrow(_stmt, "countryCode")
        val _columnIndexOfFax: Int = getColumnIndexOrThrow(_stmt, "fax")
        val _columnIndexOfPhone: Int = getColumnIndexOrThrow(_stmt, "phone")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
        val _columnIndexOfStateCode: Int = getColumnIndexOrThrow(_stmt, "stateCode")
        val _columnIndexOfStreet2: Int = getColumnIndexOrThrow(_stmt, "street2")
        val _columnIndexOfZip: Int = getColumnIndexOrThrow(_stmt, "zip")
        val _columnIndexOfOrganizationID: Int = getColumnIndexOrThrow(_stmt, "organizationID")
        val _columnIndexOfReportName: Int = getColumnIndexOrThrow(_stmt, "reportName")
        val _columnIndexOfDeletedAddressId: Int = getColumnIndexOrThrow(_stmt, "deletedAddressId")
        // The list starts empty, so no match returns an empty list, never null.
        val _result: MutableList<AddressCache> = mutableListOf()
        // Each step() yields one row until the result is exhausted; the SQL has no ORDER BY, so
        // rows come back in whatever order SQLite produces.
        while (_stmt.step()) {
          val _item: AddressCache
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpAddress: String
          // Same NULL-to-"" rule as findByAddressId; deletedAddressId below remains the only
          // nullable field.
          if (_stmt.isNull(_columnIndexOfAddress)) {
            _tmpAddress = ""
          } else {
            _tmpAddress = _stmt.getText(_columnIndexOfAddress)
          }
          val _tmpAddressID: String
          if (_stmt.isNull(_columnIndexOfAddressId)) {
            _tmpAddressID = ""
          } else {
            _tmpAddressID = _stmt.getText(_columnIndexOfAddressId)
          }
          val _tmpAttention: String
          if (_stmt.isNull(_columnIndexOfAttention)) {
            _tmpAttention = ""
          } else {
            _tmpAttention = _stmt.getText(_columnIndexOfAttention)
          }
          val _tmpCity: String
          if (_stmt.isNull(_columnIndexOfCity)) {
            _tmpCity = ""
          } else {
            _tmpCity = _stmt.getText(_columnIndexOfCity)
          }
          val _tmpCompanyName: String
          if (_stmt.isNull(_columnIndexOfCompanyName)) {
            _tmpCompanyName = ""
          } else {
            _tmpCompanyName = _stmt.getText(_columnIndexOfCompanyName)
          }
          val _tmpCountry: String
          if (_stmt.isNull(_columnIndexOfCountry)) {
            _tmpCountry = ""
          } else {
            _tmpCountry = _stmt.getText(_columnIndexOfCountry)
          }
          val _tmpCountryCode: String
          if (_stmt.isNull(_columnIndexOfCountryCode)) {
            _tmpCountryCode = ""
          } else {
            _tmpCountryCode = _stmt.getText(_columnIndexOfCountryCode)
          }
          val _tmpFax: String
          if (_stmt.isNull(_columnIndexOfFax)) {
            _tmpFax = ""
          } else {
            _tmpFax = _stmt.getText(_columnIndexOfFax)
          }
          val _tmpPhone: String
          if (_stmt.isNull(_columnIndexOfPhone)) {
            _tmpPhone = ""
          } else {
            _tmpPhone = _stmt.getText(_columnIndexOfPhone)
          }
          val _tmpState: String
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmpState = ""
          } else {
            _tmpState = _stmt.getText(_columnIndexOfState)
          }
          val _tmpStateCode: String
          if (_stmt.isNull(_columnIndexOfStateCode)) {
            _tmpStateCode = ""
          } else {
            _tmpStateCode = _stmt.getText(_columnIndexOfStateCode)
          }
          val _tmpStreet2: String
          if (_stmt.isNull(_columnIndexOfStreet2)) {
            _tmpStreet2 = ""
          } else {
            _tmpStreet2 = _stmt.getText(_columnIndexOfStreet2)
          }
          val _tmpZip: String
          if (_stmt.isNull(_columnIndexOfZip)) {
            _tmpZip = ""
          } else {
            _tmpZip = _stmt.getText(_columnIndexOfZip)
          }
          val _tmpOrganizationID: String
          if (_stmt.isNull(_columnIndexOfOrganizationID)) {
            _tmpOrganizationID = ""
          } else {
            _tmpOrganizationID = _stmt.getText(_columnIndexOfOrganizationID)
          }
          val _tmpReportName: String
          if (_stmt.isNull(_columnIndexOfReportName)) {
            _tmpReportName = ""
          } else {
            _tmpReportName = _stmt.getText(_columnIndexOfReportName)
          }
          val _tmpDeletedAddressId: String?
          if (_stmt.isNull(_columnIndexOfDeletedAddressId)) {
            _tmpDeletedAddressId = null
          } else {
            _tmpDeletedAddressId = _stmt.getText(_columnIndexOfDeletedAddressId)
          }
          _item = AddressCache(_tmpId,_tmpAddress,_tmpAddressID,_tmpAttention,_tmpCity,_tmpCompanyName,_tmpCountry,_tmpCountryCode,_tmpFax,_tmpPhone,_tmpState,_tmpStateCode,_tmpStreet2,_tmpZip,_tmpOrganizationID,_tmpReportName,_tmpDeletedAddressId)
          // Each mapped row is appended, so the list keeps the order in which rows were read.
          _result.add(_item)
        }
        _result
      } finally {
        // Closed in finally even if mapping a row throws partway through the loop.
        _stmt.close()
      }
    }
  }

  /**
   * Deletes every row with this addressId regardless of reportName or organization, and returns
   * how many rows were removed.
   */
  override suspend fun deleteByAddressId(addressID: String): Int  {
    val _sql: String = "DELETE FROM Address WHERE addressId = ?"
    // Writable connection inside a transaction, because the statement changes data.
    return performSuspending(database, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, addressID)
        // A DELETE returns no rows, so a single step() runs it to completion.
        _stmt.step()
        // getTotalChangedRows reads how many rows the last statement on this connection changed: 0
        // when nothing matched, 2 if the addressId existed under two reportNames.
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Lists all rows of one reportName and organization, with the row matching selectedAddress
   * placed first.
   */
  override suspend fun findAddressesSelectedFirst(
    reportName: String,
    orgId: String,
    selectedAddress: String?
  ): List<AddressCache>{
    // The CASE gives 0 to the row whose addressId equals the third argument and 1 to the rest, and
    // ties are broken by addressId in ascending text order. With rows "A", "B", "C" and
    // selectedAddress "B" the result is B, A, C.
    val _sql: String = """
        |
        |    SELECT * 
        |    FROM Address 
        |    WHERE reportName = ? AND organizationID = ?
        |    ORDER BY 
        |        CASE WHEN addressId = ? THEN 0 ELSE 1 END, 
        |        addressId
        |    
        """.trimMargin()
    // Read-only connection, no transaction.
    return performSuspending(database, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Indexes 1 and 2 fill the WHERE clause; index 3 is used only by the CASE in ORDER BY.
        _stmt.bindText(_argIndex, reportName)
        _argIndex = 2
        _stmt.bindText(_argIndex, orgId)
        _argIndex = 3
        // A null selectedAddress is bound as NULL; addressId = NULL is never true, so every row
        // gets 1 and the list is ordered by addressId alone. A selectedAddress with no matching
        // row gives the same order.
        if (selectedAddress == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, selectedAddress)
        }
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfAddress: Int = getColumnIndexOrThrow(_stmt, "address")
        val _columnIndexOfAddressId: Int = getColumnIndexOrThrow(_stmt, "addressId")
        val _columnIndexOfAttention: Int = getColumnIndexOrThrow(_stmt, "attention")
        val _columnIndexOfCity: Int = getColumnIndexOrThrow(_stmt, "city")
        val _columnIndexOfCompanyName: Int = getColumnIndexOrThrow(_stmt, "companyName")
        val _columnIndexOfCountry: Int = getColumnIndexOrThrow(_stmt, "country")
        val _columnIndexOfCountryCode: Int = getColumnIndexOrThrow(_stmt, "countryCode")
        val _columnIndexOfFax: Int = getColumnIndexOrThrow(_stmt, "fax")
        val _columnIndexOfPhone: Int = getColumnIndexOrThrow(_stmt, "phone")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
        val _columnIndexOfStateCode: Int = getColumnIndexOrThrow(_stmt, "stateCode")
        val _columnIndexOfStreet2: Int = getColumnIndexOrThrow(_stmt, "street2")
        val _columnIndexOfZip: Int = getColumnIndexOrThrow(_stmt, "zip")
        val _columnIndexOfOrganizationID: Int = getColumnIndexOrThrow(_stmt, "organizationID")
        val _columnIndexOfReportName: Int = getColumnIndexOrThrow(_stmt, "reportName")
        val _columnIndexOfDeletedAddressId: Int = getColumnIndexOrThrow(_stmt, "deletedAddressId")
        // Empty when no row has this reportName and organization.
        val _result: MutableList<AddressCache> = mutableListOf()
        // Rows arrive already ordered by the SQL, and appending keeps that order, so the selected
        // address stays at index 0 when it exists.
        while (_stmt.step()) {
          val _item: AddressCache
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpAddress: String
          if (_stmt.isNull(_columnIndexOfAddress)) {
            _tmpAddress = ""
          } else {
            _tmpAddress = _stmt.getText(_columnIndexOfAddress)
          }
          val _tmpAddressID: String
          if (_stmt.isNull(_columnIndexOfAddressId)) {
            _tmpAddressID = ""
          } else {
            _tmpAddressID = _stmt.getText(_columnIndexOfAddressId)
          }
          val _tmpAttention: String
          if (_stmt.isNull(_columnIndexOfAttention)) {
            _tmpAttention = ""
          } else {
            _tmpAttention = _stmt.getText(_columnIndexOfAttention)
          }
          val _tmpCity: String
          if (_stmt.isNull(_columnIndexOfCity)) {
            _tmpCity = ""
          } else {
            _tmpCity = _stmt.getText(_columnIndexOfCity)
          }
          val _tmpCompanyName: String
          if (_stmt.isNull(_columnIndexOfCompanyName)) {
            _tmpCompanyName = ""
          } else {
            _tmpCompanyName = _stmt.getText(_columnIndexOfCompanyName)
          }
          val _tmpCountry: String
          if (_stmt.isNull(_columnIndexOfCountry)) {
            _tmpCountry = ""
          } else {
            _tmpCountry = _stmt.getText(_columnIndexOfCountry)
          }
          val _tmpCountryCode: String
          if (_stmt.isNull(_columnIndexOfCountryCode)) {
            _tmpCountryCode = ""
          } else {
            _tmpCountryCode = _stmt.getText(_columnIndexOfCountryCode)
          }
          val _tmpFax: String
          if (_stmt.isNull(_columnIndexOfFax)) {
            _tmpFax = ""
          } else {
            _tmpFax = _stmt.getText(_columnIndexOfFax)
          }
          val _tmpPhone: String
          if (_stmt.isNull(_columnIndexOfPhone)) {
            _tmpPhone = ""
          } else {
            _tmpPhone = _stmt.getText(_columnIndexOfPhone)
          }
          val _tmpState: String
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmpState = ""
          } else {
            _tmpState = _stmt.getText(_columnIndexOfState)
          }
          val _tmpStateCode: String
          if (_stmt.isNull(_columnIndexOfStateCode)) {
            _tmpStateCode = ""
          } else {
            _tmpStateCode = _stmt.getText(_columnIndexOfStateCode)
          }
          val _tmpStreet2: String
          if (_stmt.isNull(_columnIndexOfStreet2)) {
            _tmpStreet2 = ""
          } else {
            _tmpStreet2 = _stmt.getText(_columnIndexOfStreet2)
          }
          val _tmpZip: String
          if (_stmt.isNull(_columnIndexOfZip)) {
            _tmpZip = ""
          } else {
            _tmpZip = _stmt.getText(_columnIndexOfZip)
          }
          val _tmpOrganizationID: String
          if (_stmt.isNull(_columnIndexOfOrganizationID)) {
            _tmpOrganizationID = ""
          } else {
            _tmpOrganizationID = _stmt.getText(_columnIndexOfOrganizationID)
          }
          val _tmpReportName: String
          if (_stmt.isNull(_columnIndexOfReportName)) {
            _tmpReportName = ""
          } else {
            _tmpReportName = _stmt.getText(_columnIndexOfReportName)
          }
          val _tmpDeletedAddressId: String?
          if (_stmt.isNull(_columnIndexOfDeletedAddressId)) {
            _tmpDeletedAddressId = null
          } else {
            _tmpDeletedAddressId = _stmt.getText(_columnIndexOfDeletedAddressId)
          }
          // Built with the same positional argument order as in the other two reading methods.
          _item = AddressCache(_tmpId,_tmpAddress,_tmpAddressID,_tmpAttention,_tmpCity,_tmpCompanyName,_tmpCountry,_tmpCountryCode,_tmpFax,_tmpPhone,_tmpState,_tmpStateCode,_tmpStreet2,_tmpZip,_tmpOrganizationID,_tmpReportName,_tmpDeletedAddressId)
          _result.add(_item)
        }
        _result
      } finally {
        // Released on every path, including when a column lookup throws.
        _stmt.close()
      }
    }
  }
}
