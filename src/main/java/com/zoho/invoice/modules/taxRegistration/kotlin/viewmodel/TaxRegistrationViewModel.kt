package com.zoho.invoice.modules.taxRegistration.kotlin.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * State holder of the tax registration screen. Its dialogs are part of the state: a dialog shows
 * while baseUiState.dialogState is set, and its buttons (DialogActionListener) clear it.
 */
class TaxRegistrationViewModel : ViewModel() {
    val uiState = MutableStateFlow(TaxRegistrationUiState())

    /** A date picked for a custom field of the registration (yyyy-MM-dd). */
    fun onCustomFieldDateChange(fieldId: String, date: String) {
        uiState.update { it.copy(customFieldDates = it.customFieldDates + (fieldId to date)) }
    }
}

/** What the tax registration screen shows. */
data class TaxRegistrationUiState(
    val baseUiState: BaseUiState = BaseUiState(),
    val registrationDate: RegistrationDateState? = null,
    val customFieldDates: Map<String, String> = emptyMap(),
)

/** The state every form screen shares: the dialog shown, if any (its message). */
data class BaseUiState(val dialogState: String? = null)

/** The registration date field: the date picked (yyyy-MM-dd), its label, and whether it is required. */
data class RegistrationDateState(val date: String? = null, val label: String? = null, val isRequired: Boolean = false)
