package localsource

/** The custom module's cached custom views, kept per module and organization. */
interface CustomModuleLocalDataSource {
    suspend fun getCustomViews(moduleApiName: String, orgId: String): String?

    suspend fun saveCustomViews(moduleApiName: String, orgId: String, json: String)
}
