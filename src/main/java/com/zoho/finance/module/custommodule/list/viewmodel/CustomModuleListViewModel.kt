package com.zoho.finance.module.custommodule.list.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.customview.model.CMCustomViews
import app.customview.model.CustomViewFilter
import com.zoho.finance.util.AnalyticsUtil
import com.zoho.finance.module.custommodule.common.CustomModuleCapabilities
import com.zoho.finance.module.custommodule.list.data.repository.CustomModuleListRepository
import common.FilterOption
import currency.Resource
import custommodule.CustomModuleRecord
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch

/** The column and direction the records are sorted by. */
data class SortParams(val sortColumn: String, val sortOrder: String)

/**
 * The filter the records are read by: a custom view (its id is sent as customview_id) or a default
 * filter (sent as filter_by), of the filter sheet's [filterType], shown as [selectedValue].
 */
data class FilterSelection(val isCustomView: Boolean, val selectedKey: String, val filterType: Int, val selectedValue: String)

data class CustomModuleListUiState(@JvmField val moduleName: String? = null)

/**
 * Records of one custom module, paged from the server and re-read whenever the sort or the filter
 * changes. The module comes from the route (moduleApiName, moduleTitle); the sort survives process
 * death in [savedStateHandle] under sort_column and sort_order, the filter under filter_type,
 * selected_key, selected_value and is_custom_view.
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

    /** The module's views (customviews?entity=), once loaded. */
    @JvmField
    val filterDetails: MutableStateFlow<CMCustomViews?> = MutableStateFlow(null)

    @JvmField
    val selectedFilter: MutableStateFlow<FilterSelection?> = MutableStateFlow(
        savedStateHandle.get<String>("selected_key")?.let {
            FilterSelection(savedStateHandle["is_custom_view"] ?: false, it, savedStateHandle["filter_type"] ?: 0, savedStateHandle["selected_value"] ?: "")
        }
    )

    init {
        viewModelScope.launch {
            repository.getItemDetail(getModuleApiName() ?: "").collect { if (it is Resource.Success) filterDetails.value = it.data }
        }
    }

    /** Counts the reads asked for by the screens above the list (a record saved or deleted there). */
    @JvmField
    val reload: MutableStateFlow<Int> = MutableStateFlow(0)

    @OptIn(ExperimentalCoroutinesApi::class)
    val records: Flow<PagingData<CustomModuleRecord>> = combine(currentSort, selectedFilter, reload) { sort, filter, _ -> sort to filter }.flatMapLatest { (sort, filter) ->
        val params = buildMap {
            if (sort != null) {
                put("sort_column", sort.sortColumn)
                put("sort_order", sort.sortOrder)
            }
            if (filter != null) put(if (filter.isCustomView) "customview_id" else "filter_by", filter.selectedKey)
        }
        repository.getPagedItems(getModuleApiName() ?: "", params)
    }.cachedIn(viewModelScope)

    fun getModuleApiName(): String? = savedStateHandle.get<String>("moduleApiName")

    /** The views of every group (favourites, default filters, created by me, shared with me), in that order. */
    fun filterOptions(): List<CustomViewFilter> =
        filterDetails.value?.entityViews?.let { listOfNotNull(it.favorites, it.defaultFilters, it.createdByMe, it.sharedWithMe).flatten() }.orEmpty()

    /** The columns the shown view sorts by: the picked view's, else the active one's. */
    fun sortColumns(): List<FilterOption> {
        val key = selectedFilter.value?.selectedKey
        val options = filterOptions()
        val view = options.firstOrNull { key != null && (it.key ?: it.customViewId) == key } ?: options.firstOrNull { it.isActive == true }
        return view?.headerAndSortColumns.orEmpty()
    }

    /** The sort picked on the sort sheet (the sort sheet's onSort, as NewExCLementation's case 0 runs it). */
    fun applySort(sortColumn: String, sortOrder: String) {
        AnalyticsUtil.trackEvent("cm_list_sort_applied", "cm_list", mapOf("module_api_name" to (getModuleApiName() ?: "")))
        currentSort.value = SortParams(sortColumn, sortOrder)
        savedStateHandle["sort_column"] = sortColumn
        savedStateHandle["sort_order"] = sortOrder
    }

    /**
     * The filter picked on the filter sheet ([selectedKey]: a view's key, or a custom view's id): the
     * records are read by it, shown under the view's title ([selectedValue] when it has none).
     */
    fun applyFilter(filterType: Int, selectedKey: String, selectedValue: String) {
        AnalyticsUtil.trackEvent("cm_list_filter_applied", "cm_list", mapOf("module_api_name" to (getModuleApiName() ?: "")))
        val option = filterOptions().firstOrNull { (it.key ?: it.customViewId) == selectedKey }
        val isCustomView = option?.customViewId != null
        val shown = option?.title ?: selectedValue
        selectedFilter.value = FilterSelection(isCustomView, selectedKey, filterType, shown)
        savedStateHandle["filter_type"] = filterType
        savedStateHandle["selected_key"] = selectedKey
        savedStateHandle["selected_value"] = shown
        savedStateHandle["is_custom_view"] = isCustomView
    }
}
