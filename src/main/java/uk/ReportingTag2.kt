package uk

import androidx.room.Embedded
import androidx.room.Relation
import reportingtag.ReportingTagEntity
import reportingtag.ReportingTagOptionEntity

/** A reporting tag with its options. */
data class ReportingTag2(
    @Embedded val tag: ReportingTagEntity,
    @Relation(parentColumn = "tag_id", entityColumn = "tag_id")
    val options: List<ReportingTagOptionEntity>
)
