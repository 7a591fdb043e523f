package com.zoho.invoice.modules.reportingTags.kotlin.data.network.model

import reportingtag.ReportingTagOptionEntity

/** One reporting tag the sheet offers: its options, and whether a transaction must choose one. */
data class ReportingTagData(
    val tagId: String,
    val tagName: String,
    val isMandatory: Boolean,
    val options: List<ReportingTagOptionEntity>,
) {
    /** The options, under the name the common spinner's opener (text/input/internal/r2_2) reads them by. */
    val tagOptions: List<ReportingTagOptionEntity> get() = options
}
