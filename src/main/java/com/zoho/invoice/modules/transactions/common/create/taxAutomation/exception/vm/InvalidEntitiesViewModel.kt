/*
 * Tracks, for one list, how many records the tax automation could not handle and the status of the
 * request that counts them. handleAction either starts fetch or clears the last error. fetch marks
 * loading, then in viewModelScope parses the raw response with Gson, adds the two counts and
 * publishes a fresh state. On an HTTP or I/O failure it records the error while keeping the
 * previous count.
 */
package com.zoho.invoice.modules.transactions.common.create.taxAutomation.exception.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api2.InvalidTransactionApi
import app.transactions.TransactionAction
import app.transactions2.InvalidTransactionsResult
import com.google.gson.Gson
import com.zoho.state.ErrorState
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import retrofit2.HttpException

/** The status of the count's request: under way, or failed with the server's error. */
data class InvalidEntitiesLoadState(val loading: Boolean = false, val errorState: ErrorState? = null) {
    fun isLoading(): Boolean = loading
}

/** The invalid-records warning of a list: whether the count is loading, and how many there are. */
data class InvalidEntitiesUiState(
    val loadState: InvalidEntitiesLoadState = InvalidEntitiesLoadState(),
    val count: Int = 0,
)

/** Asks the server how many records of a list the tax automation could not handle. */
@HiltViewModel
class InvalidEntitiesViewModel @Inject constructor(
    private val api: InvalidTransactionApi,
) : ViewModel() {

    private val mutableUiState = MutableStateFlow(InvalidEntitiesUiState())
    val uiState: StateFlow<InvalidEntitiesUiState> = mutableUiState.asStateFlow()

    fun handleAction(action: TransactionAction) {
        when (action) {
            is TransactionAction.FetchInvalidTransactions -> fetch(action.queryParams)
            // Only the error is dropped; loading and count stay as they were.
            TransactionAction.ClearError -> mutableUiState.update { it.copy(loadState = it.loadState.copy(errorState = null)) }
        }
    }

    private fun fetch(queryParams: Map<String, String>) {
        // Replacing the whole load state also clears an earlier error when a new fetch starts.
        mutableUiState.update { it.copy(loadState = InvalidEntitiesLoadState(loading = true)) }
        viewModelScope.launch {
            try {
                val result = Gson().fromJson(api.fetchInvalidTransactions(queryParams).string(), InvalidTransactionsResult::class.java)
                // A missing result or count counts as 0; for example 4 invalid records and 2
                // invalid recurring invoices give 6.
                val count = (result?.invalidEntityCount ?: 0) + (result?.recurringInvoiceInvalidCount ?: 0)
                mutableUiState.update { InvalidEntitiesUiState(count = count) }
            } catch (e: HttpException) {
                mutableUiState.update { it.copy(loadState = InvalidEntitiesLoadState(errorState = ErrorState(e.code(), e.message()))) }
            } catch (e: IOException) {
                // -1 is used as the code because an I/O failure has no HTTP status.
                mutableUiState.update { it.copy(loadState = InvalidEntitiesLoadState(errorState = ErrorState(-1, e.message))) }
            }
        }
    }
}
