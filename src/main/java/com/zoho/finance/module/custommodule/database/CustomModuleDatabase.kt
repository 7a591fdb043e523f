/*
 * Declares the Room database that holds custom-module records, paging remote keys, custom views,
 * comment details, a detail cache and creation drafts, and hands out one shared instance through
 * getInstance. Callers reach each table through the abstract DAO getters, which the concrete
 * database subclass implements.
 */
package com.zoho.finance.module.custommodule.database

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.finance.commentsandhistory.model.CommentDetails
import com.zoho.finance.module.custommodule.common.paging.CustomModuleRemoteKeysDao
import com.zoho.finance.module.custommodule.common.paging.RemoteKey
import com.zoho.finance.module.custommodule.details.commentrepo.CommentDao
import creationdraft.CreationDraft
import creationdraft.CreationDraftDao
import custommodule.CustomModuleRecordDao
import custommodule.CustomViewDao
import app.detailcache.DetailCacheDao
import app.detailcache.DetailCacheEntity
import entity.CustomViewEntity as ContactItem
import records.CustomModuleRecordEntity

@StabilityInferred(parameters = 0)
@Database(
    entities = [ContactItem::class, RemoteKey::class, CustomModuleRecordEntity::class, CommentDetails::class, DetailCacheEntity::class, CreationDraft::class],
    version = 2,
    exportSchema = false
)
abstract class CustomModuleDatabase : RoomDatabase() {
    abstract fun getCustomModuleRecordsDao(): CustomModuleRecordDao
    abstract fun getRemoteKeysDao(): CustomModuleRemoteKeysDao
    abstract fun getCreationDraftDao(): CreationDraftDao
    abstract fun getCommentDetailsDao():CommentDao
    abstract fun getDetailCacheDao(): DetailCacheDao
    abstract fun getCustomViewDao(): CustomViewDao
    companion object {

        // For Singleton instantiation
        @Volatile
        private var instance: CustomModuleDatabase? = null

        /**
         * Double-checked locking. The unsynchronized read returns quickly once the database is
         * built, and the second read inside synchronized stops two threads that both saw null from
         * each building a database. The application context is passed so the singleton does not
         * keep an Activity alive. Because of fallbackToDestructiveMigration, opening a file at a
         * schema version with no migration to version 2 drops and recreates the tables, so all
         * cached rows are lost.
         */
        fun getInstance(context: Context): CustomModuleDatabase {
            return instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(
                    context.applicationContext,
                    CustomModuleDatabase::class.java,
                    "ZF_CustomModules.db"
                ).fallbackToDestructiveMigration().build().also { instance = it }
            }
        }
    }


}
