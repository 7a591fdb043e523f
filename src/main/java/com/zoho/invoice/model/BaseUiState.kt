package com.zoho.invoice.model

import com.zoho.state.ErrorState

/**
 * The request status that screens share: loading, the error to show (cleared by the screen once
 * shown) and the success message to toast.
 */
data class BaseUiState(
    var isLoading: Boolean = false,
    var errorState: ErrorState? = null,
    var toastMessage: String? = null,
)
