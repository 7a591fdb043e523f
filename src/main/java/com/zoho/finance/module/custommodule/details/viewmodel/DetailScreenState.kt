package com.zoho.finance.module.custommodule.details.viewmodel

/** Whether the record detail screen is loading, showing its record, or failed to load it. */
sealed class DetailScreenState {
    object Loading : DetailScreenState()

    object Content : DetailScreenState()

    class Error(val message: String) : DetailScreenState()
}

/** The confirmation the detail screen shows for a record action, or none. */
sealed class DetailUiState {
    object ClosedState : DetailUiState()

    object SubmitState : DetailUiState()

    object ApproveState : DetailUiState()

    object FinalApproveState : DetailUiState()

    object DeleteState : DetailUiState()
}
