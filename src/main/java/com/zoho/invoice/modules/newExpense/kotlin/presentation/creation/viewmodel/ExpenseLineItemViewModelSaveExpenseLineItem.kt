/*
 * Saves a line item through the repository and, on success, reloads the stored line items, counts
 * the save and resets the form. With isSaveAndNew the form reopens in new-line-item mode with an
 * added message and, when tax applies, keeps the saved tax and exemption fields. Otherwise editing
 * is finished.
 */
package com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.viewmodel

import androidx.lifecycle.viewModelScope
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.modules.newExpense.kotlin.data.network.model.ExpenseLineItemData
import com.zoho.invoice.modules.newExpense.kotlin.domain.model.creation.ExpenseTypeConfig
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.math.BigDecimal

internal suspend fun ExpenseLineItemViewModel.collectSaveExpenseLineItem(
    data: ExpenseLineItemData, isSaveAndNew: Boolean
) {
    expenseRepository.saveExpenseLineItemFlow(data).collectLatest { result ->
        handleApiResult(result) {
            // Reload the stored line items
            viewModelScope.launch { collectExpenseLineItemsFromDb() }

            // Signal that a line item was saved
            mutableState.update {
                // saveSignalCount grows by one for each successful save, so each save gives it a
                // distinct value.
                it.copy(
                    loadingState = it.loadingState.copy(messageResId = null),
                    isNewLineItemMode = false,
                    saveSignalCount = it.saveSignalCount + 1
                )
            }

            resetFields()

            // Applied after resetFields, so these loading values are the ones left in place.
            mutableState.update {
                it.copy(
                    loadingState = it.loadingState.copy(
                        isLoading = false,
                        messageResId = if (isSaveAndNew) R.string.zb_expense_added else null
                    )
                )
            }
            // Reset fields
            if (isSaveAndNew) {
                // Keep the tax details for the next line item when tax applies
                val preserved = if (mutableState.value.taxSettings.isTaxApplicable) {
                    // Only the tax, reverse charge and exemption fields are kept. All others take
                    // the ExpenseLineItemData defaults.
                    ExpenseLineItemData(
                        taxId = data.taxId, taxNameFormatted = data.taxNameFormatted,
                        reverseChargeTaxId = data.reverseChargeTaxId,
                        reverseChargeTaxNameFormatted = data.reverseChargeTaxNameFormatted,
                        taxExemptionCode = data.taxExemptionCode, taxExemptionId = data.taxExemptionId
                    )
                } else { ExpenseLineItemData() }
                // The item and its initial copy both get the same preserved data, so the fresh
                // form starts equal to its baseline.
                mutableState.update {
                    it.copy(
                        isNewLineItemMode = true,
                        amount = BigDecimal.ZERO,
                        expenseTypeConfig = ExpenseTypeConfig(),
                        expenseLineItem = preserved,
                        initialExpenseLineItem = preserved
                    )
                }
            } else {
                // Reached only for a plain save, after the message was set to null above.
                finishEditing()
            }
        }
    }
}
