/*
 * Drives a job-card list screen: it loads work centers from the repository, picks one, and then
 * pages job cards for that work center and a status filter. On startup, work centers load first;
 * each success selects a work center and calls loadJobCards, which swaps in a new paging flow that
 * jobCards switches to. Loading indicators and the selection live in uiState, while errors and
 * navigation go out as one-off effects on events. The UI reports paging load states back through
 * onJobCardsLoadStateChanged so the indicators can be cleared.
 */
package com.zoho.finance.module.renbelio.list.viewmodel

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.errors.ErrorMessageMapper
import app.intent.CommunicationHolder
import com.google.gson.Gson
import com.zoho.finance.module.renbelio.list.repository.SearchRepository
import com.zoho.finance.module.renbelio.list.ui.RenbeLioListEffect
import com.zoho.finance.module.renbelio.list.ui.RenbeLioListState
import dagger.hilt.android.lifecycle.HiltViewModel
import renbelio.model.JobCardUiModel
import renbelio.model.WorkCenterUiModel
import currency.Resource
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class RenbeLioListViewModel @Inject constructor(
    private val appNavigator: CommunicationHolder,
    private val repository: SearchRepository,
    internal val savedStateHandle: SavedStateHandle,
    private val gson: Gson
) : ViewModel() {

    /**
     * Starts with the shimmer on because init begins loading work centers at once.
     */
    private val _uiState = MutableStateFlow(RenbeLioListState(isShimmerLoading = true))
    val uiState = _uiState.asStateFlow()

    /**
     * Has no replay or buffer, so an effect emitted while nothing is collecting events is dropped.
     */
    private val _events = MutableSharedFlow<RenbeLioListEffect>()
    val events = _events.asSharedFlow()

    // Holds the current paging source; replaced whenever a work center or status is selected
    private val jobCardsFlow = MutableStateFlow<Flow<PagingData<JobCardUiModel>>>(
        emptyFlow()
    )

    /**
     * flatMapLatest drops the previous paging flow each time jobCardsFlow gets a new one, and
     * cachedIn keeps the loaded pages in viewModelScope so a new collector does not reload them.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val jobCards: Flow<PagingData<JobCardUiModel>> =
        jobCardsFlow.flatMapLatest { it }.cachedIn(viewModelScope)

    init {
        loadWorkCenters(isRefresh = false)
    }

    /**
     * isRefresh picks which indicator shows: pull-to-refresh when true, full shimmer when false.
     */
    fun loadJobCards(workCenter: WorkCenterUiModel, status: String?, isRefresh: Boolean) {
        // The repository takes null to mean no status filter, while uiState keeps the raw "all" so
        // the UI can show that choice as selected.
        val realStatus = if (status == "all") null else status

        // Update UI State
        _uiState.update {
            it.copy(
                isShimmerLoading = !isRefresh,
                isRefreshing = isRefresh,
                selectedWorkCenter = workCenter,
                selectedJobCardStatus = status
            )
        }

        // Trigger Paging Load
        jobCardsFlow.value = repository.getJobCards(
            workcenterId = workCenter.id,
            status = realStatus,
            searchText = null
        )
    }

    fun loadWorkCenters(isRefresh: Boolean) {
        viewModelScope.launch {
            // collectLatest cancels handling of an older emission when a newer one arrives.
            repository.getWorkCenters().collectLatest { result ->
                when (result) {
                    is Resource.Loading -> {
                        _uiState.update {
                            it.copy(
                                isShimmerLoading = !isRefresh,
                                isRefreshing = isRefresh
                            )
                        }
                    }
                    is Resource.Success -> {
                        val workCenters = result.data
                        // These saved keys let a selection survive process recreation; either key
                        // may be absent and then reads as null.
                        val savedWorkCenterId = savedStateHandle.get<String>("selected_workcenter_id")
                        val savedStatus = savedStateHandle.get<String>("selected_jobcard_status")

                        // A saved id is used only if it is still in the list: with saved id "B"
                        // and centers [A, C], A is chosen; an empty list gives null.
                        val selectedWorkCenter = workCenters.firstOrNull { it.id == savedWorkCenterId }
                            ?: workCenters.firstOrNull()

                        _uiState.update {
                            it.copy(workCenters = workCenters)
                        }

                        if (selectedWorkCenter != null) {
                            // Stores the chosen id so the fallback choice is also remembered next
                            // time.
                            savedStateHandle["selected_workcenter_id"] = selectedWorkCenter.id
                            loadJobCards(selectedWorkCenter, savedStatus, isRefresh)
                        } else {
                            // With no work centers nothing is paged, so the indicators must be
                            // turned off here or they would stay on.
                            _uiState.update {
                                it.copy(isShimmerLoading = false, isRefreshing = false)
                            }
                        }
                    }
                    is Resource.Error -> {
                        _uiState.update {
                            it.copy(
                                isShimmerLoading = false,
                                isRefreshing = false
                            )
                        }
                        // result.message is passed on to the UI as it is.
                        _events.emit(RenbeLioListEffect.ShowError(result.message))
                    }
                }
            }
        }
    }

    /**
     * Loading states fall through to the empty branch, so the indicators stay on until the load
     * either finishes or fails.
     */
    fun onJobCardsLoadStateChanged(loadState: LoadState) {
        when (loadState) {
            is LoadState.NotLoading -> {
                _uiState.update {
                    it.copy(isShimmerLoading = false, isRefreshing = false)
                }
            }
            is LoadState.Error -> {
                val apiError = loadState.error
                // The raw error is mapped to a display message, with gson passed along to the
                // mapper.
                val errorDisplayMessage = ErrorMessageMapper.getErrorMessage(apiError, gson)
                _uiState.update {
                    it.copy(isShimmerLoading = false, isRefreshing = false)
                }
                // A new coroutine is needed because this function is not suspending and emit is.
                viewModelScope.launch {
                    _events.emit(RenbeLioListEffect.ShowError(errorDisplayMessage))
                }
            }
            else -> {}
        }
    }

    /**
     * Only emits the effect; the UI's events collector carries out the navigation using the
     * handler and bundle it is given.
     */
    fun openNotifications(intentBundle: Bundle) {
        viewModelScope.launch {
            _events.emit(
                RenbeLioListEffect.NavigateToAppModules(
                    navigationHandler = appNavigator,
                    module = "notifications",
                    bundle = intentBundle
                )
            )
        }
    }
}
