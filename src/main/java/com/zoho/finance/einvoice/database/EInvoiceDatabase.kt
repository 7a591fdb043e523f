/*
 * Keeps one EInvoiceDatabase per process, built on the first getInstance call and shared by every
 * later caller.
 */
package com.zoho.finance.einvoice.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import einvoice.permission.EInvoicePermissionEntity

/**
 * Room database of the e-invoicing permissions (one row per organization), at schema version 2.
 */
@Database(entities = [EInvoicePermissionEntity::class], version = 2, exportSchema = false)
abstract class EInvoiceDatabase : RoomDatabase() {
    companion object {
        @Volatile
        private var instance: EInvoiceDatabase? = null

        fun getInstance(context: Context): EInvoiceDatabase =
            instance ?: synchronized(this) {
                // Checked again under the lock so racing callers build only one database; a
                // version change without a migration drops and recreates the table.
                instance ?: Room.databaseBuilder(context.applicationContext, EInvoiceDatabase::class.java, "ZF_EInvoice.db")
                    .fallbackToDestructiveMigration().build().also { instance = it }
            }
    }
}
