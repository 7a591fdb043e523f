/*
 * Keeps one custom-view list per module and organisation in cm_custom_views, stored as a JSON
 * string. Both methods suspend through DBUtil.performSuspending. getCustomView uses a read-only
 * connection, and saveCustomView uses a write transaction.
 */
package custommodule;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import entity.CustomViewEntity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class CustomViewDao_Impl implements CustomViewDao {
    private final RoomDatabase database;

    private final EntityInsertAdapter<CustomViewEntity> insertAdapter = new EntityInsertAdapter<CustomViewEntity>() {
        @Override
        protected String createQuery() {
            // With REPLACE, a save that clashes with a stored row's key overwrites that row rather
            // than failing.
            return "INSERT OR REPLACE INTO `cm_custom_views` (`moduleApiName`,`organizationId`,`viewsJson`) VALUES (?,?,?)";
        }

        @Override
        protected void bind(SQLiteStatement statement, CustomViewEntity entity) {
            statement.bindText(1, entity.getModuleApiName());
            statement.bindText(2, entity.getOrganizationId());
            statement.bindText(3, entity.getViewsJson());
        }
    };

    public CustomViewDao_Impl(RoomDatabase database) {
        this.database = database;
    }

    @Override
    public Object getCustomView(String moduleApiName, String orgId, Continuation<? super CustomViewEntity> continuation) {
        return DBUtil.performSuspending(database, true, false, connection -> {
            // If no row matches, the step check returns null to the caller. If several rows match,
            // LIMIT 1 means only the first is read.
            SQLiteStatement stmt = connection.prepare("SELECT * FROM cm_custom_views WHERE moduleApiName = ? AND organizationId = ? LIMIT 1");
            try {
                stmt.bindText(1, moduleApiName);
                stmt.bindText(2, orgId);
                if (!stmt.step()) {
                    return null;
                }
                return new CustomViewEntity(stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "moduleApiName")),
                        stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "organizationId")),
                        stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "viewsJson")));
            } finally {
                // The statement is closed in every case: a found row, a null result, or a column
                // lookup that throws.
                stmt.close();
            }
        }, continuation);
    }

    @Override
    public Object saveCustomView(CustomViewEntity customView, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(database, false, true, connection -> {
            insertAdapter.insert(connection, customView);
            return Unit.INSTANCE;
        }, continuation);
    }
}
