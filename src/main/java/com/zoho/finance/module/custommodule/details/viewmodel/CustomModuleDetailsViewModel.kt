package com.zoho.finance.module.custommodule.details.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import records.AdditionalParamsUiState

/**
 * The additional-parameters sheet of a record's custom action: its step, the fields it asks for
 * and the action waiting for them (savedStateHandle keeps the sheet's state under cm_ap_state).
 */
class CustomModuleDetailsViewModel(val savedStateHandle: SavedStateHandle) : ViewModel() {
    val paramsState = MutableStateFlow(AdditionalParamsUiState(0))
    val fieldsState = MutableStateFlow<CustomModuleDetailUiState>(CustomModuleDetailUiState.EmptyState)
    var pendingAction: CustomAction? = null
}

/** The fields the additional-parameters sheet shows: none yet, or those of the action. */
sealed class CustomModuleDetailUiState {
    object EmptyState : CustomModuleDetailUiState()
}

/** A record's custom button (its id, label), which may convert the record into another one. */
class CustomAction(val id: String, val label: String?, val isConvertRecord: Boolean)
