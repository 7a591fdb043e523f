/*
 * Binds a ChartOfAccountListItem to an UPDATE of every column in account_list_entity, matched by
 * account_id, and acts as the update half of AccountListDao's upsert. Placeholders 1 to 10 bind
 * the same fields in the same order as the insert adapter, and placeholder 11 selects the row.
 */
package accounts.storage

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import chartofaccounts.ChartOfAccountListItem

class AccountListUpdateAdapter : EntityDeleteOrUpdateAdapter<ChartOfAccountListItem>() {

    /**
     * account_id is both set and matched to the same value. For an entity with accountID "A1" the
     * statement is SET account_id = 'A1', ... WHERE account_id = 'A1', so the key stays the same
     * and only the other nine columns change. When no row has that key, nothing is updated.
     */
    override fun createQuery(): String =
        "UPDATE `account_list_entity` SET `account_id` = ?,`account_name` = ?,`account_type` = ?,`account_type_formatted` = ?,`account_code` = ?,`account_group` = ?,`is_standalone_account` = ?,`parent_account_id` = ?,`parent_account_name` = ?,`depth` = ? WHERE `account_id` = ?"

    override fun bind(statement: SQLiteStatement, entity: ChartOfAccountListItem) {
        statement.bindText(1, entity.accountID)
        val _tmpAccountName: String? = entity.accountName
        if (_tmpAccountName == null) {
            statement.bindNull(2)
        } else {
            statement.bindText(2, _tmpAccountName)
        }
        val _tmpAccountType: String? = entity.accountType
        if (_tmpAccountType == null) {
            statement.bindNull(3)
        } else {
            statement.bindText(3, _tmpAccountType)
        }
        val _tmpAccountTypeFormatted: String? = entity.accountTypeFormatted
        if (_tmpAccountTypeFormatted == null) {
            statement.bindNull(4)
        } else {
            statement.bindText(4, _tmpAccountTypeFormatted)
        }
        val _tmpAccountCode: String? = entity.accountCode
        if (_tmpAccountCode == null) {
            statement.bindNull(5)
        } else {
            statement.bindText(5, _tmpAccountCode)
        }
        val _tmpAccountGroup: String? = entity.accountGroup
        if (_tmpAccountGroup == null) {
            statement.bindNull(6)
        } else {
            statement.bindText(6, _tmpAccountGroup)
        }
        // Stored as 1 or 0, as in the insert adapter, so a row read back after either write gives
        // the same flag.
        val _tmp: Int = if (entity.isStandAloneAccount) 1 else 0
        statement.bindLong(7, _tmp.toLong())
        val _tmpParentAccountID: String? = entity.parentAccountID
        if (_tmpParentAccountID == null) {
            statement.bindNull(8)
        } else {
            statement.bindText(8, _tmpParentAccountID)
        }
        val _tmpParentAccountName: String? = entity.parentAccountName
        if (_tmpParentAccountName == null) {
            statement.bindNull(9)
        } else {
            statement.bindText(9, _tmpParentAccountName)
        }
        statement.bindLong(10, entity.depth.toLong())
        // WHERE clause key
        statement.bindText(11, entity.accountID)
    }
}
