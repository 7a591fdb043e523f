package state

import com.zoho.invoice.model.BaseUiState
import com.zoho.invoice.modules.autoComplete.kotlin.domain.model.AutoCompleteProps
import com.zoho.invoice.modules.autoComplete.kotlin.domain.model.AutoCompleteResult
import model.AutoCompleteData

/** The auto-complete sheet's state: its props, the request status, the matches and the choice. */
data class AutoCompleteUiState(
    val baseState: BaseUiState = BaseUiState(),
    val props: AutoCompleteProps? = null,
    val result: AutoCompleteData? = null,
    val selectedResult: AutoCompleteResult? = null,
) {
    val autoCompleteResult: AutoCompleteData? get() = result
    val errorState get() = baseState.errorState
    val isLoading: Boolean get() = baseState.isLoading
}
