package queries

import reportingtag.ReportingTagEntity
import reportingtag.ReportingTagOptionEntity

/** The organisation's reporting tags and their options in the app's Room database. */
interface DatabaseQueryDao {
    fun upsertTagDetails(tags: List<ReportingTagEntity>)

    fun upsertTags(options: List<ReportingTagOptionEntity>)
}
