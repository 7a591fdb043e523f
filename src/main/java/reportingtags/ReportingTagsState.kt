package reportingtags

import com.zoho.invoice.modules.reportingTags.kotlin.data.network.model.ReportingTagData
import com.zoho.invoice.modules.reportingTags.kotlin.data.network.model.SelectedReportingTag

/** What the reporting tags sheet shows: the organisation's tags and the option chosen per tag id. */
data class ReportingTagsState(
    val reportingTags: List<ReportingTagData> = emptyList(),
    val selectedTags: Map<String, SelectedReportingTag> = emptyMap(),
)
