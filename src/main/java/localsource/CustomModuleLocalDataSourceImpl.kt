/*
 * Reads and stores a module's custom views as one JSON string per module api name and organization
 * id, through CustomViewDao; reading yields null when the DAO returns no entity.
 */
package localsource

import com.zoho.finance.module.custommodule.common.paging.CustomModuleRemoteKeysDao
import custommodule.CustomModuleRecordDao
import custommodule.CustomViewDao
import entity.CustomViewEntity
import javax.inject.Inject

class CustomModuleLocalDataSourceImpl @Inject constructor(
    private val recordDao: CustomModuleRecordDao,
    private val remoteKeysDao: CustomModuleRemoteKeysDao,
    private val customViewDao: CustomViewDao,
) : CustomModuleLocalDataSource {
    override suspend fun getCustomViews(moduleApiName: String, orgId: String): String? =
        customViewDao.getCustomView(moduleApiName, orgId)?.viewsJson

    /**
     * The three values go into one CustomViewEntity; whether saving replaces an earlier row is
     * decided by the DAO's saveCustomView.
     */
    override suspend fun saveCustomViews(moduleApiName: String, orgId: String, json: String) {
        customViewDao.saveCustomView(CustomViewEntity(moduleApiName, orgId, json))
    }
}
