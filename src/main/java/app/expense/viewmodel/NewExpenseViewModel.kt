/*
 * Expense creation view model that passes preferences and the expense repository to its base
 * class. It keeps its own UI state in a mutable flow that starts from a default
 * InputTaxCreditUiState.
 */
package app.expense.viewmodel

import android.content.Context
import com.zoho.core.sharedpreference.AppPreferences
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.viewmodel.BaseCreationViewModel
import expense.repository.ExpenseRepository
import inputtax.state.InputTaxCreditUiState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

class NewExpenseViewModel @Inject constructor(
    val context: Context,
    prefs: AppPreferences,
    repository: ExpenseRepository
) : BaseCreationViewModel(prefs, repository) {
    val _uiState = MutableStateFlow(InputTaxCreditUiState())
}
