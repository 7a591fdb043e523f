package entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** An expense account (table expense_account). */
@Entity(tableName = "expense_account")
data class ExpenseAccount(
    @ColumnInfo(name = "organizationID") val organizationID: String,
    @PrimaryKey @ColumnInfo(name = "account_id") val accountId: String,
    @ColumnInfo(name = "account_name") val accountName: String,
    @ColumnInfo(name = "account_type") val accountType: String?,
    @ColumnInfo(name = "account_type_formatted") val accountTypeFormatted: String?,
    @ColumnInfo(name = "disable_tax") val disableTax: Boolean,
    @ColumnInfo(name = "is_mileage") val isMileage: Boolean
)
