package com.zoho.invoice.modules.reportingTags.kotlin.domain.model

import com.zoho.invoice.modules.reportingTags.kotlin.data.network.model.SelectedReportingTag
import java.io.Serializable

/** The reporting tags chosen on the sheet, handed in as its "reporting_tags_props" argument and back as its result. */
data class ReportingTagsProps(val selectedReportingTags: List<SelectedReportingTag>) : Serializable
