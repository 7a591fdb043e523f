/*
 * Writes the organisation's currencies into Room's `currency` table through one upsert adapter
 * made of an insert half and an update half. Room's upsert adapter runs the insert first and, when
 * a unique key conflicts, runs the update instead. Both halves bind the same 13 values through
 * bindCurrency, in the order COLUMNS names them. The update also binds the currency_id as a 14th
 * parameter for its WHERE clause.
 */
package com.zoho.invoice.modules.currency.kotlin.data.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import currency.OrganizationCurrency

/**
 * The INSERT and the UPDATE share this list, and parameters are bound by position, so its order
 * must match the values list in bindCurrency.
 */
private const val COLUMNS = "`organizationID`,`currency_id`,`currency_code`,`currency_symbol`,`currency_name`,`currency_name_formatted`," +
    "`currency_format`,`price_precision`,`is_base_currency`,`is_auto_exchange_rate_enabled`,`exchange_rate`,`effective_date`,`effective_date_formatted`"

/** Room's implementation of CurrencyDao over the app's database. */
class CurrencyDao_Impl(private val __db: RoomDatabase) : CurrencyDao {
    override val currencyUpsertAdapter = EntityUpsertAdapter(
        object : EntityInsertAdapter<OrganizationCurrency>() {
            // The 13 placeholders line up with the 13 names in COLUMNS.
            override fun createQuery() = "INSERT INTO `currency` ($COLUMNS) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)"
            override fun bind(statement: SQLiteStatement, entity: OrganizationCurrency) = bindCurrency(statement, entity)
        },
        object : EntityDeleteOrUpdateAdapter<OrganizationCurrency>() {
            // Splitting COLUMNS at its commas yields its 13 quoted names, and each becomes "`name`
            // = ?". Placeholders 1 to 13 are therefore the new values and 14 is the row's key.
            override fun createQuery() = "UPDATE `currency` SET " + COLUMNS.split(",").joinToString(",") { "$it = ?" } + " WHERE `currency_id` = ?"
            override fun bind(statement: SQLiteStatement, entity: OrganizationCurrency) {
                bindCurrency(statement, entity)
                // Position 14 is the WHERE `currency_id` = ? that follows the 13 SET placeholders.
                statement.bindText(14, entity.currencyId)
            }
        },
    )
}

/** Binds the 13 columns in COLUMNS' order; null stays SQL NULL. */
private fun bindCurrency(statement: SQLiteStatement, c: OrganizationCurrency) {
    // This order is the order of COLUMNS. Moving an entry here without moving it there writes that
    // value into another column.
    val values = listOf(c.organizationID, c.currencyId, c.currencyCode, c.currencySymbol, c.currencyName, c.currencyNameFormatted,
        c.currencyFormat, c.pricePrecision, c.isBaseCurrency, c.isAutoExchangeRateEnabled, c.exchangeRate, c.effectiveDate, c.effectiveDateFormatted)
    // Statement parameters count from 1, hence i + 1: organizationID at i = 0 goes to 1, and
    // effectiveDateFormatted at i = 12 goes to 13.
    values.forEachIndexed { i, value ->
        when (value) {
            // Ints bind as longs and Booleans as 1 or 0. Any other non-null value binds as its
            // toString() text.
            null -> statement.bindNull(i + 1)
            is Int -> statement.bindLong(i + 1, value.toLong())
            is Boolean -> statement.bindLong(i + 1, if (value) 1L else 0L)
            else -> statement.bindText(i + 1, value.toString())
        }
    }
}
