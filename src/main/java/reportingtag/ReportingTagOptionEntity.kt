/*
 * A Room row for each option of a tag, tied to its tag through tag_id. Deleting the tag deletes
 * its options. No onUpdate is set, so Room's default NO_ACTION applies when a tag's id changes.
 */
package reportingtag

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/** One option of a reporting tag (table reporting_tag_option); removed with its tag. */
@Entity(
    tableName = "reporting_tag_option",
    foreignKeys = [ForeignKey(
        entity = ReportingTagEntity::class,
        parentColumns = ["tag_id"],
        childColumns = ["tag_id"],
        onDelete = ForeignKey.CASCADE
    )],
    indices = [Index(value = ["organizationID", "tag_id", "tag_option_id"], unique = true)]
)
/**
 * tag_option_id alone is the primary key, so an option id cannot repeat across tags or
 * organisations.
 */
data class ReportingTagOptionEntity(
    @ColumnInfo(name = "organizationID") val organizationId: String,
    @ColumnInfo(name = "tag_id") val tagId: String,
    @PrimaryKey @ColumnInfo(name = "tag_option_id") val tagOptionId: String,
    @ColumnInfo(name = "tag_option_name") val tagOptionName: String,
    @ColumnInfo(name = "is_active") val isActive: Boolean
)
