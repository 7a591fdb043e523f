/*
 * Backs the add/edit transporter form. Typed text goes both to private fields and to the saved
 * state, and each edit clears only its own field's error. onSaveClicked validates the two fields
 * locally. It then posts them to the create or update call chosen by the transporter id, and turns
 * the answer, or an HTTP or I/O failure, into a BaseUiState on the one state flow the screen
 * collects, along with the saved transporter on success.
 */
package com.zoho.invoice.modules.newEWayBills.kotlin.viewmodel

import androidx.annotation.StringRes
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ewaybill.network.TransporterApi
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.model.BaseUiState
import com.zoho.invoice.modules.newEWayBills.kotlin.database.entity.TransportersDetails
import com.zoho.state.ErrorState
import com.zoho.util.toFailure
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import okhttp3.FormBody
import org.json.JSONObject
import retrofit2.HttpException

/** The server's answer to saving a transporter. */
data class TransporterDetail(
    val code: Int = 0,
    val message: String? = null,
    @SerializedName("transporter")
    val transporters: TransportersDetails? = null,
)

data class FieldError(@StringRes val message: Int)

/**
 * A null error means that field passed; the whole object is null until a save fails validation.
 */
data class TransporterValidationErrorViewState(
    val transporterNameError: FieldError? = null,
    val transporterIdError: FieldError? = null,
)

data class TransporterViewState(
    val status: BaseUiState = BaseUiState(),
    val transporterDetail: TransporterDetail? = null,
    val validationErrorViewState: TransporterValidationErrorViewState? = null,
) {
    /** The request status under the names the compiled screen reads it by. */
    val uiState: BaseUiState get() = status
    val loadState: BaseUiState get() = status
}

/**
 * The add/edit transporter form. The screen's arguments ("transporter_id", "transporter_name",
 * "transporter_registration_id") arrive through the saved state, where what is typed is kept under
 * the same names; a transporter id means edit.
 */
@HiltViewModel
class TransporterViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val transporterApi: TransporterApi,
) : ViewModel() {

    /**
     * This is read once: a null or empty id makes a save create a transporter, and any other value
     * makes it update that id.
     */
    private val transporterId: String? = savedStateHandle["transporter_id"]
    private var transporterName: String = savedStateHandle["transporter_name"] ?: ""
    private var transporterRegistrationId: String = savedStateHandle["transporter_registration_id"] ?: ""

    private val mutableUiState = MutableStateFlow(TransporterViewState())
    val uiState: StateFlow<TransporterViewState> = mutableUiState.asStateFlow()

    fun updateTransporterName(name: String) {
        transporterName = name
        savedStateHandle["transporter_name"] = name
        // If no validation has failed yet, the error object stays null, because the safe call
        // skips the copy.
        mutableUiState.update { it.copy(validationErrorViewState = it.validationErrorViewState?.copy(transporterNameError = null)) }
    }

    fun updateTransporterRegistrationId(registrationId: String) {
        transporterRegistrationId = registrationId
        savedStateHandle["transporter_registration_id"] = registrationId
        mutableUiState.update { it.copy(validationErrorViewState = it.validationErrorViewState?.copy(transporterIdError = null)) }
    }

    /** The name is required; a registration id, when given, is a 15-character GSTIN or TRANSIN. */
    fun onSaveClicked() {
        // Both checks run, so both messages can show at once. A whitespace-only name fails. The id
        // is measured untrimmed: an empty id passes, a 14-character one fails, and spaces count
        // toward the 15.
        val errors = TransporterValidationErrorViewState(
            transporterNameError = if (transporterName.isBlank()) FieldError(R.string.zb_transporter_name_required) else null,
            transporterIdError = if (transporterRegistrationId.isNotEmpty() && transporterRegistrationId.length != 15) FieldError(R.string.zb_transporter_id_invalid) else null,
        )
        if (errors.transporterNameError != null || errors.transporterIdError != null) {
            mutableUiState.update { it.copy(validationErrorViewState = errors) }
            // This returns before the loading state is set, so a failed check sends nothing and
            // leaves the status as it was.
            return
        }
        // Shows loading and drops any earlier field errors before the request starts.
        mutableUiState.update { it.copy(status = BaseUiState(isLoading = true), validationErrorViewState = null) }
        viewModelScope.launch {
            val json = JSONObject()
                .put("transporter_name", transporterName.trim())
                .put("transporter_registration_id", transporterRegistrationId)
            // The server reads the whole transporter as one JSON text in the JSONString form
            // field; only the name is trimmed.
            val body = FormBody.Builder().add("JSONString", json.toString()).build()
            val status = try {
                val response = if (transporterId.isNullOrEmpty()) {
                    transporterApi.createTransporter(body)
                } else {
                    transporterApi.updateTransporter(transporterId, body)
                }
                // A null body gives null here, which the next check treats as a failure with code
                // -1.
                val detail = Gson().fromJson(response?.string(), TransporterDetail::class.java)
                // Code 0 means success: the saved transporter is stored first, then the status
                // carries the server's message as a toast.
                if (detail != null && detail.code == 0) {
                    mutableUiState.update { it.copy(transporterDetail = detail) }
                    BaseUiState(toastMessage = detail.message)
                } else {
                    BaseUiState(errorState = ErrorState(detail?.code ?: -1, detail?.message))
                }
            } catch (e: HttpException) {
                // The error body's code and message take precedence; when there is no error body,
                // the HTTP status code and message are used instead.
                val answer = Gson().fromJson(e.response()?.errorBody()?.string(), TransporterDetail::class.java)
                BaseUiState(errorState = ErrorState(answer?.code ?: e.code(), answer?.message ?: e.message()))
            } catch (e: IOException) {
                // A lost connection or a timeout is told as safeApiCall tells it, not by the exception's text.
                BaseUiState(errorState = toFailure(e).let { f -> ErrorState(f.code, f.errorMessage) })
            }
            // One update replaces the loading status, so loading ends on every caught outcome.
            mutableUiState.update { it.copy(status = status) }
        }
    }
}
