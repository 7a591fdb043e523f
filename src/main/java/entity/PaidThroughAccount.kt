package entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** An account expenses can be paid through (table paid_through_account). */
@Entity(tableName = "paid_through_account")
data class PaidThroughAccount(
    @ColumnInfo(name = "organizationID") val organizationID: String,
    @PrimaryKey @ColumnInfo(name = "account_id") val accountId: String,
    @ColumnInfo(name = "account_name") val accountName: String,
    @ColumnInfo(name = "account_type") val accountType: String?,
    @ColumnInfo(name = "account_type_formatted") val accountTypeFormatted: String?,
    @ColumnInfo(name = "account_code") val accountCode: String?,
    @ColumnInfo(name = "currency_code") val currencyCode: String,
    @ColumnInfo(name = "currency_id") val currencyId: String,
    @ColumnInfo(name = "associated_location_ids") val associatedLocationIds: List<String>?,
    @ColumnInfo(name = "disable_tax") val disableTax: Boolean
)
