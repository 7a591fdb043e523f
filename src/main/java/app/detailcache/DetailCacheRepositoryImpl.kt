/*
 * Forwards each repository call to the injected DetailCacheDao; insert maps to upsert, so
 * inserting an existing recordId replaces that row.
 */
package app.detailcache

import javax.inject.Inject

class DetailCacheRepositoryImpl @Inject constructor(
    val detailCacheDao: app.detailcache.DetailCacheDao
) : DetailCacheRepository {

    override suspend fun clearAll() {
        detailCacheDao.deleteAll()
    }

    override suspend fun insert(entity: DetailCacheEntity) {
        detailCacheDao.upsert(entity)
    }

    override suspend fun findByRecordId(recordId: String): DetailCacheEntity? {
        return  detailCacheDao.findByRecordId(recordId)
    }

    override suspend fun deleteByRecordId(recordId: String) {
        detailCacheDao.deleteByRecordId(recordId)
    }
}
