package app.detailcache

import androidx.compose.foundation.text.h3_2
import androidx.lifecycle.j
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import com.zoho.invoice.ui.CacheLookupFunction

@Suppress("UNCHECKED_CAST")
public class DetailCacheDaoImpl(
    public val __db: RoomDatabase,
) : DetailCacheDao {
    public val __insertAdapterOfDetailCacheEntity: DetailCacheInsertAdapter =
            DetailCacheInsertAdapter()

    /**
     * The booleans are isReadOnly and inTransaction: writes run read-write inside a transaction,
     * and the lookup runs read-only without one.
     */
    public override suspend fun deleteAll() {
        return performSuspending(__db, false, true,
                h3_2(12) as Function1<SQLiteConnection, Unit>)
    }

    public override suspend fun findByRecordId(recordId: String): DetailCacheEntity? =
            performSuspending(__db, true, false,
        CacheLookupFunction(recordId,1) as Function1<SQLiteConnection, DetailCacheEntity?>)

    /**
     * Deleting a recordId that has no row is a no-op.
     */
    public override suspend fun deleteByRecordId(recordId: String) {
        return performSuspending(__db, false, true,
                CacheStatementAction(recordId,0) as Function1<SQLiteConnection, Unit>)
    }

    public override suspend fun upsert(entity: DetailCacheEntity) {
        return performSuspending(__db, false, true,
            j(4,this, entity) as Function1<SQLiteConnection, Unit>)
    }

    public class DetailCacheInsertAdapter : EntityInsertAdapter<DetailCacheEntity>() {
        /**
         * INSERT OR REPLACE overwrites the whole row for an existing recordId, so upsert also
         * resets attachmentsJson, including to NULL.
         */
        public override fun createQuery(): String =
                "INSERT OR REPLACE INTO `cm_detail_cache` (`recordId`,`detailJson`,`attachmentsJson`) VALUES (?,?,?)"

        public override fun bind(statement: SQLiteStatement, entity: DetailCacheEntity) {
            statement.bindText(1, entity.recordId)
            statement.bindText(2, entity.detailJson)
            val _tmpAttachmentsJson: String? = entity.attachmentsJson
            // Only attachmentsJson is nullable; the other two columns are non-null by type.
            if (_tmpAttachmentsJson == null) {
                statement.bindNull(3)
            } else {
                statement.bindText(3, _tmpAttachmentsJson)
            }
        }
    }
}
