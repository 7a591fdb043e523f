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

    /** The record's more-options sheet. */
    object BottomSheetState : DetailUiState()

    /** A sheet of the record named by [type] (comments_history_bottom_sheet). */
    class NamedSheetState(val type: String) : DetailUiState()

    /** A custom action (or a conversion of the record) to confirm. */
    class ConvertState(val action: CustomAction) : DetailUiState()

    /** A custom action that asks for parameters before it runs. */
    class AdditionalParamsState(val action: CustomAction) : DetailUiState()
}
