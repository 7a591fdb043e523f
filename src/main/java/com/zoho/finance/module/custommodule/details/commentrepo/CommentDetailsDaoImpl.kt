/*
 * Room DAO for the comment_details table. It offers suspending insert, update, status change and
 * bulk delete, a blocking single-row lookup and delete, and a paging source over all rows. Writes
 * run through performSuspending or performBlocking with a writer connection inside a transaction;
 * the lookup uses a read-only connection with no transaction. Every hand-prepared statement is
 * closed in a finally block. The insert adapter, the update adapter and getComment all handle the
 * same nineteen columns in the same order. A field added to CommentDetails therefore needs changes
 * to both adapter queries, both bind methods, and getComment's index list and constructor call.
 */
package com.zoho.finance.module.custommodule.details.commentrepo

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.finance.commentsandhistory.model.CommentDetails

@StabilityInferred(parameters = 0)
class CommentDetailsDaoImpl(
    @JvmField val database: RoomDatabase,
) : CommentDao {
    /**
     * The database every method below runs against. It is the same object as the constructor's
     * database.
     */
    private val __db: RoomDatabase = database

    /**
     * INSERT OR REPLACE adapter: inserting a CommentDetails whose key already exists replaces the
     * stored row instead of failing.
     */
    private val __insertAdapterOfCommentDetails: EntityInsertAdapter<CommentDetails> =
        CommentDetailsInsertAdapter()

    /**
     * UPDATE OR ABORT adapter keyed on comment_id. Updating a comment that is not stored changes
     * no rows and raises no error.
     */
    private val __updateAdapterOfCommentDetails: EntityDeleteOrUpdateAdapter<CommentDetails> =
        CommentDetailsUpdateAdapter()

    /**
     * Runs the insert on a writer connection inside a transaction, suspending the caller instead
     * of blocking its thread.
     */
    override suspend fun insert(commentDetails: CommentDetails) {
        performSuspending(__db, false, true) { _connection ->
            __insertAdapterOfCommentDetails.insert(_connection,
                commentDetails)
        }
    }

    /**
     * handle runs the update statement once for this entity. The SET values come from the entity,
     * and the entity's own comment_id selects the row.
     */
    override suspend fun update(commentDetails: CommentDetails) {
        performSuspending(__db, false, true) { _connection ->
            __updateAdapterOfCommentDetails.handle(_connection, commentDetails)
        }
    }

    /**
     * Builds a paging source over the whole table. The query has no ORDER BY, so row order is
     * whatever SQLite returns. The tables-used array names comment_details as the only table the
     * query reads.
     */
    override fun getAllComments(): CommentPagingSource {
        val _tablesUsed: Array<String> = arrayOf("comment_details")
        val _statement: RoomRawQuery = RoomRawQuery("SELECT * FROM comment_details")
        return CommentPagingSource(_statement, this, __db, _tablesUsed)
    }

    /**
     * Blocking, read-only lookup by comment_id that returns the first matching row, or null when
     * none matches. It runs on the calling thread. The builder shown does not enable main-thread
     * queries, so Room rejects this call on the main thread.
     */
    override fun getComment(commentId: String): CommentDetails? {
        val _sql: String = "SELECT * FROM comment_details WHERE comment_id = ?"
        return performBlocking(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            // The statement is closed in finally, so it is released even when a column lookup or a
            // read throws.
            try {
                // SQLite parameters are 1-based: index 1 is the single placeholder for comment_id.
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, commentId)
                // Every column index is resolved by name before stepping. getColumnIndexOrThrow
                // throws if the result lacks that column, which happens if the table schema and
                // these names drift apart.
                val _columnIndexOfCommentId: Int = getColumnIndexOrThrow(_stmt, "comment_id")
                val _columnIndexOfComments: Int = getColumnIndexOrThrow(_stmt, "comments")
                val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
                val _columnIndexOfHtmlFormatComment: Int =
                    getColumnIndexOrThrow(_stmt, "htmlFormatComment")
                val _columnIndexOfCommentedById: Int =
                    getColumnIndexOrThrow(_stmt, "commented_by_id")
                val _columnIndexOfCommentedByZuid: Int =
                    getColumnIndexOrThrow(_stmt, "commented_by_zuid")
                val _columnIndexOfCommentedBy: Int = getColumnIndexOrThrow(_stmt, "commented_by")
                val _columnIndexOfDateFormatted: Int =
                    getColumnIndexOrThrow(_stmt, "date_formatted")
                val _columnIndexOfPhotoUrl: Int = getColumnIndexOrThrow(_stmt, "photo_url")
                val _columnIndexOfEntityId: Int = getColumnIndexOrThrow(_stmt, "entity_id")
                val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                val _columnIndexOfLineItemId: Int = getColumnIndexOrThrow(_stmt, "line_item_id")
                val _columnIndexOfCommentType: Int = getColumnIndexOrThrow(_stmt, "comment_type")
                val _columnIndexOfOperationType: Int = getColumnIndexOrThrow(_stmt, "operation_type")
                val _columnIndexOfTransactionType: Int =
                    getColumnIndexOrThrow(_stmt, "transaction_type")
                val _columnIndexOfShowRetryOption: Int =
                    getColumnIndexOrThrow(_stmt, "showRetryOption")
                val _columnIndexOfLoadingWhileDeleteingComments: Int =
                    getColumnIndexOrThrow(_stmt, "loadingWhileDeleteingComments")
                val _columnIndexOfApprovalStatus: Int =
                    getColumnIndexOrThrow(_stmt, "approval_status")
                val _columnIndexOfPreviousStatus: Int =
                    getColumnIndexOrThrow(_stmt, "previous_status")
                val _result: CommentDetails?
                if (_stmt.step()) {
                    val _tmpComment_id: String
                    // comment_id is read without a null check because it is the one text field
                    // that CommentDetails declares as a non-null String.
                    _tmpComment_id = _stmt.getText(_columnIndexOfCommentId)
                    val _tmpComments: String?
                    if (_stmt.isNull(_columnIndexOfComments)) {
                        _tmpComments = null
                    } else {
                        _tmpComments = _stmt.getText(_columnIndexOfComments)
                    }
                    val _tmpDescription: String?
                    if (_stmt.isNull(_columnIndexOfDescription)) {
                        _tmpDescription = null
                    } else {
                        _tmpDescription = _stmt.getText(_columnIndexOfDescription)
                    }
                    val _tmpHtmlFormatComment: String?
                    if (_stmt.isNull(_columnIndexOfHtmlFormatComment)) {
                        _tmpHtmlFormatComment = null
                    } else {
                        _tmpHtmlFormatComment = _stmt.getText(_columnIndexOfHtmlFormatComment)
                    }
                    val _tmpCommented_by_id: String?
                    if (_stmt.isNull(_columnIndexOfCommentedById)) {
                        _tmpCommented_by_id = null
                    } else {
                        _tmpCommented_by_id = _stmt.getText(_columnIndexOfCommentedById)
                    }
                    val _tmpCommented_by_zuid: String?
                    if (_stmt.isNull(_columnIndexOfCommentedByZuid)) {
                        _tmpCommented_by_zuid = null
                    } else {
                        _tmpCommented_by_zuid = _stmt.getText(_columnIndexOfCommentedByZuid)
                    }
                    val _tmpCommented_by: String?
                    if (_stmt.isNull(_columnIndexOfCommentedBy)) {
                        _tmpCommented_by = null
                    } else {
                        _tmpCommented_by = _stmt.getText(_columnIndexOfCommentedBy)
                    }
                    val _tmpDate_formatted: String?
                    if (_stmt.isNull(_columnIndexOfDateFormatted)) {
                        _tmpDate_formatted = null
                    } else {
                        _tmpDate_formatted = _stmt.getText(_columnIndexOfDateFormatted)
                    }
                    val _tmpPhoto_url: String?
                    if (_stmt.isNull(_columnIndexOfPhotoUrl)) {
                        _tmpPhoto_url = null
                    } else {
                        _tmpPhoto_url = _stmt.getText(_columnIndexOfPhotoUrl)
                    }
                    val _tmpEntity_id: String?
                    if (_stmt.isNull(_columnIndexOfEntityId)) {
                        _tmpEntity_id = null
                    } else {
                        _tmpEntity_id = _stmt.getText(_columnIndexOfEntityId)
                    }
                    val _tmpType: String?
                    if (_stmt.isNull(_columnIndexOfType)) {
                        _tmpType = null
                    } else {
                        _tmpType = _stmt.getText(_columnIndexOfType)
                    }
                    val _tmpLine_item_id: String?
                    if (_stmt.isNull(_columnIndexOfLineItemId)) {
                        _tmpLine_item_id = null
                    } else {
                        _tmpLine_item_id = _stmt.getText(_columnIndexOfLineItemId)
                    }
                    val _tmpComment_type: String?
                    if (_stmt.isNull(_columnIndexOfCommentType)) {
                        _tmpComment_type = null
                    } else {
                        _tmpComment_type = _stmt.getText(_columnIndexOfCommentType)
                    }
                    val _tmpOperation_type: String?
                    if (_stmt.isNull(_columnIndexOfOperationType)) {
                        _tmpOperation_type = null
                    } else {
                        _tmpOperation_type = _stmt.getText(_columnIndexOfOperationType)
                    }
                    val _tmpTransaction_type: String?
                    if (_stmt.isNull(_columnIndexOfTransactionType)) {
                        _tmpTransaction_type = null
                    } else {
                        _tmpTransaction_type = _stmt.getText(_columnIndexOfTransactionType)
                    }
                    val _tmpShowRetryOption: Boolean
                    val _tmp: Int
                    // Booleans are stored as integers. 0 reads as false and any other value as
                    // true, so 1 and 2 both give true. A NULL read through getLong yields 0 in
                    // SQLite, which becomes false.
                    _tmp = _stmt.getLong(_columnIndexOfShowRetryOption).toInt()
                    _tmpShowRetryOption = _tmp != 0
                    val _tmpLoadingWhileDeleteingComments: Boolean
                    val _tmp_1: Int
                    // Same integer-to-Boolean rule as showRetryOption, with no NULL check.
                    _tmp_1 = _stmt.getLong(_columnIndexOfLoadingWhileDeleteingComments).toInt()
                    _tmpLoadingWhileDeleteingComments = _tmp_1 != 0
                    val _tmpApproval_status: String?
                    if (_stmt.isNull(_columnIndexOfApprovalStatus)) {
                        _tmpApproval_status = null
                    } else {
                        _tmpApproval_status = _stmt.getText(_columnIndexOfApprovalStatus)
                    }
                    val _tmpPrevious_status: String?
                    if (_stmt.isNull(_columnIndexOfPreviousStatus)) {
                        _tmpPrevious_status = null
                    } else {
                        _tmpPrevious_status = _stmt.getText(_columnIndexOfPreviousStatus)
                    }
                    // Arguments follow the CommentDetails constructor order, which is also the
                    // column order the insert adapter binds.
                    _result =
                        CommentDetails(_tmpComment_id,_tmpComments,_tmpDescription,_tmpHtmlFormatComment,_tmpCommented_by_id,_tmpCommented_by_zuid,_tmpCommented_by,_tmpDate_formatted,_tmpPhoto_url,_tmpEntity_id,_tmpType,_tmpLine_item_id,_tmpComment_type,_tmpOperation_type,_tmpTransaction_type,_tmpShowRetryOption,_tmpLoadingWhileDeleteingComments,_tmpApproval_status,_tmpPrevious_status)
                } else {
                    // No matching row gives null rather than an exception.
                    _result = null
                }
                return@performBlocking _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Blocking delete inside a write transaction. Deleting an id that is not stored affects no
     * rows and does not fail.
     */
    override fun deleteComment(commentId: String) {
        val _sql: String = "DELETE FROM comment_details WHERE comment_id=?"
        return performBlocking(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, commentId)
                // A single step runs the DELETE. It produces no rows to read.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Writes the given status text into loadingWhileDeleteingComments for the row with this
     * comment_id. If no row matches, nothing changes.
     */
    override suspend fun updateStatus(commentId: String, status: String) {
        val _sql: String =
            "UPDATE comment_details SET loadingWhileDeleteingComments=? WHERE comment_id=?"
        return performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // Binding order follows the SQL: index 1 is the SET value and index 2 is the WHERE
                // id.
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, status)
                _argIndex = 2
                _stmt.bindText(_argIndex, commentId)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Removes every comment row in one write transaction. On an empty table it does nothing.
     */
    override suspend fun deleteAll() {
        val _sql: String = "DELETE FROM comment_details"
        return performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Maps a CommentDetails onto the nineteen placeholders of the INSERT OR REPLACE query, in
     * column order.
     */
    class CommentDetailsInsertAdapter : EntityInsertAdapter<CommentDetails>() {
        protected override fun createQuery(): String =
            "INSERT OR REPLACE INTO `comment_details` (`comment_id`,`comments`,`description`,`htmlFormatComment`,`commented_by_id`,`commented_by_zuid`,`commented_by`,`date_formatted`,`photo_url`,`entity_id`,`type`,`line_item_id`,`comment_type`,`operation_type`,`transaction_type`,`showRetryOption`,`loadingWhileDeleteingComments`,`approval_status`,`previous_status`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        /**
         * A nullable text field binds SQL NULL when null and its text otherwise. The two Booleans
         * bind as integers at positions 16 and 17.
         */
        protected override fun bind(statement: SQLiteStatement, entity: CommentDetails) {
            // comment_id is non-null, so it is bound directly at position 1 with no null branch.
            statement.bindText(1, entity.comment_id)
            val _tmpComments: String? = entity.comments
            if (_tmpComments == null) {
                statement.bindNull(2)
            } else {
                statement.bindText(2, _tmpComments)
            }
            val _tmpDescription: String? = entity.description
            if (_tmpDescription == null) {
                statement.bindNull(3)
            } else {
                statement.bindText(3, _tmpDescription)
            }
            val _tmpHtmlFormatComment: String? = entity.htmlFormatComment
            if (_tmpHtmlFormatComment == null) {
                statement.bindNull(4)
            } else {
                statement.bindText(4, _tmpHtmlFormatComment)
            }
            val _tmpCommented_by_id: String? = entity.commented_by_id
            if (_tmpCommented_by_id == null) {
                statement.bindNull(5)
            } else {
                statement.bindText(5, _tmpCommented_by_id)
            }
            val _tmpCommented_by_zuid: String? = entity.commented_by_zuid
            if (_tmpCommented_by_zuid == null) {
                statement.bindNull(6)
            } else {
                statement.bindText(6, _tmpCommented_by_zuid)
            }
            val _tmpCommented_by: String? = entity.commented_by
            if (_tmpCommented_by == null) {
                statement.bindNull(7)
            } else {
                statement.bindText(7, _tmpCommented_by)
            }
            val _tmpDate_formatted: String? = entity.date_formatted
            if (_tmpDate_formatted == null) {
                statement.bindNull(8)
            } else {
                statement.bindText(8, _tmpDate_formatted)
            }
            val _tmpPhoto_url: String? = entity.photo_url
            if (_tmpPhoto_url == null) {
                statement.bindNull(9)
            } else {
                statement.bindText(9, _tmpPhoto_url)
            }
            val _tmpEntity_id: String? = entity.entity_id
            if (_tmpEntity_id == null) {
                statement.bindNull(10)
            } else {
                statement.bindText(10, _tmpEntity_id)
            }
            val _tmpType: String? = entity.type
            if (_tmpType == null) {
                statement.bindNull(11)
            } else {
                statement.bindText(11, _tmpType)
            }
            val _tmpLine_item_id: String? = entity.line_item_id
            if (_tmpLine_item_id == null) {
                statement.bindNull(12)
            } else {
                statement.bindText(12, _tmpLine_item_id)
            }
            val _tmpComment_type: String? = entity.comment_type
            if (_tmpComment_type == null) {
                statement.bindNull(13)
            } else {
                statement.bindText(13, _tmpComment_type)
            }
            val _tmpOperation_type: String? = entity.operation_type
            if (_tmpOperation_type == null) {
                statement.bindNull(14)
            } else {
                statement.bindText(14, _tmpOperation_type)
            }
            val _tmpTransaction_type: String? = entity.transaction_type
            if (_tmpTransaction_type == null) {
                statement.bindNull(15)
            } else {
                statement.bindText(15, _tmpTransaction_type)
            }
            // true binds 1 and false binds 0, which getComment's non-zero test turns back into the
            // same Boolean.
            val _tmp: Int = if (entity.showRetryOption) 1 else 0
            statement.bindLong(16, _tmp.toLong())
            val _tmp_1: Int = if (entity.loadingWhileDeleteingComments) 1 else 0
            statement.bindLong(17, _tmp_1.toLong())
            val _tmpApproval_status: String? = entity.approval_status
            if (_tmpApproval_status == null) {
                statement.bindNull(18)
            } else {
                statement.bindText(18, _tmpApproval_status)
            }
            val _tmpPrevious_status: String? = entity.previous_status
            if (_tmpPrevious_status == null) {
                statement.bindNull(19)
            } else {
                statement.bindText(19, _tmpPrevious_status)
            }
        }
    }

    /**
     * Binds nineteen SET values plus one WHERE key, twenty placeholders in total.
     */
    class CommentDetailsUpdateAdapter : EntityDeleteOrUpdateAdapter<CommentDetails>() {
        protected override fun createQuery(): String =
            "UPDATE OR ABORT `comment_details` SET `comment_id` = ?,`comments` = ?,`description` = ?,`htmlFormatComment` = ?,`commented_by_id` = ?,`commented_by_zuid` = ?,`commented_by` = ?,`date_formatted` = ?,`photo_url` = ?,`entity_id` = ?,`type` = ?,`line_item_id` = ?,`comment_type` = ?,`operation_type` = ?,`transaction_type` = ?,`showRetryOption` = ?,`loadingWhileDeleteingComments` = ?,`approval_status` = ?,`previous_status` = ? WHERE `comment_id` = ?"

        /**
         * Positions 1 to 19 are bound exactly as in the insert adapter.
         */
        protected override fun bind(statement: SQLiteStatement, entity: CommentDetails) {
            statement.bindText(1, entity.comment_id)
            val _tmpComments: String? = entity.comments
            if (_tmpComments == null) {
                statement.bindNull(2)
            } else {
                statement.bindText(2, _tmpComments)
            }
            val _tmpDescription: String? = entity.description
            if (_tmpDescription == null) {
                statement.bindNull(3)
            } else {
                statement.bindText(3, _tmpDescription)
            }
            val _tmpHtmlFormatComment: String? = entity.htmlFormatComment
            if (_tmpHtmlFormatComment == null) {
                statement.bindNull(4)
            } else {
                statement.bindText(4, _tmpHtmlFormatComment)
            }
            val _tmpCommented_by_id: String? = entity.commented_by_id
            if (_tmpCommented_by_id == null) {
                statement.bindNull(5)
            } else {
                statement.bindText(5, _tmpCommented_by_id)
            }
            val _tmpCommented_by_zuid: String? = entity.commented_by_zuid
            if (_tmpCommented_by_zuid == null) {
                statement.bindNull(6)
            } else {
                statement.bindText(6, _tmpCommented_by_zuid)
            }
            val _tmpCommented_by: String? = entity.commented_by
            if (_tmpCommented_by == null) {
                statement.bindNull(7)
            } else {
                statement.bindText(7, _tmpCommented_by)
            }
            val _tmpDate_formatted: String? = entity.date_formatted
            if (_tmpDate_formatted == null) {
                statement.bindNull(8)
            } else {
                statement.bindText(8, _tmpDate_formatted)
            }
            val _tmpPhoto_url: String? = entity.photo_url
            if (_tmpPhoto_url == null) {
                statement.bindNull(9)
            } else {
                statement.bindText(9, _tmpPhoto_url)
            }
            val _tmpEntity_id: String? = entity.entity_id
            if (_tmpEntity_id == null) {
                statement.bindNull(10)
            } else {
                statement.bindText(10, _tmpEntity_id)
            }
            val _tmpType: String? = entity.type
            if (_tmpType == null) {
                statement.bindNull(11)
            } else {
                statement.bindText(11, _tmpType)
            }
            val _tmpLine_item_id: String? = entity.line_item_id
            if (_tmpLine_item_id == null) {
                statement.bindNull(12)
            } else {
                statement.bindText(12, _tmpLine_item_id)
            }
            val _tmpComment_type: String? = entity.comment_type
            if (_tmpComment_type == null) {
                statement.bindNull(13)
            } else {
                statement.bindText(13, _tmpComment_type)
            }
            val _tmpOperation_type: String? = entity.operation_type
            if (_tmpOperation_type == null) {
                statement.bindNull(14)
            } else {
                statement.bindText(14, _tmpOperation_type)
            }
            val _tmpTransaction_type: String? = entity.transaction_type
            if (_tmpTransaction_type == null) {
                statement.bindNull(15)
            } else {
                statement.bindText(15, _tmpTransaction_type)
            }
            // Booleans become 1 or 0, as in the insert adapter.
            val _tmp: Int = if (entity.showRetryOption) 1 else 0
            statement.bindLong(16, _tmp.toLong())
            val _tmp_1: Int = if (entity.loadingWhileDeleteingComments) 1 else 0
            statement.bindLong(17, _tmp_1.toLong())
            val _tmpApproval_status: String? = entity.approval_status
            if (_tmpApproval_status == null) {
                statement.bindNull(18)
            } else {
                statement.bindText(18, _tmpApproval_status)
            }
            val _tmpPrevious_status: String? = entity.previous_status
            if (_tmpPrevious_status == null) {
                statement.bindNull(19)
            } else {
                statement.bindText(19, _tmpPrevious_status)
            }
            // Position 20 is the WHERE comment_id placeholder. It receives the same value as
            // position 1, so the row keeps its id through the update.
            statement.bindText(20, entity.comment_id)
        }
    }
}
