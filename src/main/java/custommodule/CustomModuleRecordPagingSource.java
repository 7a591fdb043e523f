package custommodule;

import androidx.compose.foundation.style.f;
import androidx.room.RoomDatabase;
import androidx.room.RoomRawQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.DBUtil;

import kotlin.coroutines.Continuation;

/**
 * Paging source for custom module records that uses Room's limit/offset paging.
 */
public final class CustomModuleRecordPagingSource extends LimitOffsetPagingSource {
    /**
     * Supplies the database used each time rows are converted.
     */
    public final AttachmentPreview roomHolder;

    public CustomModuleRecordPagingSource(RoomRawQuery roomRawQuery, AttachmentPreview attachmentPreview, RoomDatabase roomDatabase, String[] tableNames) {
        super(roomRawQuery, roomDatabase, tableNames);
        this.roomHolder = attachmentPreview;
    }

    @Override
    public final Object convertRows(RoomRawQuery roomRawQuery, int i, Continuation continuation) {
        RoomDatabase roomDatabase = this.roomHolder.database;
        // Runs the query as a read-only suspending call outside a transaction.
        return DBUtil.performSuspending(roomDatabase, true, false, new f(roomRawQuery, 10), continuation);
    }
}
