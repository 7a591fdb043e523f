/*
 * Declares suspend Room queries that return module tag details with their relations. It also has a
 * default method that chooses between a type-filtered lookup and an organization-wide lookup.
 */
package app.reporting

import androidx.room.Dao
import androidx.room.Query
import ul.ModuleReportingTagDetailsWithRelations

@Dao
interface ModuleReportingTagDetailsQuery {

    @Query("SElECT * FROM module_reporting_tag_details where module_name = :moduleName AND type = :type AND organization_id = :organizationID")
    suspend fun fetchTags(moduleName : String, type: String, organizationID: String) : List<ModuleReportingTagDetailsWithRelations>


    @Query("SElECT * FROM module_reporting_tag_details where module_name = :moduleName AND organization_id = :organizationID")
    suspend fun fetchTagsByOrganization(moduleName : String, organizationID: String) : List<ModuleReportingTagDetailsWithRelations>

    // "all" switches to the two-argument query
    suspend fun fetchTagDetails(moduleName: String, moduleType: String, organizationID: String): List<ModuleReportingTagDetailsWithRelations>{
        // The match is exact and case-sensitive, so a value such as "ALL" is compared against the
        // type column. Through this method, rows whose type is literally "all" come back only as
        // part of the organization-wide result.
        return when(moduleType){
            "all" -> fetchTagsByOrganization(moduleName,organizationID)
            else -> fetchTags(moduleName, moduleType, organizationID)
        }
    }

}
