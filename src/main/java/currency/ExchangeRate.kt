package currency

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.math.BigDecimal

/** An exchange rate of a currency (table exchange_rate). */
@Entity(tableName = "exchange_rate")
data class ExchangeRate(
    @PrimaryKey @ColumnInfo(name = "exchange_rate_id") val exchangeRateId: String,
    @ColumnInfo(name = "organization_id") val organizationId: String?,
    @ColumnInfo(name = "currency_id") val currencyId: String?,
    @ColumnInfo(name = "base_currency_id") val exchangeRateBaseCurrencyId: String?,
    @ColumnInfo(name = "is_current_rate") val exchangeRateIsCurrentRate: Boolean,
    @ColumnInfo(name = "rate") val exchangeRateRate: BigDecimal?,
    @ColumnInfo(name = "rate_formatted") val exchangeRateRateFormatted: String?,
    @ColumnInfo(name = "effective_date") val exchangeRateEffectiveDate: String?,
    @ColumnInfo(name = "effective_date_formatted") val exchangeRateEffectiveDateFormatted: String?
)
