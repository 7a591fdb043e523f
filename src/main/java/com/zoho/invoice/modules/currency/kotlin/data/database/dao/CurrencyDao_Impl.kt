package com.zoho.invoice.modules.currency.kotlin.data.database.dao

import androidx.room.RoomDatabase

/** Room's implementation of CurrencyDao over the app's database; the DAO declares no queries. */
class CurrencyDao_Impl(private val __db: RoomDatabase) : CurrencyDao
