/*
 * Binds a ChartOfAccountListItem to a ten-column INSERT into account_list_entity and acts as the
 * insert half of AccountListDao's upsert. Placeholders 1 to 10 follow the query's column list,
 * which is also the order that AccountListDao reads by position. A change here must therefore be
 * mirrored in the query, the update adapter and both reads.
 */
package accounts.storage

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import chartofaccounts.ChartOfAccountListItem

class AccountListInsertAdapter : EntityInsertAdapter<ChartOfAccountListItem>() {

    override fun createQuery(): String =
        "INSERT INTO `account_list_entity` (`account_id`,`account_name`,`account_type`,`account_type_formatted`,`account_code`,`account_group`,`is_standalone_account`,`parent_account_id`,`parent_account_name`,`depth`) VALUES (?,?,?,?,?,?,?,?,?,?)"

    override fun bind(statement: SQLiteStatement, entity: ChartOfAccountListItem) {
        // accountID is bound with no null branch. Each nullable text field below binds SQL NULL
        // when absent, so a read returns null again rather than an empty string.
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
        // The Boolean is stored as 1 or 0, and the DAO reads any nonzero value as true, so the
        // flag survives a round trip.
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
        // depth is widened from Int to Long for binding, and the DAO narrows it back with toInt.
        statement.bindLong(10, entity.depth.toLong())
    }
}
