/*
 * Implements DetailCacheDao against the cm_detail_cache table, running SQL on a connection
 * obtained through Room's performSuspending. The lookup asks for a read-only connection without a
 * transaction, while the three writes ask for a writable connection inside a transaction. upsert
 * delegates to the nested insert adapter, whose INSERT OR REPLACE replaces a row with an existing
 * recordId instead of rejecting it.
 */
package app.detailcache

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import androidx.room.util.getColumnIndexOrThrow

@Suppress("UNCHECKED_CAST")
public class DetailCacheDaoImpl(
    public val __db: RoomDatabase,
) : DetailCacheDao {
    public val __insertAdapterOfDetailCacheEntity: DetailCacheInsertAdapter =
            DetailCacheInsertAdapter()

    public override suspend fun deleteAll() {
        return performSuspending(__db, false, true) { connection ->
            connection.prepare("DELETE FROM cm_detail_cache").use { it.step() }
            Unit
        }
    }

    public override suspend fun findByRecordId(recordId: String): DetailCacheEntity? =
            performSuspending(__db, true, false) { connection ->
                connection.prepare("SELECT * FROM cm_detail_cache WHERE recordId = ? LIMIT 1").use { stmt ->
                    stmt.bindText(1, recordId)
                    // attachmentsJson is the only nullable column, so its index is kept for the
                    // isNull check, while recordId and detailJson are read with getText directly.
                    val attachmentsIndex = getColumnIndexOrThrow(stmt, "attachmentsJson")
                    // No matching row gives null; LIMIT 1 means at most one entity is built.
                    if (!stmt.step()) null else DetailCacheEntity(
                        stmt.getText(getColumnIndexOrThrow(stmt, "recordId")),
                        stmt.getText(getColumnIndexOrThrow(stmt, "detailJson")),
                        if (stmt.isNull(attachmentsIndex)) null else stmt.getText(attachmentsIndex),
                    )
                }
            }

    public override suspend fun deleteByRecordId(recordId: String) {
        return performSuspending(__db, false, true) { connection ->
            connection.prepare("DELETE FROM cm_detail_cache WHERE recordId = ?").use {
                it.bindText(1, recordId)
                it.step()
            }
            Unit
        }
    }

    public override suspend fun upsert(entity: DetailCacheEntity) {
        return performSuspending(__db, false, true) { connection ->
            __insertAdapterOfDetailCacheEntity.insert(connection, entity)
        }
    }

    public class DetailCacheInsertAdapter : EntityInsertAdapter<DetailCacheEntity>() {
        public override fun createQuery(): String =
                "INSERT OR REPLACE INTO `cm_detail_cache` (`recordId`,`detailJson`,`attachmentsJson`) VALUES (?,?,?)"

        /**
         * Parameter positions 1 to 3 follow the column order in createQuery, and a null
         * attachmentsJson is bound as SQL NULL.
         */
        public override fun bind(statement: SQLiteStatement, entity: DetailCacheEntity) {
            statement.bindText(1, entity.recordId)
            statement.bindText(2, entity.detailJson)
            val _tmpAttachmentsJson: String? = entity.attachmentsJson
            if (_tmpAttachmentsJson == null) {
                statement.bindNull(3)
            } else {
                statement.bindText(3, _tmpAttachmentsJson)
            }
        }
    }
}
