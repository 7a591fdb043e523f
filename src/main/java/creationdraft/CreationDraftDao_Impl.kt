/*
 * Implements CreationDraftDao over a RoomDatabase: every method runs through performSuspending,
 * the read maps a prepared SELECT column by column, and the save goes through an insert adapter.
 */
package creationdraft

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

class CreationDraftDao_Impl(private val __db: RoomDatabase) : CreationDraftDao {
    /**
     * INSERT OR REPLACE on the moduleApiName primary key means a second save for a module
     * overwrites its draft instead of failing.
     */
    private val insertAdapter = object : EntityInsertAdapter<CreationDraft>() {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `cm_creation_draft` (`moduleApiName`,`recordId`,`regularFieldsJson`,`tableFieldsJson`,`uncommittedTableRowJson`,`creationSchemaJson`,`attachmentMetadataJson`) VALUES (?,?,?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: CreationDraft) {
            statement.bindText(1, entity.moduleApiName)
            // Nullable fields bind SQL NULL when absent; positions 1 to 7 follow the column list
            // above.
            entity.recordId?.let { statement.bindText(2, it) } ?: statement.bindNull(2)
            statement.bindText(3, entity.regularFieldsJson)
            statement.bindText(4, entity.tableFieldsJson)
            entity.uncommittedTableRowJson?.let { statement.bindText(5, it) } ?: statement.bindNull(5)
            statement.bindText(6, entity.creationSchemaJson)
            statement.bindText(7, entity.attachmentMetadataJson)
        }
    }

    /**
     * The flags mean read-only with no transaction; both writes below pass the opposite and run in
     * a write transaction.
     */
    override suspend fun getDraft(moduleApiName: String): CreationDraft? = performSuspending(__db, true, false) { connection ->
        connection.prepare("SELECT * FROM cm_creation_draft WHERE moduleApiName = ? LIMIT 1").use { stmt ->
            stmt.bindText(1, moduleApiName)
            if (!stmt.step()) return@use null
            // Columns are looked up by name, so SELECT * order does not matter; a missing column
            // throws, and the !! below throw if a non-null column holds NULL.
            fun text(column: String) = getColumnIndexOrThrow(stmt, column).let { if (stmt.isNull(it)) null else stmt.getText(it) }
            CreationDraft(
                moduleApiName = text("moduleApiName")!!,
                recordId = text("recordId"),
                regularFieldsJson = text("regularFieldsJson")!!,
                tableFieldsJson = text("tableFieldsJson")!!,
                uncommittedTableRowJson = text("uncommittedTableRowJson"),
                creationSchemaJson = text("creationSchemaJson")!!,
                attachmentMetadataJson = text("attachmentMetadataJson")!!,
            )
        }
    }

    override suspend fun saveDraft(draft: CreationDraft) = performSuspending(__db, false, true) { connection ->
        insertAdapter.insert(connection, draft)
    }

    override suspend fun deleteDraft(moduleApiName: String) = performSuspending(__db, false, true) { connection ->
        connection.prepare("DELETE FROM cm_creation_draft WHERE moduleApiName = ?").use { stmt ->
            stmt.bindText(1, moduleApiName)
            stmt.step()
        }
        // Unit makes the block return Unit instead of the Boolean from step().
        Unit
    }
}
