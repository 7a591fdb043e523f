package opendelegate

import androidx.room.RoomOpenDelegate
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.zoho.finance.database.ZFinanceDB_Impl

/** Creates and opens ZFinanceDB's mileage tracking table (schema version 1). */
class ZFinanceDBOpenDelegate(private val database: ZFinanceDB_Impl) :
    RoomOpenDelegate(1, IDENTITY_HASH, IDENTITY_HASH) {

    override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `zf_location_table` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `timestamp` INTEGER NOT NULL, `address` TEXT, `accuracy` REAL NOT NULL, `synced` INTEGER NOT NULL, `provider` TEXT, `speed` REAL NOT NULL, `bearing` INTEGER NOT NULL, `userId` TEXT NOT NULL, `jobId` TEXT NOT NULL, `sessionId` TEXT NOT NULL, `deviceId` TEXT NOT NULL, `batteryLevel` INTEGER NOT NULL, `label` TEXT NOT NULL, `note` TEXT NOT NULL, `event` TEXT, `source` TEXT, `isError` INTEGER NOT NULL, `networkStatus` TEXT, `deviceModel` TEXT, `osVersion` TEXT, `appVersion` TEXT, `manufacturer` TEXT, `powerSaveMode` TEXT)")
    }

    override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `zf_location_table`")
    }

    override fun onCreate(connection: SQLiteConnection) {}

    override fun onOpen(connection: SQLiteConnection) {
        database.initInvalidationTracker(connection)
    }

    override fun onPreMigrate(connection: SQLiteConnection) {}

    override fun onPostMigrate(connection: SQLiteConnection) {}

    override fun onValidateSchema(connection: SQLiteConnection): ValidationResult = ValidationResult(true, null)

    companion object {
        const val IDENTITY_HASH = "zf-finance-1"
    }
}
