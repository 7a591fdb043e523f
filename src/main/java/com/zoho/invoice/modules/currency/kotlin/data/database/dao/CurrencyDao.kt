package com.zoho.invoice.modules.currency.kotlin.data.database.dao

import androidx.room.EntityUpsertAdapter
import currency.OrganizationCurrency

/** The organisation's currencies in the app's Room database; its queries are reached through the database's implementation. */
interface CurrencyDao {
    /** Writes a currency row: inserted, or updated by its currency_id when it is there. */
    val currencyUpsertAdapter: EntityUpsertAdapter<OrganizationCurrency>
}
