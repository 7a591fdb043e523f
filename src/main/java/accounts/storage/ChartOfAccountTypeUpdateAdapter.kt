/*
 * Binds a ChartOfAccountTypeItem to an UPDATE of all eight columns of chart_of_account_type,
 * matched by id, and acts as the update half of ChartOfAccountTypeDao's upsert. Placeholders 1 to
 * 8 repeat the insert adapter's order, and placeholder 9 selects the row.
 */
package accounts.storage

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import chartofaccounts.ChartOfAccountTypeItem

class ChartOfAccountTypeUpdateAdapter :
    EntityDeleteOrUpdateAdapter<ChartOfAccountTypeItem>() {

    /**
     * id is both set and matched to the same value. For id "T1" the row keeps its key and only the
     * other seven columns change; if no row has that id, nothing is updated.
     */
    override fun createQuery(): String =
        "UPDATE `chart_of_account_type` SET `id` = ?,`account_group` = ?,`account_group_formatted` = ?,`can_enable_in_ze` = ?,`is_sub_account_allowed` = ?,`text` = ?,`account_type` = ?,`account_type_formatted` = ? WHERE `id` = ?"

    override fun bind(statement: SQLiteStatement, entity: ChartOfAccountTypeItem) {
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
        // Flags are stored as 1 or 0, as in the insert adapter.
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
        // WHERE clause key
        statement.bindText(9, entity.id)
    }
}
