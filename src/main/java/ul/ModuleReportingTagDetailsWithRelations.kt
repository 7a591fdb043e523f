package ul

import androidx.room.Embedded
import androidx.room.Relation
import reportingtag.ModuleReportingTagDetailsEntity
import reportingtag.ReportingTagDependent
import reportingtag.ReportingTagEntity

/** A module's tag entry with the tag it names and the tags that depend on it. */
data class ModuleReportingTagDetailsWithRelations(
    @Embedded val customField: ModuleReportingTagDetailsEntity,
    @Relation(parentColumn = "tag_id", entityColumn = "tag_id")
    val tag: ReportingTagEntity?,
    @Relation(parentColumn = "custom_id", entityColumn = "custom_id")
    val dependentTags: List<ReportingTagDependent>
)
