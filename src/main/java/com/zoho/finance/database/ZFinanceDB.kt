package com.zoho.finance.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import app.location.dao.LocationDao
import search.SearchDao

/** The finance apps' own Room database: the mileage tracking log and the search index. */
abstract class ZFinanceDB : RoomDatabase() {

    abstract val locationDao: LocationDao

    abstract val searchDao: SearchDao

    /** Lets the open delegate start the invalidation tracker once the database is open. */
    fun initInvalidationTracker(connection: SQLiteConnection) = internalInitInvalidationTracker(connection)

    companion object {
        @Volatile
        private var instance: ZFinanceDB? = null

        @JvmStatic
        fun getInstance(context: Context): ZFinanceDB =
            instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(context.applicationContext, ZFinanceDB::class.java, "zf_finance.db")
                    .build().also { instance = it }
            }
    }
}
