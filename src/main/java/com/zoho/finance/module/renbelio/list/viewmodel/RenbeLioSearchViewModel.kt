/*
 * Drives a job-card search screen: typed text is kept in the UI state, and only an explicit submit
 * builds a paged query from the repository, using the work center id read from the navigation
 * route. Each submit puts a new paging flow into a holder, and the exposed results follow only the
 * newest one. Recent searches are read from and written to the preferences store in background
 * coroutines. submitSearch does nothing until onQueryChanged has set non-blank text.
 */
package com.zoho.finance.module.renbelio.list.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.google.gson.Gson
import com.zoho.finance.module.renbelio.list.repository.SearchRepository
import com.zoho.finance.module.renbelio.list.ui.search.RenbeLioSearchUiState
import renbelio.model.JobCardUiModel
import com.zoho.finance.module.renbelio.navigation.SearchScreen
import com.zoho.finance.module.renbelio.preferences.RenbeLioPreferencesDataStore
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class RenbeLioSearchViewModel @Inject constructor(
    private val repository: SearchRepository,
    private val preferencesDataStore: RenbeLioPreferencesDataStore,
    private val gson: Gson,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * Read once from the navigation route and passed as workcenterId on every search.
     */
    private val initialQuery = savedStateHandle.toRoute<SearchScreen>().selectedWorkCenterId

    internal val mutableUiState = MutableStateFlow(RenbeLioSearchUiState())
    val uiState: StateFlow<RenbeLioSearchUiState> = mutableUiState.asStateFlow()

    private val resultsFlowState = MutableStateFlow<Flow<PagingData<JobCardUiModel>>>(emptyFlow())

    /**
     * flatMapLatest stops collecting the previous search when a new flow is set, and cachedIn
     * keeps loaded pages in viewModelScope so new collectors do not reload them.
     */
    val pagingResults: Flow<PagingData<JobCardUiModel>> = resultsFlowState
        .flatMapLatest { it }
        .cachedIn(viewModelScope)

    val recentSearches: Flow<List<String>> = preferencesDataStore.recentSearchesFlow

    fun onQueryChanged(query: String) {
        if (query.isBlank()) {
            // Switching to emptyFlow clears the shown results; a non-blank edit keeps the old
            // results until the next submit.
            resultsFlowState.value = emptyFlow()
            // A blank query resets the whole search state
            mutableUiState.update { RenbeLioSearchUiState() }
        } else {
            mutableUiState.update { it.copy(searchQuery = query) }
        }
    }

    fun submitSearch() {
        val trimmedQuery = mutableUiState.value.searchQuery.trim()
        if (trimmedQuery.isBlank()) return

        // Saving runs in the background and is not awaited, so the search starts without waiting
        // for it.
        viewModelScope.launch {
            preferencesDataStore.addRecentSearch(trimmedQuery)
        }

        mutableUiState.update {
            it.copy(
                hasSearchExecuted = true,
                errorMessage = null,
            )
        }

        val flow = repository.getJobCards(
            workcenterId = initialQuery,
            status = null,
            searchText = trimmedQuery
        )
        resultsFlowState.value = flow
    }

    fun removeRecentSearch(query: String) {
        viewModelScope.launch {
            preferencesDataStore.removeRecentSearch(query)
        }
    }

    fun clearAllRecentSearches() {
        viewModelScope.launch {
            preferencesDataStore.clearAllRecentSearches()
        }
    }
}
