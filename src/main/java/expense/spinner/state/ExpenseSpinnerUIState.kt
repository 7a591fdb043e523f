package expense.spinner.state

import com.zoho.invoice.model.BaseUiState
import com.zoho.invoice.modules.newExpense.kotlin.domain.model.spinner.SpinnerListItem
import com.zoho.invoice.modules.newExpense.kotlin.domain.model.spinner.SpinnerProps

/**
 * Defaults describe an empty state: no props, no items, no filtered items and no selection.
 */
data class ExpenseSpinnerUIState (
    val apiState : BaseUiState = BaseUiState(),
    val spinnerProps: SpinnerProps? = null,
    val spinnerList : List<SpinnerListItem> = emptyList(),
    val filteredList : List<SpinnerListItem> = emptyList(),
    val selectedEntry: SpinnerListItem.Entry? = null,
) {
    /** The sheet's props under the name the expense spinner reads them by. */
    val props: SpinnerProps? get() = spinnerProps
}
