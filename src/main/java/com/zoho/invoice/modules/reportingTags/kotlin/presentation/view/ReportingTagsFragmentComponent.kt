package com.zoho.invoice.modules.reportingTags.kotlin.presentation.view

/** The fragment component's view of the reporting tags sheet; the sheet has nothing injected. */
interface ReportingTagsFragmentComponent
