/*
 * Defines the five tables of database version 1 and how they are created, dropped and opened.
 * createAllTables builds them, and dropAllTables removes every name in TABLES. onOpen starts the
 * database's invalidation tracker on the opened connection. The create, migrate and validate hooks
 * add no further steps. The same constant is passed as both identity hashes.
 */
package opendelegate

import androidx.room.RoomOpenDelegate
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.zoho.finance.database.ZFinanceDB_Impl

/**
 * Creates and opens the five tables of ZFinanceDB. The columns are those its DAOs read and write:
 * the location rows of LocationDaoImpl, and the cached autocomplete rows.
 */
class ZFinanceDBOpenDelegate(private val database: ZFinanceDB_Impl) :
    RoomOpenDelegate(1, IDENTITY_HASH, IDENTITY_HASH) {

    override fun createAllTables(connection: SQLiteConnection) {
        // Location rows get their _id from AUTOINCREMENT. No column has a default, so each NOT
        // NULL column must be given on every insert.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `zf_location_table` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `timestamp` INTEGER NOT NULL, `address` TEXT, `accuracy` REAL NOT NULL, `synced` INTEGER NOT NULL, `provider` TEXT, `speed` REAL NOT NULL, `bearing` INTEGER NOT NULL, `userId` TEXT NOT NULL, `jobId` TEXT NOT NULL, `sessionId` TEXT NOT NULL, `deviceId` TEXT NOT NULL, `batteryLevel` INTEGER NOT NULL, `label` TEXT NOT NULL, `note` TEXT NOT NULL, `event` TEXT, `source` TEXT, `isError` INTEGER NOT NULL, `networkStatus` TEXT, `deviceModel` TEXT, `osVersion` TEXT, `appVersion` TEXT, `manufacturer` TEXT, `powerSaveMode` TEXT)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `search_indexing_table` (`id` TEXT NOT NULL, `entity` TEXT, `text` TEXT, PRIMARY KEY(`id`))")
        // amexIsEnrolled is the only column here with a default: a row inserted without it gets 0.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `user_autocomplete_object` (`id` TEXT NOT NULL, `text` TEXT, `email` TEXT, `employee_number` TEXT, `zuid` TEXT, `customer_id` TEXT, `photo_url` TEXT, `amexIsEnrolled` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))")
        // The key is the pair (id, entity), so the same id can be stored once for each entity.
        // Inserting the same pair again conflicts.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `default_autocomplete_object` (`id` TEXT NOT NULL, `entity` TEXT NOT NULL, `text` TEXT, `country` TEXT, `display_name` TEXT, `trip_name` TEXT, `destination` TEXT, `startDate` TEXT, `endDate` TEXT, `project_code` TEXT, `customer_name` TEXT, `account_name` TEXT, `description` TEXT, `amount` TEXT, `placeholder` TEXT, PRIMARY KEY(`id`, `entity`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `customer_autocomplete_object` (`id` TEXT NOT NULL, `text` TEXT, `customer_id` TEXT, `amount` TEXT, PRIMARY KEY(`id`))")
    }

    override fun dropAllTables(connection: SQLiteConnection) {
        // IF EXISTS lets a table that was never created be skipped without failing. TABLES must
        // name every table that createAllTables builds.
        for (table in TABLES) connection.execSQL("DROP TABLE IF EXISTS `$table`")
    }

    override fun onCreate(connection: SQLiteConnection) {}

    override fun onOpen(connection: SQLiteConnection) {
        // Set up on each open, so observers of these tables learn of later writes through this
        // connection.
        database.initInvalidationTracker(connection)
    }

    override fun onPreMigrate(connection: SQLiteConnection) {}

    override fun onPostMigrate(connection: SQLiteConnection) {}

    /**
     * The schema is reported valid without reading the tables, so columns are not compared on
     * open.
     */
    override fun onValidateSchema(connection: SQLiteConnection): ValidationResult = ValidationResult(true, null)

    companion object {
        // Passed to RoomOpenDelegate as both the identity hash and the legacy identity hash, with
        // version 1.
        const val IDENTITY_HASH = "zf-finance-1"
        val TABLES = listOf("zf_location_table", "search_indexing_table", "user_autocomplete_object", "default_autocomplete_object", "customer_autocomplete_object")
    }
}
