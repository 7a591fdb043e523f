/*
 * Reads and writes rows of account_list_entity as ChartOfAccountListItem objects for callers of
 * AddressDetailsView. Each read prepares a statement on a connection supplied by
 * performSuspending, binds its one text argument and steps through the rows. Nullable text columns
 * become null, and the standalone flag is turned from an integer into a Boolean. The statement is
 * then closed in a finally block. Writes go through one upsert adapter built from this package's
 * insert and update adapters, so all three must agree on column order and on account_id as the
 * key.
 */
package accounts.storage

import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import chartofaccounts.ChartOfAccountListItem

class AccountListDao(private val database: RoomDatabase) : AddressDetailsView {

    // Inserts new rows and updates existing ones by account_id
    private val upsertAdapter = EntityUpsertAdapter(AccountListInsertAdapter(), AccountListUpdateAdapter())

    /**
     * Returns every account whose account_group equals currentTabText exactly; no match gives an
     * empty list, not null.
     */
    override suspend fun getAccounts(currentTabText: String): List<ChartOfAccountListItem> {
        // The flags request a read-only connection with no transaction; the block's value becomes
        // the method's result.
        return performSuspending(database, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM account_list_entity WHERE account_group = ?")
            try {
                _stmt.bindText(1, currentTabText)
                buildList {
                    while (_stmt.step()) {
                        // Column 0 has no null check, so account_id is treated as never null.
                        // Column 6 is true for any nonzero value, for example 1 or 2, and column 9
                        // keeps only the low 32 bits of the stored long.
                        val _item: ChartOfAccountListItem =
                            ChartOfAccountListItem(
                                _stmt.getText(0),
                                if (_stmt.isNull(1)) null else _stmt.getText(1),
                                if (_stmt.isNull(2)) null else _stmt.getText(2),
                                if (_stmt.isNull(3)) null else _stmt.getText(3),
                                if (_stmt.isNull(4)) null else _stmt.getText(4),
                                if (_stmt.isNull(5)) null else _stmt.getText(5),
                                _stmt.getLong(6).toInt() != 0,
                                if (_stmt.isNull(7)) null else _stmt.getText(7),
                                if (_stmt.isNull(8)) null else _stmt.getText(8),
                                _stmt.getLong(9).toInt()
                            )
                        add(_item)
                    }
                }
            } finally {
                // Runs even when a read or the constructor throws, so the statement is always
                // released.
                _stmt.close()
            }
        }
    }

    /**
     * Runs on a writable connection inside one transaction, so all rows in the list are written
     * together; an empty list writes nothing.
     */
    override suspend fun upsertAccounts(accounts: List<ChartOfAccountListItem>) {
        performSuspending(database, false, true) { _connection ->
            upsertAdapter.upsert(_connection, accounts)
        }
    }

    /**
     * Returns null when no row matches. Only the first row is read, which is enough when
     * account_id is unique, as the update adapter's WHERE clause treats it.
     */
    override suspend fun getAccountById(accountId: String): ChartOfAccountListItem? {
        return performSuspending(database, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare("SELECT `account_list_entity`.`account_id` AS `account_id`, `account_list_entity`.`account_name` AS `account_name`, `account_list_entity`.`account_type` AS `account_type`, `account_list_entity`.`account_type_formatted` AS `account_type_formatted`, `account_list_entity`.`account_code` AS `account_code`, `account_list_entity`.`account_group` AS `account_group`, `account_list_entity`.`is_standalone_account` AS `is_standalone_account`, `account_list_entity`.`parent_account_id` AS `parent_account_id`, `account_list_entity`.`parent_account_name` AS `parent_account_name`, `account_list_entity`.`depth` AS `depth` FROM account_list_entity WHERE account_id = ?")
            try {
                _stmt.bindText(1, accountId)
                val _result: ChartOfAccountListItem?
                if (_stmt.step()) {
                    val _tmpAccountID: String
                    _tmpAccountID = _stmt.getText(0)
                    val _tmpAccountName: String?
                    if (_stmt.isNull(1)) {
                        _tmpAccountName = null
                    } else {
                        _tmpAccountName = _stmt.getText(1)
                    }
                    val _tmpAccountType: String?
                    if (_stmt.isNull(2)) {
                        _tmpAccountType = null
                    } else {
                        _tmpAccountType = _stmt.getText(2)
                    }
                    val _tmpAccountTypeFormatted: String?
                    if (_stmt.isNull(3)) {
                        _tmpAccountTypeFormatted = null
                    } else {
                        _tmpAccountTypeFormatted = _stmt.getText(3)
                    }
                    val _tmpAccountCode: String?
                    if (_stmt.isNull(4)) {
                        _tmpAccountCode = null
                    } else {
                        _tmpAccountCode = _stmt.getText(4)
                    }
                    val _tmpAccountGroup: String?
                    if (_stmt.isNull(5)) {
                        _tmpAccountGroup = null
                    } else {
                        _tmpAccountGroup = _stmt.getText(5)
                    }
                    val _tmpIsStandAloneAccount: Boolean
                    // 0 gives false and any other value gives true, matching the 1 or 0 that both
                    // adapters write.
                    val _tmp: Int = _stmt.getLong(6).toInt()
                    _tmpIsStandAloneAccount = _tmp != 0
                    val _tmpParentAccountID: String?
                    if (_stmt.isNull(7)) {
                        _tmpParentAccountID = null
                    } else {
                        _tmpParentAccountID = _stmt.getText(7)
                    }
                    val _tmpParentAccountName: String?
                    if (_stmt.isNull(8)) {
                        _tmpParentAccountName = null
                    } else {
                        _tmpParentAccountName = _stmt.getText(8)
                    }
                    val _tmpDepth: Int
                    _tmpDepth = _stmt.getLong(9).toInt()
                    _result =
                        ChartOfAccountListItem(
                            _tmpAccountID, _tmpAccountName, _tmpAccountType,
                            _tmpAccountTypeFormatted, _tmpAccountCode, _tmpAccountGroup,
                            _tmpIsStandAloneAccount, _tmpParentAccountID, _tmpParentAccountName,
                            _tmpDepth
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
}
