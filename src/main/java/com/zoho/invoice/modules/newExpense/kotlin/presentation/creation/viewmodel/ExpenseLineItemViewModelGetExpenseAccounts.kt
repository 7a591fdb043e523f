/*
 * Stores each successful emission of the expense accounts flow, then asks the repository whether
 * to show the expense account field, given the app version, the expense type (null sent as empty),
 * the account-enabled flag and whether the line item's account id matches the list.
 */
package com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.viewmodel

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

internal suspend fun ExpenseLineItemViewModel.collectExpenseAccounts() {
    expenseRepository.expenseAccountsFlow().collectLatest { result ->
        handleApiResult(result) { expenseAccounts ->
            mutableState.update { it.copy(expenseAccounts = expenseAccounts) }

            // Compute visibility after accounts are loaded
            val state = mutableState.value
            // The state is read after the update above, so the match is checked against the
            // accounts just stored.
            val hasMatch = isSelectedAccount(
                state.expenseLineItem.expenseAccountId,
                state.expenseAccounts ?: emptyList()
            )
            mutableState.update {
                it.copy(
                    visibilityState = it.visibilityState.copy(
                        isExpenseAccountsVisible = expenseRepository.shouldShowExpenseAccounts(
                            appVersionProvider.getAppVersion(),
                            state.expenseType ?: "",
                            state.isExpenseAccountEnabled,
                            hasMatch
                        )
                    )
                )
            }
        }
    }
}
