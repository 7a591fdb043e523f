package reportingtags

import com.zoho.invoice.modules.reportingTags.kotlin.data.network.model.ReportingTagData
import com.zoho.invoice.modules.reportingTags.kotlin.data.network.model.SelectedReportingTag

/** What the reporting tags sheet shows: the organisation's tags and the option chosen per tag id. */
data class ReportingTagsState(
    val reportingTags: List<ReportingTagData> = emptyList(),
    val selectedTags: Map<String, SelectedReportingTag> = emptyMap(),
) {
    /** The organisation's tags, under the name a merged lambda (animation/core/o0_2) reads them by. */
    val tags: List<ReportingTagData> get() = reportingTags
}
