package com.zoho.invoice.modules.currency.kotlin.data.database.dao

/** The organisation's currencies in the app's Room database; its queries are reached through the database's implementation. */
interface CurrencyDao
