/*
 * Stores a custom module's records in the custom_module_records table of Room's database and reads
 * them back page by page. Inserts and deletes run as suspending write transactions through
 * DBUtil.performSuspending. Reads go through a CustomModuleRecordPagingSource built over a raw
 * query; that paging source calls back into readRecords with a connection to turn each page's rows
 * into entities. Each row holds the record id, the module API name, the organisation id, a sort
 * index and the record's JSON.
 */
package custommodule;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomRawQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import records.CustomModuleRecordEntity;

public final class CustomModuleRecordDao_Impl implements CustomModuleRecordDao {
    public final RoomDatabase database;

    /**
     * With INSERT OR REPLACE, a row that clashes with a stored row's key overwrites that row
     * instead of failing.
     */
    private final EntityInsertAdapter<CustomModuleRecordEntity> insertAdapter = new EntityInsertAdapter<CustomModuleRecordEntity>() {
        @Override
        protected String createQuery() {
            return "INSERT OR REPLACE INTO `custom_module_records` (`recordId`,`moduleApiName`,`organizationId`,`sortIndex`,`recordJson`) VALUES (?,?,?,?,?)";
        }

        @Override
        protected void bind(SQLiteStatement statement, CustomModuleRecordEntity entity) {
            // Positions 1 to 5 follow the column list in createQuery. Changing one without the
            // other binds values to the wrong columns.
            statement.bindText(1, entity.getRecordId());
            statement.bindText(2, entity.getModuleApiName());
            statement.bindText(3, entity.getOrganizationId());
            statement.bindLong(4, entity.getSortIndex());
            statement.bindText(5, entity.getRecordJson());
        }
    };

    public CustomModuleRecordDao_Impl(RoomDatabase database) {
        this.database = database;
    }

    @Override
    public Object insertRecords(java.util.ArrayList records, Continuation continuation) {
        // The flags ask for a writable connection inside a transaction, so the whole list is
        // stored together or not at all.
        return DBUtil.performSuspending(database, false, true, connection -> {
            insertAdapter.insert(connection, (Iterable<? extends CustomModuleRecordEntity>) records);
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public CustomModuleRecordPagingSource getRecords(String moduleApiName, String orgId) {
        // Rows are matched on both module and organisation and ordered by sortIndex ascending, so
        // pages come back in index order.
        RoomRawQuery query = new RoomRawQuery(
                "SELECT * FROM custom_module_records WHERE moduleApiName = ? AND organizationId = ? ORDER BY sortIndex ASC",
                statement -> {
                    statement.bindText(1, moduleApiName);
                    statement.bindText(2, orgId);
                    return Unit.INSTANCE;
                });
        return new CustomModuleRecordPagingSource(query, this, database, new String[]{"custom_module_records"});
    }

    @Override
    public Object deleteByModule(String moduleApiName, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(database, false, true, connection -> {
            // Only moduleApiName is matched, so this removes the module's records for every
            // organisation.
            SQLiteStatement stmt = connection.prepare("DELETE FROM custom_module_records WHERE moduleApiName = ?");
            try {
                stmt.bindText(1, moduleApiName);
                stmt.step();
                return Unit.INSTANCE;
            } finally {
                stmt.close();
            }
        }, continuation);
    }

    /** The rows of a page query, in order. */
    static List<CustomModuleRecordEntity> readRecords(SQLiteConnection connection, RoomRawQuery query) {
        // The query's own binding function fills in its arguments before stepping. Each column is
        // then found by name, and sortIndex is read as a long and narrowed to int. The finally
        // block closes the statement even when getColumnIndexOrThrow throws on a missing column.
        SQLiteStatement stmt = connection.prepare(query.getSql());
        try {
            query.getBindingFunction().invoke(stmt);
            List<CustomModuleRecordEntity> rows = new ArrayList<>();
            while (stmt.step()) {
                rows.add(new CustomModuleRecordEntity(
                        stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "recordId")),
                        stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "moduleApiName")),
                        stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "organizationId")),
                        (int) stmt.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "sortIndex")),
                        stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "recordJson"))));
            }
            return rows;
        } finally {
            stmt.close();
        }
    }
}
