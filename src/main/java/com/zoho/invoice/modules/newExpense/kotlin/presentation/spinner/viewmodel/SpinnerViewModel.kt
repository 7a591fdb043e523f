package com.zoho.invoice.modules.newExpense.kotlin.presentation.spinner.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.zoho.invoice.modules.newExpense.kotlin.domain.model.spinner.SpinnerListItem
import com.zoho.invoice.modules.newExpense.kotlin.presentation.spinner.view.SpinnerEvent
import expense.spinner.state.ExpenseSpinnerUIState
import com.zoho.invoice.model.BaseUiState
import com.zoho.state.ErrorState
import kotlinx.coroutines.flow.MutableStateFlow
import network.ApiResult
import kotlinx.coroutines.flow.update

/**
 * Base of the spinner sheets' view models: the sheet's state (its props, the list and the list
 * filtered by the search text); subclasses load the list for the props' entity.
 */
abstract class SpinnerViewModel : ViewModel() {

    val uiState = MutableStateFlow(ExpenseSpinnerUIState())

    /** The sheet's state under the name the expense spinner reads it by. */
    val state: MutableStateFlow<ExpenseSpinnerUIState> get() = uiState

    /** Loads the list for the entity of the props. */
    open fun loadData() {}

    /** The sheet's title; by default the entity it was opened for. */
    open fun getLabel(context: Context): String = getEntity()

    fun getEntity(): String = uiState.value.spinnerProps?.entity.orEmpty()

    /** A request's progress: loading, its failure, or its data handed to onSuccess. */
    fun <T> handleResult(result: ApiResult<T>, onSuccess: (T) -> Unit) {
        when (result) {
            is ApiResult.Loading -> uiState.update { it.copy(apiState = BaseUiState(isLoading = true)) }
            is ApiResult.Failure -> uiState.update { it.copy(apiState = BaseUiState(errorState = ErrorState(result.code, result.message))) }
            is ApiResult.Success -> {
                uiState.update { it.copy(apiState = BaseUiState()) }
                onSuccess(result.data)
            }
        }
    }

    /** The list as the search text filters it; the search is over. */
    fun updateFilteredList(items: List<SpinnerListItem>) =
        uiState.update { it.copy(filteredList = items, apiState = it.apiState.copy(isLoading = false)) }

    /** The sheet's list, shown unfiltered. */
    fun updateItems(items: List<SpinnerListItem>) = uiState.update { it.copy(spinnerList = items, filteredList = items) }

    fun onEvent(event: SpinnerEvent) {
        when (event) {
            // The search runs under the loading flag, which updateFilteredList clears: the search field's progress ends.
            is SpinnerEvent.OnSearchTextChanged -> {
                uiState.update { it.copy(apiState = it.apiState.copy(isLoading = true)) }
                updateFilteredList(filter(uiState.value.spinnerList, event.text.trim()))
            }
        }
    }

    /** Entries whose name holds the text, and headings with such entries under them. */
    private fun filter(items: List<SpinnerListItem>, text: String): List<SpinnerListItem> {
        if (text.isEmpty()) return items
        return items.mapNotNull { item ->
            when (item) {
                is SpinnerListItem.Entry -> item.takeIf { it.nameFormatted.contains(text, ignoreCase = true) }
                is SpinnerListItem.Category -> filter(item.subItems, text).takeIf { it.isNotEmpty() }
                    ?.let { item.copy(subItems = it) }
            }
        }
    }
}
