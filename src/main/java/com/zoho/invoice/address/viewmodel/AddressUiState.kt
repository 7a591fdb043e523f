package com.zoho.invoice.address.viewmodel

import androidx.annotation.StringRes
import com.zoho.invoice.address.dataclass.AddressCache
import com.zoho.invoice.model.BaseUiState

/** A field's validation error, as a string resource. */
data class ZipState(@StringRes val stateRes: Int)

/**
 * The address form's state: the status of its last request (loading, the error to show, the
 * success message), the address being edited, the action that finished ("address_added_or_updated"
 * or "address_deleted") and the zip code's error.
 */
data class AddressUiState(
    val responseState: BaseUiState = BaseUiState(),
    val addressCache: AddressCache? = null,
    val actionType: String? = null,
    val zipState: ZipState? = null,
) {
    /** The request status under the name the address form reads it by. */
    val status: BaseUiState get() = responseState

    /** Drops the error that was shown, so the form can be sent again. */
    fun setRetryAction() {
        responseState.errorState = null
    }
}
