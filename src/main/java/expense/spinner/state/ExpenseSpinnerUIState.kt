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

    /** The request's progress and failure, as the sheet's observers read them. */
    val isLoading: Boolean get() = apiState.isLoading

    val errorData: SpinnerErrorData? get() = apiState.errorState?.let { SpinnerErrorData(it.code, it.message) }
}

/** A failed request's code and message, as the sheet shows them. */
data class SpinnerErrorData(val errorCode: Int?, val message: String?)
