/*
 * A Room row that links a module's tag entry to one tag that depends on it, keyed by the pair.
 * Deleting or renumbering the parent entry carries over to its rows here through the cascading
 * foreign key.
 */
package reportingtag

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey

/** A tag that depends on a module's tag entry (table reporting_tag_dependents). */
@Entity(
    tableName = "reporting_tag_dependents",
    primaryKeys = ["custom_id", "dependent_tag_id"],
    foreignKeys = [ForeignKey(
        entity = ModuleReportingTagDetailsEntity::class,
        parentColumns = ["custom_id"],
        childColumns = ["custom_id"],
        onUpdate = ForeignKey.CASCADE,
        onDelete = ForeignKey.CASCADE
    )]
)
data class ReportingTagDependent(
    @ColumnInfo(name = "organization_id") val organizationId: String,
    @ColumnInfo(name = "custom_id") val customId: Long,
    @ColumnInfo(name = "dependent_tag_id") val dependentTagId: String
)
