/*
 * Describes one account in a chart of accounts. Gson reads it from JSON and Room stores it in the
 * account_list_entity table, keyed by account_id. Each field uses the same snake_case name as both
 * JSON key and column name, so a server object maps straight onto a row. The parent id, parent
 * name and depth fields record where the account sits below another account.
 */
package chartofaccounts

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "account_list_entity")
data class ChartOfAccountListItem(

    @SerializedName("account_id")
    @ColumnInfo(name = "account_id")
    @PrimaryKey
    val accountID: String,

    @SerializedName("account_name")
    @ColumnInfo(name = "account_name")
    val accountName: String?,

    @SerializedName("account_type")
    @ColumnInfo(name = "account_type")
    val accountType: String?,

    @SerializedName("account_type_formatted")
    @ColumnInfo(name = "account_type_formatted")
    val accountTypeFormatted: String?,

    @SerializedName("account_code")
    @ColumnInfo(name = "account_code")
    val accountCode: String?,

    @SerializedName("account_group")
    @ColumnInfo(name = "account_group")
    val accountGroup: String?,

    @SerializedName("is_standalone_account")
    @ColumnInfo(name = "is_standalone_account")
    val isStandAloneAccount: Boolean,

    @SerializedName("parent_account_id")
    @ColumnInfo(name = "parent_account_id")
    val parentAccountID: String?,

    @SerializedName("parent_account_name")
    @ColumnInfo(name = "parent_account_name")
    val parentAccountName: String?,

    @SerializedName("depth")
    @ColumnInfo(name = "depth")
    val depth: Int
) {
    /**
     * Builds a blank item with an empty id, all optional fields null, the flag false and depth 0;
     * because every such item has the primary key "", storing two of them targets the same row.
     */
    constructor() : this("", null, null, null, null, null, false, null, null, 0)

    // Returns a new item holding the same values as this one.
    fun duplicate(): ChartOfAccountListItem {
        // Arguments are passed by name, so their order can differ from the constructor's without
        // swapping values; the result equals what copy() with no arguments would give.
        return ChartOfAccountListItem(
            accountID = accountID,
            accountName = accountName,
            accountCode = accountCode,
            accountGroup = accountGroup,
            accountType = accountType,
            accountTypeFormatted = accountTypeFormatted,
            isStandAloneAccount = isStandAloneAccount,
            parentAccountID = parentAccountID,
            parentAccountName = parentAccountName,
            depth = depth
        )
    }
}
