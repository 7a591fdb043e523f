package records

import androidx.room.Entity

/** A cached list record of a module (the record's JSON), in list order (sortIndex) per organization. */
@Entity(tableName = "custom_module_records", primaryKeys = ["recordId", "moduleApiName", "organizationId"])
data class CustomModuleRecordEntity(
    val recordId: String,
    val moduleApiName: String,
    val organizationId: String,
    val sortIndex: Int,
    val recordJson: String,
)
