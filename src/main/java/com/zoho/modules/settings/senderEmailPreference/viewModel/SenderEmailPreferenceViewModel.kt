package com.zoho.modules.settings.senderEmailPreference.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ApiResult
import com.zoho.finance.util.AppticsTrackingHelper
import com.zoho.modules.settings.senderEmailPreference.dataLayer.SenderEmailPreferenceRepo
import com.zoho.modules.settings.senderEmailPreference.model.SenderEmailPreferenceResponseModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import senderemail.UiStateHolder
import javax.inject.Inject

/** How a domain's senders were fetched; a custom account's domain goes once its last sender does. */
enum class EmailFetchType {
    CUSTOMACCOUNT,
}

/**
 * The sender e-mail settings: loads the configuration and adds, edits, deletes, verifies and makes
 * primary a sender, each answer handed to its result handler.
 */
@HiltViewModel
class SenderEmailPreferenceViewModel @Inject constructor(private val repo: SenderEmailPreferenceRepo) : ViewModel() {
    val uiState = MutableStateFlow<UiState<Unit>>(UiState.LoadingState)
    val senderEmailPreferenceResponse = MutableStateFlow(SenderEmailPreferenceResponseModel())
    val organizationContactIdFlow = MutableStateFlow<String?>(null)
    val successMessage = MutableStateFlow<String?>(null)
    val messageEvent = MutableStateFlow<UiStateHolder?>(null)
    val verifiedEmail: StateFlow<String?> = MutableStateFlow(null)

    /** The add and edit forms' presenter, kept with the view model: a sender sent before a turn is the turned form's. */
    val stateHolder by lazy { preferencestate.SenderEmailPreferenceStateHolder(this) }

    init {
        initialize()
    }

    fun initialize() {
        viewModelScope.launch { repo.initializeApiCall().collect { handleInitializeResult(this, it) } }
    }

    /** [onDone] hears whether the server took the sender. */
    fun addSenderEmail(contactName: String, email: String, onDone: (Boolean) -> Unit = {}) {
        viewModelScope.launch {
            repo.createEmailPreferenceContact(contactName, email).collect {
                addSenderEmailPreferenceContactResult(this, it)
                if (it !is ApiResult.Loading) onDone(it is ApiResult.Success)
            }
        }
    }

    /** [then] runs once the edit's answer is applied and its loading ended. */
    fun editSenderEmail(organizationContactID: String, contactName: String, email: String, then: () -> Unit = {}) {
        viewModelScope.launch {
            repo.editSenderEmailPreferenceContact(organizationContactID, contactName, email)
                .collect { commonApiResponseAction(this, it, { success -> editSenderEmailPreferenceContactSuccess(success) }, then) }
        }
    }

    fun deleteSenderEmail(organizationContactID: String) {
        viewModelScope.launch { repo.deleteEmailPreferenceContact(organizationContactID).collect { deleteEmailPreferenceContactResult(this, organizationContactID, it) } }
    }

    fun sendVerificationEmail(organizationContactID: String) {
        viewModelScope.launch { repo.verifyEmailPreferenceContact(organizationContactID).collect { verifyEmailPreferenceContactResult(this@SenderEmailPreferenceViewModel, this, it) } }
    }

    fun markAsPrimary(organizationContactID: String) {
        viewModelScope.launch {
            repo.markEmailAsPrimaryEmailPreference(organizationContactID)
                .collect { markEmailAsPrimaryForContactResult(this@SenderEmailPreferenceViewModel, this, organizationContactID, it) }
        }
    }

    /**
     * Loading and errors go to uiState at once; a success runs [onSuccess] in a new coroutine on [scope],
     * then ends the loading (as delete and mark primary do), so the list is read again, and then runs [then]:
     * a request it starts sets its own loading after this one's end, so its answer is read again too.
     */
    internal fun <T> commonApiResponseAction(scope: CoroutineScope, dataState: ApiResult<T>, onSuccess: suspend (ApiResult.Success<T>) -> Unit, then: () -> Unit = {}) {
        when (dataState) {
            is ApiResult.Success -> scope.launch { commonApiResponseSuccess(onSuccess, dataState); uiState.value = UiState.SuccessState(Unit); then() }
            ApiResult.Loading -> uiState.value = UiState.LoadingState
            is ApiResult.Error -> uiState.value = UiState.ErrorState2(dataState.code, dataState.message)
        }
    }

    /** A new sender is answered with a message only, so the configuration is loaded again to list it. */
    internal suspend fun addSenderEmailPreferenceContactSuccess(dataState: ApiResult.Success<String>) {
        AppticsTrackingHelper.trackEvent("add_sender_email", "sender_email_preference")
        successMessage.value = dataState.data
        initialize()
    }
}
