package currency

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** An exchange rate of a currency (table exchange_rate). */
@Entity(tableName = "exchange_rate")
data class ExchangeRate2(
    @PrimaryKey @ColumnInfo(name = "exchange_rate_id") val exchangeRateId: String,
    @ColumnInfo(name = "organization_id") val organizationId: String?,
    @ColumnInfo(name = "currency_id") val currencyId: String?,
    @ColumnInfo(name = "base_currency_id") val baseCurrencyId: String?,
    @ColumnInfo(name = "is_current_rate") val isCurrentRate: Boolean,
    @ColumnInfo(name = "rate") val rate: String,
    @ColumnInfo(name = "rate_formatted") val rateFormatted: String?,
    @ColumnInfo(name = "effective_date") val effectiveDate: String?,
    @ColumnInfo(name = "effective_date_formatted") val effectiveDateFormatted: String?
)
