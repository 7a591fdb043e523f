package dashboard

import androidx.room.ColumnInfo
import androidx.room.Entity

/** A dashboard response kept for one entity and organisation (table dashboard_api_response). */
@Entity(tableName = "dashboard_api_response", primaryKeys = ["entity", "organizationID"])
data class DashboardApiResponseEntity(
    @ColumnInfo(name = "jsonResponse") val jsonResponse: String,
    @ColumnInfo(name = "entity") val entity: String,
    @ColumnInfo(name = "organizationID") val organizationID: String
)
