/*
 * Room database implementation behind ZFinanceDB: it names the five tables it owns for clearing
 * and for change tracking, supplies ZFinanceDBOpenDelegate for opening the database, and lazily
 * creates one instance of each DAO. clearAllTables and createInvalidationTracker list the same
 * five tables; a table added to only one of them would be cleared but not observed, or the other
 * way round. No automatic migrations or type converters are declared.
 */
package com.zoho.finance.database;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegateMarker;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import app.location.dao.LocationDao;
import app.location.dao.LocationDaoImpl;

import opendelegate.ZFinanceDBOpenDelegate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import search.SearchDao;
import search.SearchDaoImpl;

public final class ZFinanceDB_Impl extends ZFinanceDB {
    public static final int VERSION = 0;
    /**
     * Volatile so a DAO assigned inside the lock is seen fully built by threads that read the
     * field without locking.
     */
    public volatile LocationDaoImpl locationDao;
    public volatile SearchDaoImpl searchDao;

    @Override // androidx.room.RoomDatabase
    public final void clearAllTables() {
        // false is Room's foreign-key flag, saying no foreign-key handling is needed while the
        // tables are emptied.
        performClear(false, "zf_location_table", "search_indexing_table", "user_autocomplete_object", "default_autocomplete_object", "customer_autocomplete_object");
    }

    @Override // androidx.room.RoomDatabase
    @NonNull
    public final InvalidationTracker createInvalidationTracker() {
        // The empty maps mean no shadow tables and no views, so only these five tables raise
        // change notifications.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "zf_location_table", "search_indexing_table", "user_autocomplete_object", "default_autocomplete_object", "customer_autocomplete_object");
    }

    @Override // androidx.room.RoomDatabase
    @NonNull
    public final RoomOpenDelegateMarker createOpenDelegate() {
        return new ZFinanceDBOpenDelegate(this);
    }

    @Override // com.zoho.finance.database.ZFinanceDB
    public final SearchDao getSearchDao() {
        SearchDaoImpl searchDaoImpl;
        // Double-checked lazy creation: the unlocked read is the fast path after first use, and
        // the second check inside the lock keeps two threads from each building a DAO. The local
        // copy taken inside the lock is what gets returned.
        if (this.searchDao != null) {
            return this.searchDao;
        }
        synchronized (this) {
            if (this.searchDao == null) {
                this.searchDao = new SearchDaoImpl(this);
            }
            searchDaoImpl = this.searchDao;
        }
        return searchDaoImpl;
    }

    @Override // com.zoho.finance.database.ZFinanceDB
    public final LocationDao getLocationDao() {
        LocationDaoImpl locationDaoImpl;
        // Same double-checked pattern as getSearchDao, guarded by the same lock on this database.
        if (this.locationDao != null) {
            return this.locationDao;
        }
        synchronized (this) {
            if (this.locationDao == null) {
                this.locationDao = new LocationDaoImpl(this);
            }
            locationDaoImpl = this.locationDao;
        }
        return locationDaoImpl;
    }

    @Override // androidx.room.RoomDatabase
    @NonNull
    public final List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // A new empty list on each call: the database declares no automatic migrations.
        return new ArrayList<>();
    }

    @Override // androidx.room.RoomDatabase
    @NonNull
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override // androidx.room.RoomDatabase
    @NonNull
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // The empty lists record that neither DAO needs a type converter.
        hashMap.put(LocationDao.class, Collections.EMPTY_LIST);
        hashMap.put(SearchDao.class, Collections.EMPTY_LIST);
        return hashMap;
    }
}
