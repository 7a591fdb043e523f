/*
 * Paging source for the custom module record query. LimitOffsetPagingSource runs the query page by
 * page over the given tables, and this class turns each page's rows into records.
 */
package custommodule;

import androidx.sqlite.SQLiteConnection;
import androidx.room.RoomDatabase;
import androidx.room.RoomRawQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.DBUtil;

import kotlin.coroutines.Continuation;

public final class CustomModuleRecordPagingSource extends LimitOffsetPagingSource {
    public final CustomModuleRecordDao_Impl roomHolder;

    public CustomModuleRecordPagingSource(RoomRawQuery roomRawQuery, CustomModuleRecordDao_Impl attachmentPreview, RoomDatabase roomDatabase, String[] tableNames) {
        super(roomRawQuery, roomDatabase, tableNames);
        this.roomHolder = attachmentPreview;
    }

    @Override
    public final Object convertRows(RoomRawQuery roomRawQuery, int i, Continuation continuation) {
        RoomDatabase roomDatabase = this.roomHolder.database;
        // Rows are read on the Room database held by the DAO implementation, as a read-only call
        // outside a transaction, with CustomModuleRecordDao_Impl.readRecords mapping them.
        return DBUtil.performSuspending(roomDatabase, true, false, connection -> CustomModuleRecordDao_Impl.readRecords((SQLiteConnection) connection, roomRawQuery), continuation);
    }
}
