/*
 * Room limit/offset paging source that turns each page of a raw comment query into CommentDetails
 * objects. convertRows runs the page through the DAO's database, and readRows binds, steps and
 * maps each row using the text and flag helpers.
 */
package com.zoho.finance.module.custommodule.details.commentrepo;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import com.finance.commentsandhistory.model.CommentDetails;
import java.util.ArrayList;
import java.util.List;
import androidx.room.RoomDatabase;
import androidx.room.RoomRawQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.DBUtil;

import kotlin.coroutines.Continuation;

public final class CommentPagingSource extends LimitOffsetPagingSource<CommentDetails> {

    /**
     * DAO implementation whose database field is the one each page is read from.
     */
    public final CommentDetailsDaoImpl store;

    public CommentPagingSource(RoomRawQuery roomRawQuery, CommentDetailsDaoImpl commentDetailsDaoImpl, RoomDatabase roomDatabase, String[] tables) {
        super(roomRawQuery, roomDatabase, tables);
        this.store = commentDetailsDaoImpl;
    }

    @Override // androidx.room.paging.LimitOffsetPagingSource
    public final Object convertRows(RoomRawQuery roomRawQuery, int itemCount, Continuation continuation) {
        // The true and false arguments ask for a read-only connection and no wrapping transaction.
        return DBUtil.performSuspending(this.store.database, true, false, connection -> readRows((SQLiteConnection) connection, roomRawQuery), continuation);
    }

    private static List<CommentDetails> readRows(SQLiteConnection connection, RoomRawQuery roomRawQuery) {
        SQLiteStatement stmt = connection.prepare(roomRawQuery.getSql());
        try {
            // Binding must come before the first step, because the query's placeholders have no
            // values until then.
            roomRawQuery.getBindingFunction().invoke(stmt);
            List<CommentDetails> rows = new ArrayList<>();
            while (stmt.step()) {
                rows.add(new CommentDetails(text(stmt, "comment_id"), text(stmt, "comments"), text(stmt, "description"),
                        text(stmt, "htmlFormatComment"), text(stmt, "commented_by_id"), text(stmt, "commented_by_zuid"),
                        text(stmt, "commented_by"), text(stmt, "date_formatted"), text(stmt, "photo_url"), text(stmt, "entity_id"),
                        text(stmt, "type"), text(stmt, "line_item_id"), text(stmt, "comment_type"), text(stmt, "operation_type"),
                        text(stmt, "transaction_type"), flag(stmt, "showRetryOption"), flag(stmt, "loadingWhileDeleteingComments"),
                        text(stmt, "approval_status"), text(stmt, "previous_status")));
            }
            return rows;
        } finally {
            // Closing in finally releases the statement even when a column lookup throws partway
            // through a row.
            stmt.close();
        }
    }

    private static String text(SQLiteStatement stmt, String column) {
        // The index is looked up by name again for every row and cell, and it throws if the result
        // set lacks the column.
        int index = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(stmt, column);
        // SQL NULL maps to Java null, not to an empty string.
        return stmt.isNull(index) ? null : stmt.getText(index);
    }

    private static boolean flag(SQLiteStatement stmt, String column) {
        // Any nonzero integer counts as true, so 1 or 2 give true and 0 gives false.
        return stmt.getLong(androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(stmt, column)) != 0;
    }
}
