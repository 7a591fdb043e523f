/*
 * Describes one account type, read from JSON by Gson and cached by Room in the
 * chart_of_account_type table, keyed by id. Each row holds the type's group, its display text and
 * its formatted labels. It also holds two boolean flags that Room stores as columns beside them.
 */
package chartofaccounts

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "chart_of_account_type")
data class ChartOfAccountTypeItem(
    @SerializedName("id")
    @ColumnInfo(name = "id")
    @PrimaryKey
    val id: String,

    @SerializedName("account_group")
    @ColumnInfo(name = "account_group")
    val accountGroup: String?,

    @SerializedName("account_group_formatted")
    @ColumnInfo(name = "account_group_formatted")
    val accountGroupFormatted: String?,

    @SerializedName("can_enable_in_ze")
    @ColumnInfo(name = "can_enable_in_ze")
    val canEnableInZE: Boolean,

    @SerializedName("is_sub_account_allowed")
    @ColumnInfo(name = "is_sub_account_allowed")
    val isSubAccountAllowed: Boolean,

    @SerializedName("text")
    @ColumnInfo(name = "text")
    val text: String?,

    @SerializedName("account_type")
    @ColumnInfo(name = "account_type")
    val accountType: String?,

    @SerializedName("account_type_formatted")
    @ColumnInfo(name = "account_type_formatted")
    val accountTypeFormatted: String?
) {
    /**
     * Builds a blank type with an empty id, null text fields and both flags false; blank items
     * share the key "", so they collide as rows.
     */
    constructor() : this("", null, null, false, false, null, null, null)
}
