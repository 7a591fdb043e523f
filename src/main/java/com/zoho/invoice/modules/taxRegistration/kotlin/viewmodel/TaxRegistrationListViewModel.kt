/*
 * Keeps the list screen's state in StateFlows and sends one-off messages through a snackbar
 * channel. A fetch starts as soon as the view model is created. A status change takes three steps:
 * onToggleStatusClick records a pending StatusToggleState, then confirmStatusToggle sends it to
 * the repository or dismissStatusToggle drops it. A successful change posts the server's message
 * and fetches the list again.
 */
package com.zoho.invoice.modules.taxRegistration.kotlin.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zoho.invoice.modules.taxRegistration.kotlin.model.TaxRegistration
import com.zoho.invoice.modules.taxRegistration.kotlin.model.TaxRegistrationsResponse
import com.zoho.invoice.modules.taxRegistration.kotlin.repo.TaxRegistrationRepo
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import network.ApiResult
import javax.inject.Inject

/**
 * The tax registration list: loads settings/taxregistrations, and marks one registration active or
 * inactive once the user confirms, then loads the list again.
 */
@HiltViewModel
class TaxRegistrationListViewModel @Inject constructor(
    private val repository: TaxRegistrationRepo,
) : ViewModel() {

    /**
     * Replaced as a whole on each successful fetch. Whether it is empty decides if Loading counts
     * as a first load or a refresh.
     */
    private val _registrations = MutableStateFlow<List<TaxRegistration>>(emptyList())
    val registrations: StateFlow<List<TaxRegistration>> = _registrations

    /**
     * True only while loading with no rows shown.
     */
    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading

    /** A reload while a list is already shown. */
    private val _isRefreshing = MutableStateFlow(false)
    val isRefreshing: StateFlow<Boolean> = _isRefreshing

    /**
     * Holds the last fetch failure's message and is cleared by the next successful fetch; failed
     * status changes go to the snackbar instead.
     */
    private val _errorMessage = MutableStateFlow<String?>(null)
    val errorMessage: StateFlow<String?> = _errorMessage

    /**
     * Set by onToggleStatusClick and cleared by both dismissStatusToggle and confirmStatusToggle.
     */
    private val _statusToggleState = MutableStateFlow<StatusToggleState?>(null)
    val statusToggleState: StateFlow<StatusToggleState?> = _statusToggleState

    // A channel keeps messages sent before the screen starts collecting.
    private val snackbarChannel = Channel<String>(Channel.BUFFERED)
    /**
     * With receiveAsFlow, each message goes to only one collector, once.
     */
    val snackbarMessage: Flow<String> = snackbarChannel.receiveAsFlow()

    init {
        // The screen does not need to start the first load itself.
        fetchTaxRegistrations()
    }

    fun fetchTaxRegistrations() {
        viewModelScope.launch {
            repository.fetchRegistrations().collect { result ->
                when (result) {
                    ApiResult.Loading -> {
                        // Example: on first launch the list is empty, so isLoading is set. After a
                        // toggle the list has rows, so isRefreshing is set instead and the rows
                        // stay visible. If a fetch returned no rows, the next reload counts as a
                        // first load again.
                        if (_registrations.value.isEmpty()) _isLoading.value = true else _isRefreshing.value = true
                    }
                    is ApiResult.Success -> {
                        // A null list from the server becomes an empty one.
                        _registrations.value = result.data.taxRegistrations.orEmpty()
                        _errorMessage.value = null
                        stopLoading()
                    }
                    is ApiResult.Failure -> {
                        // On failure the previous rows are kept and only the message changes.
                        _errorMessage.value = result.message
                        stopLoading()
                    }
                }
            }
        }
    }

    /** Asks to confirm the opposite of the registration's status, as its row shows it. */
    fun onToggleStatusClick(registrationId: String) {
        // An id not in the current list returns without any state change.
        val registration = _registrations.value.firstOrNull { it.taxRegID == registrationId } ?: return
        // Either deregistration date, raw or formatted, counts when it is non-blank.
        val isDeregistered = !registration.taxDeregisteredDateFormatted.isNullOrBlank() ||
            !registration.taxDeregisteredDate.isNullOrBlank()
        // Example: status "Active" counts as active. A null status with no deregistration date
        // also counts as active. A null status with a deregistration date, or any other status
        // such as "inactive", leads to MarkActive.
        val isActive = registration.taxRegStatus.equals("active", ignoreCase = true) ||
            (registration.taxRegStatus.isNullOrBlank() && !isDeregistered)
        _statusToggleState.value = if (isActive) {
            StatusToggleState.MarkInactive(registrationId)
        } else {
            StatusToggleState.MarkActive(registrationId)
        }
    }

    fun dismissStatusToggle() {
        _statusToggleState.value = null
    }

    fun confirmStatusToggle() {
        val state = _statusToggleState.value ?: return
        // Clearing the state before the request closes the confirmation, and a second confirm then
        // returns early.
        _statusToggleState.value = null
        val request: Flow<ApiResult<TaxRegistrationsResponse>> = when (state) {
            is StatusToggleState.MarkActive -> repository.markAsActive(state.registrationId)
            is StatusToggleState.MarkInactive -> repository.markAsInactive(state.registrationId)
        }
        viewModelScope.launch {
            request.collect { result ->
                when (result) {
                    // No loading flag is set for a status change.
                    ApiResult.Loading -> Unit
                    is ApiResult.Success -> {
                        // A blank or missing server message sends nothing, but the list is still
                        // fetched again.
                        result.data.message?.takeIf { it.isNotBlank() }?.let { snackbarChannel.send(it) }
                        fetchTaxRegistrations()
                    }
                    is ApiResult.Failure -> snackbarChannel.send(result.message)
                }
            }
        }
    }

    /**
     * Both flags are cleared together, whichever one Loading set.
     */
    private fun stopLoading() {
        _isLoading.value = false
        _isRefreshing.value = false
    }
}
