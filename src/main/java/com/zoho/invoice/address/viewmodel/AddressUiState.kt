package com.zoho.invoice.address.viewmodel

import com.zoho.invoice.model.BaseUiState

/** The address form's state: the status of its last request (loading, the error to show). */
data class AddressUiState(
    val responseState: BaseUiState = BaseUiState(),
)
