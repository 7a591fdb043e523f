/*
 * Shows validation errors for the expense line item each time the selected errorFieldMessages
 * value is handled. All four error labels are hidden first. Each field that has a message then
 * gets its label text set and shown. Only the first such field triggers the scroll post on the
 * scroll view.
 */
package com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view

import android.view.View
import androidx.camera.camera2.internal.m
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.util.ExpenseField
import kotlinx.coroutines.flow.MutableStateFlow
import rj.ExpenseLineItemState

/**
 * Collecter for [ExpenseLineItemState.errorFieldMessages].
 */
@Suppress("UNUSED_PARAMETER")
internal suspend fun ExpenseLineItemFragment.collectErrorFieldMessages(
    stateFlow: MutableStateFlow<ExpenseLineItemState>,
) = collectState(stateFlow, { it.errorFieldMessages }) { errorFieldMessages ->
    val binding = binding ?: return@collectState
    val errorViews = listOf(
        binding.expenseAccountText,
        binding.amountText,
        binding.taxCategoryText,
        binding.reverseChargeTaxText,
    )
    // Hiding every label first clears the previous emission's errors; without this, a field fixed
    // since then would keep showing its old message.
    errorViews.forEach { it.visibility = View.GONE }
    // mapOf keeps insertion order, so the first error is chosen in the order account, amount, tax
    // category, reverse charge.
    var isFirstError = true
    mapOf(
        ExpenseField.EXPENSE_ACCOUNT to (binding.expenseAccountText to binding.expenseAccountField),
        ExpenseField.AMOUNT to (binding.amountText to binding.amountField),
        ExpenseField.TAX_CATEGORY to (binding.taxCategoryText to binding.taxCategoryField),
        ExpenseField.REVERSE_CHARGE_TAX to (binding.reverseChargeTaxText to binding.reverseChargeTaxField),
    ).forEach { (field, pair) ->
        val (textView, container) = pair
        // A null map, or a field missing from it, leaves that field's label hidden.
        errorFieldMessages?.get(field)?.let { textRes ->
            val text = if (field in listOf(ExpenseField.TAX_CATEGORY, ExpenseField.REVERSE_CHARGE_TAX)) {
                // Both tax messages are format strings whose one argument is the tax category's
                // display name, looked up through taxCategoryResId().
                getString(textRes, getString(viewModel.taxCategoryResId()))
            } else {
                // All other fields use their message resource as plain text, with no format
                // arguments.
                getString(textRes)
            }
            textView.text = text
            textView.visibility = View.VISIBLE
            if (isFirstError) {
                // Bring the first field with an error into view
                binding.scrollView.post(m(2, container, binding.scrollView))
                isFirstError = false
            }
        }
    }
}
