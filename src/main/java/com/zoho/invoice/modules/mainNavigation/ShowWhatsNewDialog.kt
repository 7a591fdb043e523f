/*
 * Assembles a bulleted what's-new message and shows it in a single-button OK dialog. Each section
 * is appended only when the fixed identifier literal equals the compared product identifier. One
 * section asks the presenter for report permissions to choose which report names to mention. If no
 * section applies, nothing is shown.
 */
package com.zoho.invoice.modules.mainNavigation

import com.zoho.erp.manufacturing.R
import com.zoho.invoice.util.DialogHelper
import util.CachedKeySet

fun MainNavigationActivity.showWhatsNewDialog() {
    val stringBuilder = StringBuilder()
    if ("com.zoho.erp.manufacturing" == "com.zoho.invoice") {
        stringBuilder.append("* We've got a set of updates to make your experience better. The Sales Receipt, and Credit Note details pages now come with a cleaner design and improved navigation, making managing your transactions easier than ever. We've also fixed a bugs and tackled performance issues to keep everything running seamlessly!\n\n")
    }
    if ("com.zoho.erp.manufacturing" == "com.zoho.books") {
        CachedKeySet.load(this)
        // hasReportAccess returns true when no permission row exists, so a missing row still
        // counts as access.
        val canAccessPD = "project_details".let { mPresenter.hasReportAccess(it) }
        val canAccessTD = "timesheet_details".let { mPresenter.hasReportAccess(it) }
        // Both granted gives the joined names. Exactly one gives that single name. Neither gives
        // null, which skips the reports line below.
        val reportString = when {
            canAccessPD && canAccessTD -> "Project Details and Timesheet Details"
            canAccessPD -> "Project Details"
            canAccessTD -> "Timesheet Details"
            else -> null
        }
        if (reportString != null) {
            stringBuilder.append("* You can now access the $reportString reports under the Projects and Timesheet category in Reports.\n\n")
        }
        stringBuilder.append("* Minor bug fixes and enhancements.\n\n")
    }
    // An empty builder means no section applied, so no dialog appears.
    if (stringBuilder.isNotBlank()) {
        DialogHelper.showSingleButtonDialog(
            this,
            getString(R.string.whats_new),
            stringBuilder.toString(),
            R.string.zohoinvoice_android_common_ok,
            null)
    }
}
