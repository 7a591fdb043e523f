/*
 * A Room row for each reporting tag, with tag_id alone as the primary key. The unique index on
 * organisation and tag also serves lookups by organisation.
 */
package reportingtag

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/** A reporting tag of an organisation (table reporting_tag). */
@Entity(
    tableName = "reporting_tag",
    indices = [Index(value = ["organizationID", "tag_id"], unique = true)]
)
/**
 * The option table's foreign key points at tag_id here, so deleting a tag also deletes its
 * options.
 */
data class ReportingTagEntity(
    @ColumnInfo(name = "organizationID") val organizationId: String,
    @PrimaryKey @ColumnInfo(name = "tag_id") val tagId: String,
    @ColumnInfo(name = "tag_name") val tagName: String,
    @ColumnInfo(name = "is_active") val isActive: Boolean,
    @ColumnInfo(name = "is_tag_mandatory") val isTagMandatory: Boolean
)
