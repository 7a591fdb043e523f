/*
 * Keeps the tax-selection state of an expense form and rewrites it whenever the chosen taxes
 * change, on top of the base expense creation view model.
 */
package expense.tax

import app.tax2.TaxTotals
import com.zoho.core.sharedpreference.AppPreferences
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.viewmodel.BaseCreationViewModel as ExpenseCreationViewModel
import com.zoho.invoice.modules.newTax.kotlin.data.network.model.TaxData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import expense.repository.ExpenseRepository
import state.DataHolder

/**
 * ViewModel for tax selection in expense forms.
 */
class TaxSelectionViewModel(
    appPreferences: AppPreferences,
    repository: ExpenseRepository
) : ExpenseCreationViewModel(appPreferences, repository) {

    /**
     * Must be assigned before updateTaxes runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var uiState: MutableStateFlow<DataHolder>

    /**
     * Updates the selected taxes and recalculates the total tax amount.
     */
    fun updateTaxes(taxes: Map<String, TaxData>) {
        // update applies the copy atomically and may rerun the lambda on contention. The total is
        // computed from the map's values only, so the keys never affect it.
        uiState.update { current ->
            current.copy(
                addedTaxes = taxes,
                totalTaxPercent = TaxTotals.sumTaxAmounts(taxes.values)
            )
        }
    }
}
