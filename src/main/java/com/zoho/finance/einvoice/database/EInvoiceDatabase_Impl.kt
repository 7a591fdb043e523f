/*
 * Room calls these overrides while building and opening the database; clearing and invalidation
 * both name only e_invoice_permission, so a new table must be added to both.
 */
package com.zoho.finance.einvoice.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegateMarker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import einvoice.permission.EInvoiceOpenDelegate
import kotlin.reflect.KClass

/** The e-invoice database as Room opens it: its one table, its open delegate and no migrations. */
class EInvoiceDatabase_Impl : EInvoiceDatabase() {
    override fun clearAllTables() {
        super.performClear(false, "e_invoice_permission")
    }

    /**
     * The empty maps mean there are no shadow tables or views, so observers hear only of changes
     * to e_invoice_permission.
     */
    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, mutableMapOf<String, String>(), mutableMapOf<String, Set<String>>(), "e_invoice_permission")

    override fun createOpenDelegate(): RoomOpenDelegateMarker = EInvoiceOpenDelegate(this)

    fun initInvalidationTracker(connection: SQLiteConnection) = internalInitInvalidationTracker(connection)

    /**
     * No auto-migrations, specs or converters are required; a schema version change falls to the
     * destructive fallback set in getInstance.
     */
    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> =
        mutableListOf()

    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = mutableSetOf()

    override fun getRequiredTypeConverterClasses(): Map<KClass<out Any>, List<KClass<out Any>>> = mutableMapOf()
}
