package currency

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** A currency of the organisation with its latest exchange rate (table currency). */
@Entity(tableName = "currency")
data class OrganizationCurrency(
    @ColumnInfo(name = "organizationID") val organizationID: String,
    @PrimaryKey @ColumnInfo(name = "currency_id") val currencyId: String,
    @ColumnInfo(name = "currency_code") val currencyCode: String?,
    @ColumnInfo(name = "currency_symbol") val currencySymbol: String?,
    @ColumnInfo(name = "currency_name") val currencyName: String?,
    @ColumnInfo(name = "currency_name_formatted") val currencyNameFormatted: String?,
    @ColumnInfo(name = "currency_format") val currencyFormat: String?,
    @ColumnInfo(name = "price_precision") val pricePrecision: Int?,
    @ColumnInfo(name = "is_base_currency") val isBaseCurrency: Boolean,
    @ColumnInfo(name = "is_auto_exchange_rate_enabled") val isAutoExchangeRateEnabled: Boolean,
    @ColumnInfo(name = "exchange_rate") val exchangeRate: String?,
    @ColumnInfo(name = "effective_date") val effectiveDate: String?,
    @ColumnInfo(name = "effective_date_formatted") val effectiveDateFormatted: String?
)
