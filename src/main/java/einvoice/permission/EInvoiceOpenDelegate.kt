/*
 * Tells Room how to create, open, migrate and check the e-invoice permission database at schema
 * version 2. createAllTables makes the single e_invoice_permission table plus Room's
 * room_master_table, whose row records the identity hash that must match the one given to the base
 * class. onValidateSchema rebuilds the expected table description and compares it with what the
 * live database reports. onOpen hooks the database's invalidation tracker to the connection.
 */
package einvoice.permission

import androidx.room.RoomOpenDelegate
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

import com.zoho.finance.einvoice.database.EInvoiceDatabase_Impl

/**
 * Room database open delegate with callbacks for creation, open, and migration.
 */
internal class EInvoiceOpenDelegate(
    private val database: EInvoiceDatabase_Impl,
) : RoomOpenDelegate(
        version = 2,
        identityHash = "a3eefdc781dc2e0a1616e88969a08631",
        legacyIdentityHash = "a2c19ac960834ebea86823be94945d8f",
    ) {
    override fun createAllTables(connection: SQLiteConnection) {
        // orgId is the primary key, and both flags are stored as NOT NULL integers, which is how
        // the entity's Booleans are kept.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `e_invoice_permission` (`orgId` TEXT NOT NULL, `einvoicePush` INTEGER NOT NULL, `einvoiceCancel` INTEGER NOT NULL, PRIMARY KEY(`orgId`))",
        )
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)",
        )
        // INSERT OR REPLACE keeps a single hash row, so running creation again overwrites that row
        // rather than adding a second one. The string must equal identityHash above.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a3eefdc781dc2e0a1616e88969a08631')",
        )
    }

    override fun dropAllTables(connection: SQLiteConnection) {
        // Only the data table is dropped; room_master_table is left in place.
        connection.execSQL("DROP TABLE IF EXISTS `e_invoice_permission`")
    }

    override fun onCreate(connection: SQLiteConnection) {
    }

    override fun onOpen(connection: SQLiteConnection) {
        // Starts Room's change tracking on this connection, so queries that observe the table are
        // told about writes.
        database.initInvalidationTracker(connection)
    }

    public override fun onPreMigrate(connection: SQLiteConnection) {
        // Room's helper removes full-text-search sync triggers before any migration steps run.
        dropFtsSyncTriggers(connection)
    }

    public override fun onPostMigrate(connection: SQLiteConnection) {
    }

    public override fun onValidateSchema(
        connection: SQLiteConnection,
    ): ValidationResult {
        // Each column must match on name, declared type, NOT NULL flag and primary-key position.
        // orgId is key position 1, and the two flags have 0, meaning they are not part of the key.
        val columnsEinvoicePermission =
            mapOf(
                "orgId" to
                    TableInfo.Column(
                        name = "orgId",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 1,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                "einvoicePush" to
                    TableInfo.Column(
                        name = "einvoicePush",
                        type = "INTEGER",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
                "einvoiceCancel" to
                    TableInfo.Column(
                        name = "einvoiceCancel",
                        type = "INTEGER",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY,
                    ),
            )
        val foreignKeysEinvoicePermission = mutableSetOf<TableInfo.ForeignKey>()
        val indicesEinvoicePermission = mutableSetOf<TableInfo.Index>()
        val infoEinvoicePermission =
            TableInfo(
                name = "e_invoice_permission",
                columns = columnsEinvoicePermission,
                foreignKeys = foreignKeysEinvoicePermission,
                indices = indicesEinvoicePermission,
            )
        val existingEinvoicePermission =
            read(connection, "e_invoice_permission")
        // Any difference, such as an added column or changed nullability, fails validation and
        // returns both descriptions, so the mismatch can be read in the error.
        if (infoEinvoicePermission != existingEinvoicePermission) {
            return ValidationResult(
                isValid = false,
                expectedFoundMsg =
                    """
                    |e_invoice_permission(com.zoho.finance.einvoice.database.EInvoicePermissionEntity).
                    | Expected:
                    |""".trimMargin() + infoEinvoicePermission +
                        """
                        |
                        | Found:
                        |""".trimMargin() + existingEinvoicePermission,
            )
        }
        return ValidationResult(
            isValid = true,
            expectedFoundMsg = null,
        )
    }
}
