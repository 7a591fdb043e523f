package com.zoho.invoice.modules.newExpense.kotlin.presentation.spinner.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.zoho.invoice.modules.newExpense.kotlin.domain.model.spinner.SpinnerListItem
import com.zoho.invoice.modules.newExpense.kotlin.presentation.spinner.view.SpinnerEvent
import expense.spinner.state.ExpenseSpinnerUIState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Base of the spinner sheets' view models: the sheet's state (its props, the list and the list
 * filtered by the search text); subclasses load the list for the props' entity.
 */
abstract class SpinnerViewModel : ViewModel() {

    val uiState = MutableStateFlow(ExpenseSpinnerUIState())

    /** Loads the list for the entity of the props. */
    open fun loadData() {}

    /** The sheet's title; by default the entity it was opened for. */
    open fun getLabel(context: Context): String = getEntity()

    fun getEntity(): String = uiState.value.spinnerProps?.entity.orEmpty()

    fun onEvent(event: SpinnerEvent) {
        when (event) {
            is SpinnerEvent.OnSearchTextChanged -> uiState.update {
                it.copy(filteredList = filter(it.spinnerList, event.text.trim()))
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
