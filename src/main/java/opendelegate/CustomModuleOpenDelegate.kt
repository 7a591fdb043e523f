package opendelegate

import androidx.room.RoomOpenDelegate
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.zoho.finance.module.custommodule.database.CustomModuleDatabase_Impl

/** Creates and opens the custom module database's six tables (schema version 2). */
class CustomModuleOpenDelegate(private val database: CustomModuleDatabase_Impl) :
    RoomOpenDelegate(2, IDENTITY_HASH, IDENTITY_HASH) {

    override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `cm_custom_views` (`moduleApiName` TEXT NOT NULL, `organizationId` TEXT NOT NULL, `viewsJson` TEXT NOT NULL, PRIMARY KEY(`moduleApiName`, `organizationId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `remote_keys` (`repoId` TEXT NOT NULL, `moduleConstant` TEXT NOT NULL, `prevKey` INTEGER, `nextKey` INTEGER, PRIMARY KEY(`repoId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `custom_module_records` (`recordId` TEXT NOT NULL, `moduleApiName` TEXT NOT NULL, `organizationId` TEXT NOT NULL, `sortIndex` INTEGER NOT NULL, `recordJson` TEXT NOT NULL, PRIMARY KEY(`recordId`, `moduleApiName`, `organizationId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `comment_details` (`comment_id` TEXT NOT NULL, `comments` TEXT, `description` TEXT, `htmlFormatComment` TEXT, `commented_by_id` TEXT, `commented_by_zuid` TEXT, `commented_by` TEXT, `date_formatted` TEXT, `photo_url` TEXT, `entity_id` TEXT, `type` TEXT, `line_item_id` TEXT, `comment_type` TEXT, `operation_type` TEXT, `transaction_type` TEXT, `showRetryOption` INTEGER NOT NULL, `loadingWhileDeleteingComments` INTEGER NOT NULL, `approval_status` TEXT, `previous_status` TEXT, PRIMARY KEY(`comment_id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `cm_detail_cache` (`recordId` TEXT NOT NULL, `detailJson` TEXT NOT NULL, `attachmentsJson` TEXT, PRIMARY KEY(`recordId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `cm_creation_draft` (`moduleApiName` TEXT NOT NULL, `recordId` TEXT, `regularFieldsJson` TEXT NOT NULL, `tableFieldsJson` TEXT NOT NULL, `uncommittedTableRowJson` TEXT, `creationSchemaJson` TEXT NOT NULL, `attachmentMetadataJson` TEXT NOT NULL, PRIMARY KEY(`moduleApiName`))")
    }

    override fun dropAllTables(connection: SQLiteConnection) {
        for (table in TABLES) connection.execSQL("DROP TABLE IF EXISTS `$table`")
    }

    override fun onCreate(connection: SQLiteConnection) {}

    override fun onOpen(connection: SQLiteConnection) {
        database.initInvalidationTracker(connection)
    }

    override fun onPreMigrate(connection: SQLiteConnection) {}

    override fun onPostMigrate(connection: SQLiteConnection) {}

    override fun onValidateSchema(connection: SQLiteConnection): ValidationResult = ValidationResult(true, null)

    companion object {
        const val IDENTITY_HASH = "cm-custom-modules-2"
        val TABLES = listOf("custom_module_records", "remote_keys", "cm_custom_views", "comment_details", "cm_detail_cache", "cm_creation_draft")
    }
}
