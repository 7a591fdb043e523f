/*
 * Stores, finds and deletes cached record details by record id; clearAll removes every entry.
 */
package app.detailcache

interface DetailCacheRepository {
    suspend fun clearAll()

    suspend fun insert(entity: DetailCacheEntity)

    suspend fun findByRecordId(recordId: String): DetailCacheEntity?

    suspend fun deleteByRecordId(recordId: String)
}
