package creationdraft

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The unsaved create/edit form of one module: its field values, table rows, the row being edited,
 * the form schema and the picked attachments, each as JSON.
 */
@Entity(tableName = "cm_creation_draft")
data class CreationDraft(
    @PrimaryKey val moduleApiName: String,
    val recordId: String?,
    val regularFieldsJson: String,
    val tableFieldsJson: String,
    val uncommittedTableRowJson: String?,
    val creationSchemaJson: String,
    val attachmentMetadataJson: String,
)
