/*
 * Binds a ChartOfAccountTypeItem to an eight-column INSERT into chart_of_account_type and acts as
 * the insert half of ChartOfAccountTypeDao's upsert. Placeholders 1 to 8 follow the query's column
 * list. Because the DAO reads by column name, only this query and the binding order must match
 * each other.
 */
package accounts.storage

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import chartofaccounts.ChartOfAccountTypeItem

class ChartOfAccountTypeInsertAdapter : EntityInsertAdapter<ChartOfAccountTypeItem>() {

    override fun createQuery(): String =
        "INSERT INTO `chart_of_account_type` (`id`,`account_group`,`account_group_formatted`,`can_enable_in_ze`,`is_sub_account_allowed`,`text`,`account_type`,`account_type_formatted`) VALUES (?,?,?,?,?,?,?,?)"

    override fun bind(statement: SQLiteStatement, entity: ChartOfAccountTypeItem) {
        // id has no null branch; each nullable text field below binds SQL NULL when absent so
        // reads return null.
        statement.bindText(1, entity.id)
        val _tmpAccountGroup: String? = entity.accountGroup
        if (_tmpAccountGroup == null) {
            statement.bindNull(2)
        } else {
            statement.bindText(2, _tmpAccountGroup)
        }
        val _tmpAccountGroupFormatted: String? = entity.accountGroupFormatted
        if (_tmpAccountGroupFormatted == null) {
            statement.bindNull(3)
        } else {
            statement.bindText(3, _tmpAccountGroupFormatted)
        }
        // Both flags are stored as 1 or 0, and the DAO reads any nonzero value back as true.
        val _tmp: Int = if (entity.canEnableInZE) 1 else 0
        statement.bindLong(4, _tmp.toLong())
        val _tmp_1: Int = if (entity.isSubAccountAllowed) 1 else 0
        statement.bindLong(5, _tmp_1.toLong())
        val _tmpText: String? = entity.text
        if (_tmpText == null) {
            statement.bindNull(6)
        } else {
            statement.bindText(6, _tmpText)
        }
        val _tmpAccountType: String? = entity.accountType
        if (_tmpAccountType == null) {
            statement.bindNull(7)
        } else {
            statement.bindText(7, _tmpAccountType)
        }
        val _tmpAccountTypeFormatted: String? = entity.accountTypeFormatted
        if (_tmpAccountTypeFormatted == null) {
            statement.bindNull(8)
        } else {
            statement.bindText(8, _tmpAccountTypeFormatted)
        }
    }
}
