/*
 * Every field has a default, so ExpenseItemsUIState() gives blank strings, an empty item list and
 * a default BaseUiState.
 */
package expense

import com.zoho.invoice.model.BaseUiState
import com.zoho.invoice.modules.newExpense.kotlin.data.network.model.ExpenseLineItemData

data class ExpenseItemsUIState(
    val apiState: BaseUiState = BaseUiState(),
    val currencySymbol: String = "",
    val totalAmount: String = "",
    val expenseItems: List<ExpenseLineItemData> = emptyList()
)
