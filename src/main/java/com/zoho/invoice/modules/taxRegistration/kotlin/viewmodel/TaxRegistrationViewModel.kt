package com.zoho.invoice.modules.taxRegistration.kotlin.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * State holder of the tax registration screen. Its dialogs are part of the state: a dialog shows
 * while baseUiState.dialogState is set, and its buttons (DialogActionListener) clear it.
 */
class TaxRegistrationViewModel : ViewModel() {
    val uiState = MutableStateFlow(TaxRegistrationUiState())
}

/** What the tax registration screen shows. */
data class TaxRegistrationUiState(val baseUiState: BaseUiState = BaseUiState())

/** The state every form screen shares: the dialog shown, if any (its message). */
data class BaseUiState(val dialogState: String? = null)
