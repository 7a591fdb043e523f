/*
 * Reads and writes the remote_keys rows of the custom module lists through Room, with each call
 * run as a suspending database operation. insertRemoteKeys writes a whole list in one transaction,
 * getRemoteKeyByRepoId reads one row back into a RemoteKey on a read-only connection, and
 * deleteRemoteKeys removes every row of one module.
 */
package com.zoho.finance.module.custommodule.common.paging;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class CustomModuleRemoteKeysDao_Impl implements CustomModuleRemoteKeysDao {
    private final RoomDatabase database;

    /**
     * INSERT OR REPLACE means a key whose repoId, the primary key, already exists overwrites that
     * row, so storing a page's keys again is not an error.
     */
    private final EntityInsertAdapter<RemoteKey> insertAdapter = new EntityInsertAdapter<RemoteKey>() {
        @Override
        protected String createQuery() {
            return "INSERT OR REPLACE INTO `remote_keys` (`repoId`,`moduleConstant`,`prevKey`,`nextKey`) VALUES (?,?,?,?)";
        }

        @Override
        protected void bind(SQLiteStatement statement, RemoteKey entity) {
            statement.bindText(1, entity.getRepoId());
            statement.bindText(2, entity.getModuleConstant());
            // Nullable page numbers are stored as SQL NULL rather than 0; a null prevKey marks the
            // first page and a null nextKey the last.
            if (entity.getPrevKey() == null) statement.bindNull(3); else statement.bindLong(3, entity.getPrevKey());
            if (entity.getNextKey() == null) statement.bindNull(4); else statement.bindLong(4, entity.getNextKey());
        }
    };

    public CustomModuleRemoteKeysDao_Impl(RoomDatabase database) {
        this.database = database;
    }

    @Override
    public Object deleteRemoteKeys(String str, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(database, false, true, connection -> {
            // This deletes by module, not by record, so the keys of every record of that module
            // go.
            SQLiteStatement stmt = connection.prepare("DELETE FROM remote_keys WHERE moduleConstant = ?");
            try {
                stmt.bindText(1, str);
                stmt.step();
                return Unit.INSTANCE;
            } finally {
                stmt.close();
            }
        }, continuation);
    }

    @Override
    public Object getRemoteKeyByRepoId(String str, Continuation<? super RemoteKey> continuation) {
        return DBUtil.performSuspending(database, true, false, connection -> {
            SQLiteStatement stmt = connection.prepare("SELECT * FROM remote_keys WHERE repoId = ?");
            try {
                stmt.bindText(1, str);
                // Because repoId is the primary key, there is at most one row; with none, the
                // result is null.
                if (!stmt.step()) {
                    return null;
                }
                int prev = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "prevKey");
                int next = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "nextKey");
                // The stored longs are narrowed back to int, and NULL columns come back as null
                // page keys.
                return new RemoteKey(stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "repoId")),
                        stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "moduleConstant")),
                        stmt.isNull(prev) ? null : (int) stmt.getLong(prev),
                        stmt.isNull(next) ? null : (int) stmt.getLong(next));
            } finally {
                stmt.close();
            }
        }, continuation);
    }

    @Override
    public Object insertRemoteKeys(List<RemoteKey> list, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(database, false, true, connection -> {
            // The whole list is written in a single transaction, and an empty list writes nothing.
            insertAdapter.insert(connection, list);
            return Unit.INSTANCE;
        }, continuation);
    }
}
