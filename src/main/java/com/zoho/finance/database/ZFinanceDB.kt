package com.zoho.finance.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import app.location.dao.LocationDao
import search.SearchDao

/**
 * The finance library's own database: recorded locations of mileage tracking, and the search and
 * autocomplete caches. One instance serves the whole process.
 */
abstract class ZFinanceDB : RoomDatabase() {
    abstract fun getSearchDao(): SearchDao

    abstract fun getLocationDao(): LocationDao

    /** Lets the open delegate hook each new connection into the invalidation tracker. */
    fun initInvalidationTracker(connection: SQLiteConnection) = internalInitInvalidationTracker(connection)

    companion object {
        @Volatile
        private var instance: ZFinanceDB? = null

        fun getInstance(context: Context): ZFinanceDB =
            instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(context.applicationContext, ZFinanceDB::class.java, "zf_finance.db")
                    .fallbackToDestructiveMigration()
                    .build()
                    .also { instance = it }
            }
    }
}
