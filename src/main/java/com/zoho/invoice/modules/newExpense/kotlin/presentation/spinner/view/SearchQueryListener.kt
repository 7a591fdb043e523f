/*
 * Filters the view model's spinner list by a search query and hands the result to
 * updateFilteredList. The loading flag in the shared state is raised before filtering starts. A
 * blank query restores the full list. Otherwise, matching is a case-insensitive substring test on
 * nameFormatted.
 */
package com.zoho.invoice.modules.newExpense.kotlin.presentation.spinner.view

import com.zoho.invoice.modules.newExpense.kotlin.domain.model.spinner.SpinnerListItem
import kotlinx.coroutines.flow.update

class SearchQueryListener(private val fragment:BaseSpinnerFragment):(String)->Unit{
    override fun invoke(query: String) {
        val viewModel = fragment.viewModel
        val state  = viewModel.state
        // This snapshot is taken before the loading update, so the list filtered below is the one
        // held at call time.
        val spinnerUIState = state.value
        val spinnerList = spinnerUIState.spinnerList
        state.update { it.copy(apiState = it.apiState.copy(isLoading = true)) }
        if(query.isBlank()){
            viewModel.updateFilteredList(spinnerList)
        }else{
            val filteredList = mutableListOf<SpinnerListItem>()
            spinnerList.forEach { listItem ->
                val finalItem = when(listItem){
                    is SpinnerListItem.Category -> {
                        // If a category's own name matches, it is kept with all its sub-items.
                        // Otherwise it is copied with only the matching entries, or dropped. For
                        // example, query "tax" against category "Travel" with entries "Taxi" and
                        // "Hotel" yields "Travel" holding only "Taxi".
                        val categoryFound = listItem.nameFormatted.contains(query,ignoreCase = true)
                        // Sub-items that are not Entry are discarded here, so they never appear in
                        // a partially matched copy.
                        val entryList = listItem.subItems.mapNotNull { it as? SpinnerListItem.Entry }
                        val entries = entryList.filter {
                            it.nameFormatted.contains(query,ignoreCase = true)
                        }
                        if(categoryFound)
                            listItem
                        else if(entries.isNotEmpty())
                            listItem.copy(subItems = entries)
                        else null
                    }
                    is SpinnerListItem.Entry -> {
                        if(listItem.nameFormatted.contains(query,ignoreCase = true)) listItem else null
                    }
                }
                if(finalItem != null) filteredList.add(finalItem)
            }
            viewModel.updateFilteredList(filteredList)
        }
    }
}
