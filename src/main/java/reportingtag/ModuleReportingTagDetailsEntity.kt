package reportingtag

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** How a module uses a reporting tag (table module_reporting_tag_details). */
@Entity(tableName = "module_reporting_tag_details")
data class ModuleReportingTagDetailsEntity(
    @PrimaryKey @ColumnInfo(name = "custom_id") val customId: Int,
    @ColumnInfo(name = "organization_id") val organizationId: String,
    @ColumnInfo(name = "tag_id") val tagId: String?,
    @ColumnInfo(name = "module_name") val moduleName: String?,
    @ColumnInfo(name = "type") val type: String?,
    @ColumnInfo(name = "is_location_filter_configured") val isLocationFilterConfigured: Boolean?,
    @ColumnInfo(name = "is_tag_mandatory") val isTagMandatory: Boolean
)
