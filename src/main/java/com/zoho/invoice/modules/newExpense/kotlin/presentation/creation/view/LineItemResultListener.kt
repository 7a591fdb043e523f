/*
 * Receives results from the screens a line item opens and turns each into a view model event. A
 * tax credit eligibility string, a spinner selection and a reporting tags selection are handled by
 * request key. Any other request key is ignored.
 */
package com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view

import android.os.Build
import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import com.zoho.invoice.modules.newExpense.kotlin.domain.model.spinner.SpinnerProps
import com.zoho.invoice.modules.reportingTags.kotlin.domain.model.ReportingTagsProps
import com.zoho.invoice.modules.newChartOfAccounts.kotlin.presentation.view.SpinnerPropsBundleHelper
import expenseevents.LineItemEvents.SpinnerSelection
import expenseevents.LineItemEvents.TaxCreditEligibility
import expenseevents.LineItemEvents.ReportingTagsSelection

class LineItemResultListener(private val fragment: ExpenseLineItemFragment) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        when (requestKey) {
            "InputTaxCreditFragment" -> {
                // A result bundle without the eligibility key is reported as "eligible".
                val eligibility = bundle.getString("itc_eligibility", "eligible")
                fragment.getLineItemViewModel().onLineItemEvent(TaxCreditEligibility(eligibility = eligibility))
            }
            "expenseSpinner" -> ({
                (if (Build.VERSION.SDK_INT >= 33) {
                    SpinnerPropsBundleHelper.getSpinnerProps(bundle)
                } else {
                    bundle.getSerializable("expenseSpinnerProps") as? SpinnerProps
                } as SpinnerProps?)?.let {
                    val entity = it.entity
                    val autoCompleteResult = it.selectedEntry
                    fragment.getLineItemViewModel().onLineItemEvent(SpinnerSelection(autoCompleteResult, entity))
                }
            })()
            "reporting_tags" -> ({
                // Reporting tags follow the same API level split as the spinner branch; a null
                // result sends no event.
                val reportingTagsProps = if (Build.VERSION.SDK_INT >= 33) {
                    ReportingTagsPropsBundleHelper.getReportingTagsProps(bundle)
                } else {
                    bundle.getSerializable("reporting_tags_props") as? ReportingTagsProps
                } as ReportingTagsProps?
                reportingTagsProps?.let {
                    fragment.getLineItemViewModel().onLineItemEvent(ReportingTagsSelection(selectedTags = it.selectedReportingTags))
                }
            })()
        }
    }
}
