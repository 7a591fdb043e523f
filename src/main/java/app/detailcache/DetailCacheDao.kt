package app.detailcache

/** The last detail of each record shown, for showing it again before the server answers. */
interface DetailCacheDao {
    suspend fun deleteAll()

    suspend fun findByRecordId(recordId: String): DetailCacheEntity?

    suspend fun deleteByRecordId(recordId: String)

    suspend fun upsert(entity: DetailCacheEntity)
}
