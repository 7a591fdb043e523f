package com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view

import android.os.Build
import android.os.Bundle
import androidx.annotation.RequiresApi
import com.zoho.invoice.modules.reportingTags.kotlin.domain.model.ReportingTagsProps

/** Reads the props the reporting tags sheet hands back, with the typed lookup of Android 13 and later. */
object ReportingTagsBundleHelper {
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    @JvmStatic
    fun readReportingTagsProps(bundle: Bundle): ReportingTagsProps? =
        bundle.getSerializable("reporting_tags_props", ReportingTagsProps::class.java)
}
