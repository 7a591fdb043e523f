package com.zoho.finance.module.custommodule.list.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.zoho.finance.module.custommodule.common.CustomModuleCapabilities
import com.zoho.finance.module.custommodule.list.data.repository.CustomModuleListRepository
import custommodule.CustomModuleRecord
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest

/** The column and direction the records are sorted by. */
data class SortParams(val sortColumn: String, val sortOrder: String)

data class CustomModuleListUiState(@JvmField val moduleName: String? = null)

/**
 * Records of one custom module, paged from the server and re-read whenever the sort changes. The
 * module comes from the route (moduleApiName, moduleTitle); the sort survives process death in
 * [savedStateHandle] under sort_column and sort_order.
 */
@HiltViewModel
class CustomModuleListViewModel @Inject constructor(
    @JvmField val savedStateHandle: SavedStateHandle,
    private val repository: CustomModuleListRepository,
    @JvmField val capabilities: CustomModuleCapabilities,
) : ViewModel() {

    @JvmField
    val uiState: StateFlow<CustomModuleListUiState> =
        MutableStateFlow(CustomModuleListUiState(savedStateHandle.get<String>("moduleTitle")))

    /** Whether the list's create button takes taps (off while a record is being opened for creation). */
    @JvmField
    val _isCreationButtonEnabled: MutableStateFlow<Boolean> = MutableStateFlow(true)

    @JvmField
    val currentSort: MutableStateFlow<SortParams?> = MutableStateFlow(
        savedStateHandle.get<String>("sort_column")?.let {
            SortParams(it, savedStateHandle.get<String>("sort_order") ?: "A")
        }
    )

    @OptIn(ExperimentalCoroutinesApi::class)
    val records: Flow<PagingData<CustomModuleRecord>> = currentSort.flatMapLatest { sort ->
        val params = buildMap {
            if (sort != null) {
                put("sort_column", sort.sortColumn)
                put("sort_order", sort.sortOrder)
            }
        }
        repository.getPagedItems(getModuleApiName() ?: "", params)
    }.cachedIn(viewModelScope)

    fun getModuleApiName(): String? = savedStateHandle.get<String>("moduleApiName")
}
