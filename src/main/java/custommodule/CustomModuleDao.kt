package custommodule

import com.zoho.invoice.model.organization.metaparams.CustomModule

/** The organisation's custom modules in the app's Room database. */
interface CustomModuleDao {
    fun insertCustomModules(modules: List<CustomModule>)

    /** The module stored under the API name, or null. */
    suspend fun getCustomModule(apiName: String): CustomModule?
}
