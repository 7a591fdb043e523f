/*
 * Concrete CustomModuleDatabase that connects each abstract DAO getter to a DAO instance built
 * lazily against this database. It also gives Room the table list, the open delegate, the
 * invalidation tracker and the migration and converter metadata. The same six table names appear
 * in clearAllTables and createInvalidationTracker, so a new entity table has to be added to both:
 * otherwise it is not emptied on clear and not observed for changes. No auto-migrations,
 * auto-migration specs or type converters are declared.
 */
package com.zoho.finance.module.custommodule.database

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegateMarker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import com.zoho.finance.module.custommodule.common.paging.CustomModuleRemoteKeysDao
import com.zoho.finance.module.custommodule.common.paging.CustomModuleRemoteKeysDao_Impl
import com.zoho.finance.module.custommodule.details.commentrepo.CommentDao
import com.zoho.finance.module.custommodule.details.commentrepo.CommentDetailsDaoImpl
import creationdraft.CreationDraftDao
import creationdraft.CreationDraftDao_Impl
import custommodule.CustomModuleRecordDao
import custommodule.CustomModuleRecordDao_Impl
import custommodule.CustomViewDao
import custommodule.CustomViewDao_Impl
import app.detailcache.DetailCacheDao
import app.detailcache.DetailCacheDaoImpl
import kotlin.reflect.KClass
import opendelegate.CustomModuleOpenDelegate

@StabilityInferred(parameters = 0)
class CustomModuleDatabase_Impl : CustomModuleDatabase() {
    /**
     * Each DAO is built on first use and then reused, so repeated getter calls on one database
     * object return the same DAO instance.
     */
    private val _customModuleRecordsDao by lazy {
        CustomModuleRecordDao_Impl(this)
    }

    private val _remoteKeysDao by lazy {
        CustomModuleRemoteKeysDao_Impl(this)
    }

    private val _customViewDao by lazy {
        CustomViewDao_Impl(this)
    }
    private val _commentDetailsDao by lazy {
        CommentDetailsDaoImpl(this)
    }
    private val _detailCacheDao by lazy {
        DetailCacheDaoImpl(this)
    }
    private val _creationDraftDao by lazy {
        CreationDraftDao_Impl(this)
    }

    /**
     * The false argument tells performClear that the tables have no foreign keys, so no
     * foreign-key deferral is set up while the listed tables are emptied. The tables themselves
     * remain.
     */
    override fun clearAllTables() {
        super.performClear(
            false,
            "custom_module_records",
            "remote_keys",
            "cm_custom_views",
            "comment_details",
            "cm_detail_cache",
            "cm_creation_draft"
        )
    }

    /**
     * The two empty maps declare no shadow tables and no views, so only the six named tables are
     * tracked for writes that notify observers.
     */
    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(
            this,
            mutableMapOf<String, String>(),
            mutableMapOf<String, Set<String>>(),
            "custom_module_records",
            "remote_keys",
            "cm_custom_views",
            "comment_details",
            "cm_detail_cache",
            "cm_creation_draft"
        )

    /**
     * Room uses the returned delegate when the database file is opened.
     */
    override fun createOpenDelegate(): RoomOpenDelegateMarker =
        CustomModuleOpenDelegate(this)

    /**
     * Public wrapper around the base class's internal tracker setup, for callers that hold a raw
     * SQLiteConnection.
     */
    fun initInvalidationTracker(connection: SQLiteConnection) = internalInitInvalidationTracker(connection)

    /**
     * An empty list: every schema change beyond version 2 relies on the destructive fallback set
     * in the builder.
     */
    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
            AutoMigrationSpec>): List<Migration> = mutableListOf()

    override fun getRequiredAutoMigrationSpecClasses():
            Set<KClass<out AutoMigrationSpec>> = mutableSetOf()

    /**
     * Each DAO maps to an empty list, meaning none of them needs a type converter instance
     * supplied to the database.
     */
    override fun getRequiredTypeConverterClasses(): Map<KClass<out Any>, List<KClass<out Any>>> {
        val _typeConvertersMap = mutableMapOf<KClass<out Any>, List<KClass<out Any>>>()
        _typeConvertersMap.put(CustomModuleRecordDao::class, emptyList())
        _typeConvertersMap.put(CustomModuleRemoteKeysDao::class, emptyList())
        _typeConvertersMap.put(CustomViewDao::class, emptyList())
        _typeConvertersMap.put(CommentDao::class, emptyList())
        _typeConvertersMap.put(DetailCacheDao::class, emptyList())
        _typeConvertersMap.put(CreationDraftDao::class, emptyList())

        return _typeConvertersMap
    }

    /**
     * Each getter returns its lazy field, so the first call is the one that constructs the DAO.
     */
    override fun getCustomModuleRecordsDao(): CustomModuleRecordDao = _customModuleRecordsDao

    override fun getRemoteKeysDao(): CustomModuleRemoteKeysDao = _remoteKeysDao



    override fun getCreationDraftDao(): CreationDraftDao =_creationDraftDao
    override fun getCommentDetailsDao(): CommentDao =_commentDetailsDao
    override fun getDetailCacheDao(): DetailCacheDao =_detailCacheDao
    override fun getCustomViewDao(): CustomViewDao =_customViewDao

    companion object {
        /** The schema version of @Database on CustomModuleDatabase; its DAO lambdas read it first. */
        const val VERSION: Int = 2
    }
}
