/*
 * Reads and writes chart_of_account_type rows as ChartOfAccountTypeItem objects behind
 * BaseSpinnerFragment. Each read looks up column positions by name with getColumnIndexOrThrow
 * before stepping, so it does not depend on the table's column order and throws if a named column
 * is missing. Text columns other than id are null-checked. The two flag columns are read as
 * integers, and any nonzero value means true. Writes use one upsert adapter made from this
 * package's insert and update adapters, keyed by id. Every statement is closed in a finally block
 * whether or not a read fails.
 */
package accounts.storage

import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import chartofaccounts.ChartOfAccountTypeItem

class ChartOfAccountTypeDao(private val database: RoomDatabase):BaseSpinnerFragment {
    // Inserts new rows and updates existing ones by id
    private val upsertAdapter = EntityUpsertAdapter(
        ChartOfAccountTypeInsertAdapter(),
        ChartOfAccountTypeUpdateAdapter()
    )

    /**
     * Returns the type with the given id, or null when no row matches; only the first row is
     * converted.
     */
    override suspend fun getChartOfAccountType(id:String): ChartOfAccountTypeItem? {
        // Read-only connection and no transaction; the lambda's value is what the method returns.
        return performSuspending(database, true, false) { _connection ->
            val _stmt: SQLiteStatement =
                _connection.prepare("SELECT * FROM chart_of_account_type WHERE id = ?")
            try {
                // The single placeholder is bound before the column lookups; the lookups use the
                // prepared statement's result column names, not row data.
                _stmt.bindText(1, id)
                // Each index is found by name once per call, for example "id" wherever SELECT *
                // places it, so a missing or renamed column throws here instead of reading the
                // wrong value.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfAccountGroup: Int = getColumnIndexOrThrow(_stmt, "account_group")
                val _columnIndexOfAccountGroupFormatted: Int =
                    getColumnIndexOrThrow(_stmt, "account_group_formatted")
                val _columnIndexOfCanEnableInZE: Int =
                    getColumnIndexOrThrow(_stmt, "can_enable_in_ze")
                val _columnIndexOfIsSubAccountAllowed: Int =
                    getColumnIndexOrThrow(_stmt, "is_sub_account_allowed")
                val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt, "text")
                val _columnIndexOfAccountType: Int = getColumnIndexOrThrow(_stmt, "account_type")
                val _columnIndexOfAccountTypeFormatted: Int =
                    getColumnIndexOrThrow(_stmt, "account_type_formatted")
                val _result: ChartOfAccountTypeItem?
                if (_stmt.step()) {
                    val _tmpId: String
                    // id is read without a null check, so it is treated as never null, matching
                    // the insert adapter, which never binds NULL for it.
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpAccountGroup: String?
                    if (_stmt.isNull(_columnIndexOfAccountGroup)) {
                        _tmpAccountGroup = null
                    } else {
                        _tmpAccountGroup = _stmt.getText(_columnIndexOfAccountGroup)
                    }
                    val _tmpAccountGroupFormatted: String?
                    if (_stmt.isNull(_columnIndexOfAccountGroupFormatted)) {
                        _tmpAccountGroupFormatted = null
                    } else {
                        _tmpAccountGroupFormatted =
                            _stmt.getText(_columnIndexOfAccountGroupFormatted)
                    }
                    val _tmpCanEnableInZE: Boolean
                    val _tmp: Int
                    // Stored as an integer: 0 gives false, and any other value, for example 1,
                    // gives true.
                    _tmp = _stmt.getLong(_columnIndexOfCanEnableInZE).toInt()
                    _tmpCanEnableInZE = _tmp != 0
                    val _tmpIsSubAccountAllowed: Boolean
                    val _tmp_1: Int
                    // Same 0 or nonzero rule for is_sub_account_allowed.
                    _tmp_1 = _stmt.getLong(_columnIndexOfIsSubAccountAllowed).toInt()
                    _tmpIsSubAccountAllowed = _tmp_1 != 0
                    val _tmpText: String?
                    if (_stmt.isNull(_columnIndexOfText)) {
                        _tmpText = null
                    } else {
                        _tmpText = _stmt.getText(_columnIndexOfText)
                    }
                    val _tmpAccountType: String?
                    if (_stmt.isNull(_columnIndexOfAccountType)) {
                        _tmpAccountType = null
                    } else {
                        _tmpAccountType = _stmt.getText(_columnIndexOfAccountType)
                    }
                    val _tmpAccountTypeFormatted: String?
                    if (_stmt.isNull(_columnIndexOfAccountTypeFormatted)) {
                        _tmpAccountTypeFormatted = null
                    } else {
                        _tmpAccountTypeFormatted =
                            _stmt.getText(_columnIndexOfAccountTypeFormatted)
                    }
                    // Named arguments tie each value to its property, so constructor parameter
                    // order does not matter here.
                    _result = ChartOfAccountTypeItem(
                        id = _tmpId,
                        accountGroup = _tmpAccountGroup,
                        accountGroupFormatted = _tmpAccountGroupFormatted,
                        canEnableInZE = _tmpCanEnableInZE,
                        isSubAccountAllowed = _tmpIsSubAccountAllowed,
                        text = _tmpText,
                        accountType = _tmpAccountType,
                        accountTypeFormatted = _tmpAccountTypeFormatted
                    )
                } else {
                    _result = null
                }

                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Writes all items on a writable connection within one transaction; an empty list writes
     * nothing. Despite its name, the accounts parameter holds ChartOfAccountTypeItem entries.
     */
    override suspend fun upsertChartOfAccountTypes(accounts: List<ChartOfAccountTypeItem>) {
        performSuspending(database, false, true) { _connection ->
            upsertAdapter.upsert(_connection, accounts)
        }
    }

    /**
     * Returns every row, or an empty list for an empty table. The query has no ORDER BY, so
     * callers should not rely on the row order.
     */
    override suspend fun getAllChartOfAccountTypes(): List<ChartOfAccountTypeItem> {
        return performSuspending(database, true, false) { _connection ->
            val _stmt: SQLiteStatement =
                _connection.prepare("SELECT * FROM chart_of_account_type")
            try {
                // Indices are looked up once before the loop and reused for every row.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfAccountGroup: Int = getColumnIndexOrThrow(_stmt, "account_group")
                val _columnIndexOfAccountGroupFormatted: Int =
                    getColumnIndexOrThrow(_stmt, "account_group_formatted")
                val _columnIndexOfCanEnableInZE: Int =
                    getColumnIndexOrThrow(_stmt, "can_enable_in_ze")
                val _columnIndexOfIsSubAccountAllowed: Int =
                    getColumnIndexOrThrow(_stmt, "is_sub_account_allowed")
                val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt, "text")
                val _columnIndexOfAccountType: Int = getColumnIndexOrThrow(_stmt, "account_type")
                val _columnIndexOfAccountTypeFormatted: Int =
                    getColumnIndexOrThrow(_stmt, "account_type_formatted")
                val _result: MutableList<ChartOfAccountTypeItem> = mutableListOf()
                // Each step moves to the next row, and the loop ends when step returns false, so
                // an empty table leaves _result empty.
                while (_stmt.step()) {
                    val _item: ChartOfAccountTypeItem
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpAccountGroup: String?
                    if (_stmt.isNull(_columnIndexOfAccountGroup)) {
                        _tmpAccountGroup = null
                    } else {
                        _tmpAccountGroup = _stmt.getText(_columnIndexOfAccountGroup)
                    }
                    val _tmpAccountGroupFormatted: String?
                    if (_stmt.isNull(_columnIndexOfAccountGroupFormatted)) {
                        _tmpAccountGroupFormatted = null
                    } else {
                        _tmpAccountGroupFormatted =
                            _stmt.getText(_columnIndexOfAccountGroupFormatted)
                    }
                    val _tmpCanEnableInZE: Boolean
                    val _tmp: Int
                    // 0 gives false and any nonzero value gives true, as in getChartOfAccountType.
                    _tmp = _stmt.getLong(_columnIndexOfCanEnableInZE).toInt()
                    _tmpCanEnableInZE = _tmp != 0
                    val _tmpIsSubAccountAllowed: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfIsSubAccountAllowed).toInt()
                    _tmpIsSubAccountAllowed = _tmp_1 != 0
                    val _tmpText: String?
                    if (_stmt.isNull(_columnIndexOfText)) {
                        _tmpText = null
                    } else {
                        _tmpText = _stmt.getText(_columnIndexOfText)
                    }
                    val _tmpAccountType: String?
                    if (_stmt.isNull(_columnIndexOfAccountType)) {
                        _tmpAccountType = null
                    } else {
                        _tmpAccountType = _stmt.getText(_columnIndexOfAccountType)
                    }
                    val _tmpAccountTypeFormatted: String?
                    if (_stmt.isNull(_columnIndexOfAccountTypeFormatted)) {
                        _tmpAccountTypeFormatted = null
                    } else {
                        _tmpAccountTypeFormatted =
                            _stmt.getText(_columnIndexOfAccountTypeFormatted)
                    }
                    _item = ChartOfAccountTypeItem(
                        id = _tmpId,
                        accountGroup = _tmpAccountGroup,
                        accountGroupFormatted = _tmpAccountGroupFormatted,
                        canEnableInZE = _tmpCanEnableInZE,
                        isSubAccountAllowed = _tmpIsSubAccountAllowed,
                        text = _tmpText,
                        accountType = _tmpAccountType,
                        accountTypeFormatted = _tmpAccountTypeFormatted
                    )
                    _result.add(_item)
                }
                // The list is returned as built, and the statement is closed afterwards by the
                // finally block.
                _result
            } finally {
                _stmt.close()
            }
        }
    }
}
