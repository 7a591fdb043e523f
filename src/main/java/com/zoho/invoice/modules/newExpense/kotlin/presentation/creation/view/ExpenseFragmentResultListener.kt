/*
 * Routes fragment results for the expense screen by request key and turns each bundle into an
 * ExpenseEvents value for the fragment's view model. On Android 13 and up, props are read through
 * bundle helpers, and below that through getSerializable. A missing or wrongly typed value leaves
 * the state unchanged. The line-item result both notifies the view model and re-registers the
 * fragment's listeners for the keys they handle.
 */
package com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view

import android.os.Build
import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import com.zoho.invoice.modules.autoComplete.kotlin.presentation.ui.AutoCompleteBundleHelper
import com.zoho.invoice.modules.currency.kotlin.data.network.model.ExchangeRateData
import com.zoho.invoice.modules.newChartOfAccounts.kotlin.presentation.view.SpinnerPropsBundleHelper
import com.zoho.invoice.modules.autoComplete.kotlin.domain.model.AutoCompleteProps
import com.zoho.invoice.modules.newExpense.kotlin.domain.model.spinner.SpinnerProps
import com.zoho.invoice.modules.reportingTags.kotlin.domain.model.ReportingTagsProps
import java.math.BigDecimal
import com.zoho.invoice.modules.newTax.kotlin.data.network.model.TaxData as TaxBreakdownModel
import events.ExpenseEvents

@Suppress("DEPRECATION", "UNCHECKED_CAST")
class ExpenseFragmentResultListener(private val fragment: ExpenseFragment) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        when (requestKey) {
            "expenseSpinner" -> {
                // A null from either path, for example when the key is absent, sends no selection
                // event.
                val spinnerProps = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    SpinnerPropsBundleHelper.getSpinnerProps(result)
                } else {
                    result.getSerializable("expenseSpinnerProps") as? SpinnerProps
                }
                if (spinnerProps != null) {
                    fragment.viewModel.onEvent(
                        ExpenseEvents.UpdateSpinnerSelection(spinnerProps.selectedEntry, spinnerProps.entity)
                    )
                }
            }

            "reporting_tags" -> {
                val reportingTagsProps = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    ReportingTagsBundleHelper.readReportingTagsProps(result)
                } else {
                    result.getSerializable("reporting_tags_props") as? ReportingTagsProps
                }
                // A selection with no tags is still sent, because only a null props object is
                // skipped.
                if (reportingTagsProps != null) {
                    fragment.viewModel.onEvent(
                        ExpenseEvents.UpdateReportingTags(reportingTagsProps.selectedReportingTags)
                    )
                }
            }

            "exchangeRateEditor" -> {
                // No event is sent if the key is missing. A value that is present but cannot be
                // parsed becomes 1: "82.50" gives 82.50, and "abc" gives BigDecimal.ONE.
                result.getString("exchangeRate")?.let { stringExchangeRate ->
                    fragment.viewModel.onEvent(ExpenseEvents.UpdateExchangeRate(
                        ExchangeRateData(
                            rate = stringExchangeRate.toBigDecimalOrNull()
                                ?: BigDecimal.ONE
                        )
                    ))
                }
            }

            "auto_complete_spinner" -> {
                val autoCompleteProps =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        AutoCompleteBundleHelper.getProps(result)
                    } else {
                        result.getSerializable("auto_complete_props") as? AutoCompleteProps
                    }
                if (autoCompleteProps != null) {
                    fragment.viewModel.onEvent(
                        ExpenseEvents.UpdateAutoCompleteSelection(
                            autoCompleteProps.entity,
                            autoCompleteProps.selectedResult
                        )
                    )
                }
            }

            "InputTaxCreditFragment" -> {
                // When itc_eligibility is absent it defaults to "eligible", so this case always
                // sends an event.
                val itcEligibility = result.getString("itc_eligibility", "eligible")
                fragment.viewModel.onEvent(ExpenseEvents.UpdateItcEligibility(itcEligibility))
            }

            "taxOverrideFragment" -> {
                val taxBreakdown = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // The cast checks only that the value is an ArrayList, not that its items are
                    // TaxData.
                    TaxBreakdownBundleReader.readTaxBreakdown(result) as? ArrayList<TaxBreakdownModel>
                } else {
                    result.getSerializable("taxBreakdown") as? ArrayList<TaxBreakdownModel>
                }
                if (taxBreakdown != null) {
                    fragment.viewModel.onEvent(ExpenseEvents.UpdateTaxBreakdown(taxBreakdown))
                }
            }

            "expenseLineItemFragment" -> {
                // Tells the view model the line items changed, before the listeners below are
                // restored.
                fragment.viewModel.onEvent(ExpenseEvents.LineItemsUpdated)

                // A FragmentManager keeps one listener per request key, so these calls point the
                // four keys back at this fragment's listeners and replace any listener set on the
                // activity's manager in the meantime. Binding them to viewLifecycleOwner removes
                // them when the fragment's view is destroyed. The exchange rate, input tax credit,
                // tax override and line-item keys are not registered again here.
                val supportFragmentManager = fragment.mActivity.supportFragmentManager
                supportFragmentManager.setFragmentResultListener(
                    "expenseSpinner",
                    fragment.viewLifecycleOwner,
                    fragment.resultListener
                )
                fragment.mActivity.supportFragmentManager.setFragmentResultListener(
                    "reporting_tags",
                    fragment.viewLifecycleOwner,
                    fragment.resultListener
                )
                // The bottom sheet key goes to categoryAndBankResultListener rather than
                // resultListener, because the tax category result is parsed there.
                fragment.mActivity.supportFragmentManager.setFragmentResultListener(
                    "common_spinner_bottomsheet",
                    fragment.viewLifecycleOwner,
                    fragment.categoryAndBankResultListener
                )
                fragment.mActivity.supportFragmentManager.setFragmentResultListener(
                    "auto_complete_spinner",
                    fragment.viewLifecycleOwner,
                    fragment.resultListener
                )
            }
        }
    }
}
