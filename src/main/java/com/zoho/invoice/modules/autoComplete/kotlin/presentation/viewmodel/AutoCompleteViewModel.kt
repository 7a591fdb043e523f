/*
 * Holds the state of an autocomplete search and turns search text into a result, a loading state
 * or an error. getAutoCompleteData reads the current props from uiState, cancels any earlier
 * search and sets loading. It then either shows an empty result when the text is shorter than the
 * threshold, or starts a repository query whose emissions become state updates. updateResult
 * stores a result and ends loading. Props must already be in uiState before a search, or the call
 * does nothing.
 */
package com.zoho.invoice.modules.autoComplete.kotlin.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zoho.invoice.model.BaseUiState
import com.zoho.state.ErrorState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import model.AutoCompleteData
import api.ApiResult
import repository.AutoCompleteRepository
import state.AutoCompleteUiState

@HiltViewModel
class AutoCompleteViewModel @Inject constructor(
    private val repository: AutoCompleteRepository
) : ViewModel() {

    /**
     * Starts loading with no props, so the UI stays in that state until a search finishes or the
     * threshold check ends it.
     */
    val uiState = MutableStateFlow(AutoCompleteUiState(
        baseState = BaseUiState(isLoading = true)
    ))

    /**
     * Holds the running query so that a newer search can cancel it, which leaves one query active
     * at a time.
     */
    private var searchJob: Job? = null

    fun getAutoCompleteData(
        searchText: String
    ) {

        // Without props there is no entity, threshold or request params to search with, so this
        // returns before cancelling the previous job or changing loading.
        val props = uiState.value.props ?: return
        // Cancelling before the threshold check stops a stale query from overwriting the empty
        // result that short text produces.
        searchJob?.cancel()

        uiState.update {

            it.copy(
                baseState = it.baseState.copy(
                    isLoading = true
                )
            )
        }

        // Below the threshold no request is made and an empty result is shown
        if (searchText.length < props.threshold) {
            updateResult(AutoCompleteData())
            return
        }

        // With a threshold of 3, "ab" gets an empty result at the step above and "abc" reaches
        // this launch.
        searchJob = viewModelScope.launch {
            // collectLatest drops the handling of an older emission when the repository flow emits
            // a newer one.
            repository.getAutoCompleteData(props.entity, searchText, props.requestParams)
                .collectLatest { result ->
                    when (result) {

                        is ApiResult.Success -> {
                            updateResult(result.data)
                        }

                        is ApiResult.Error -> {

                            // An error ends loading and records the code and message, but it
                            // leaves the previous result in place.
                            uiState.update {

                                it.copy(
                                    baseState = it.baseState.copy(
                                        isLoading = false,
                                        errorState = ErrorState(
                                            code = result.code,
                                            message = result.message
                                        )
                                    )
                                )
                            }
                        }

                        is ApiResult.Loading -> {
                            uiState.update {

                                it.copy(
                                    baseState = it.baseState.copy(
                                        isLoading = true
                                    )
                                )
                            }
                        }
                    }
                }
        }
    }

    /**
     * Replaces the result and clears loading in one atomic update; it is public, so callers can
     * also push a result directly.
     */
    fun updateResult(
        result: AutoCompleteData
    ) {

        uiState.update {

            it.copy(
                baseState = it.baseState.copy(
                    isLoading = false
                ),
                result = result
            )
        }
    }

}
