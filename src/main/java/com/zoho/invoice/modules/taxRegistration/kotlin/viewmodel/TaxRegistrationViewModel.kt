package com.zoho.invoice.modules.taxRegistration.kotlin.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zoho.invoice.clientapi.core.ZIApiController
import com.zoho.invoice.model.organization.metaparams.TaxRegistrationMeta.SupportedTaxRegistration
import com.zoho.invoice.modules.taxRegistration.kotlin.constants.TaxRegistrationField
import com.zoho.invoice.modules.taxRegistration.kotlin.constants.TaxRegistrationMode
import com.zoho.invoice.modules.taxRegistration.kotlin.model.TaxRegistration
import com.zoho.invoice.modules.taxRegistration.kotlin.model.TaxRegistrationsResponse
import com.zoho.invoice.modules.taxRegistration.kotlin.repo.TaxRegistrationRepo
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import network.ApiResult
import com.zoho.invoice.provider.ManufacturingContract.SupportedTaxRegistration as SupportedTaxRegistrations
import org.json.JSONObject
import javax.inject.Inject

/**
 * State holder of the tax registration form: a new registration, or a stored one (found in
 * settings/taxregistrations) to edit, deregister or reregister. Its dialogs are part of the state:
 * a dialog shows while baseUiState.dialogState is set, and its buttons (DialogActionListener) clear
 * it. A change the server takes sets isSaved.
 */
@HiltViewModel
class TaxRegistrationViewModel @Inject constructor(
    private val repository: TaxRegistrationRepo,
) : ViewModel() {
    val uiState = MutableStateFlow(TaxRegistrationUiState())

    /** Opens the form on the registration with this id, or on a new one when it is null. */
    fun load(registrationId: String?) {
        if (registrationId.isNullOrBlank() || uiState.value.formState.taxRegistrationId == registrationId) return
        uiState.update { it.copy(formState = it.formState.copy(taxRegistrationId = registrationId)) }
        viewModelScope.launch {
            repository.fetchRegistrations().collect { result ->
                when (result) {
                    ApiResult.Loading -> uiState.update { it.copy(isLoading = true) }
                    is ApiResult.Success -> {
                        val registration = result.data.taxRegistrations.orEmpty().firstOrNull { it.taxRegID == registrationId }
                        uiState.update { state -> registration?.let { state.withRegistration(it) } ?: state.copy(isLoading = false) }
                    }
                    is ApiResult.Failure -> showDialog(result.message)
                }
            }
        }
    }

    /** Whether the organisation's stored tax meta requires a registration date, and the registration types it supports, when it asks for a type. */
    fun loadRegistrationTypes(context: Context) {
        val prefs = context.getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE)
        // The registration date is required where the stored tax meta makes it mandatory (CommonPersistHelper.saveTaxRegistrationMeta).
        if (prefs.getBoolean("is_tax_registration_date_mandatory", false)) uiState.update { it.copy(registrationDate = (it.registrationDate ?: RegistrationDateState()).copy(isRequired = true)) }
        if (!prefs.getBoolean("is_tax_registration_type_supported", false)) return
        val types = ArrayList<SupportedTaxRegistration>()
        context.contentResolver.query(
            SupportedTaxRegistrations.contentUri, arrayOf("tax_reg_type", "tax_reg_type_formatted"),
            "companyID=?", arrayOf(ZIApiController.organizationId(context)), null,
        )?.use { cursor ->
            while (cursor.moveToNext()) types += SupportedTaxRegistration().apply { taxRegType = cursor.getString(0); taxRegTypeFormatted = cursor.getString(1) }
        }
        uiState.update { it.copy(registrationTypes = types, registrationTypeLabel = prefs.getString("tax_registration_type_field_name", null)) }
    }

    /** The registration type picked in the type sheet. */
    fun onTaxRegTypeSelect(type: SupportedTaxRegistration) {
        uiState.update { it.copy(formState = it.formState.copy(taxRegType = type.taxRegType, taxRegTypeFormatted = type.taxRegTypeFormatted)) }
    }

    fun onTaxRegNoChange(taxRegNo: String) {
        uiState.update { it.copy(formState = it.formState.copy(taxRegNo = taxRegNo)) }
    }

    /** A date picked for a custom field of the registration (yyyy-MM-dd). */
    fun onCustomFieldDateChange(fieldId: String, date: String) {
        uiState.update { it.copy(customFieldDates = it.customFieldDates + (fieldId to date)) }
    }

    /** Creates the registration, or updates the stored one. */
    fun save() {
        val state = uiState.value
        val json = JSONObject().put("tax_reg_no", state.formState.taxRegNo)
        state.registrationDate?.date?.let { json.put("tax_registered_date", it) }
        state.formState.taxRegType?.let { json.put("type", it) }
        val id = state.formState.taxRegistrationId
        send(if (id == null) repository.createRegistration(json.toString()) else repository.updateRegistration(id, json.toString()))
    }

    /** Deregisters the stored registration from this date (yyyy-MM-dd). */
    fun deregister(deRegistrationDate: String) {
        val id = uiState.value.formState.taxRegistrationId ?: return
        send(repository.deregisterRegistration(id, JSONObject().put("tax_deregistered_date", deRegistrationDate).toString()))
    }

    /** Takes back the deregistration of the stored registration. */
    fun undoDeregister() {
        val id = uiState.value.formState.taxRegistrationId ?: return
        send(repository.undoDeregisterRegistration(id))
    }

    private fun send(request: Flow<ApiResult<TaxRegistrationsResponse>>) {
        viewModelScope.launch {
            request.collect { result ->
                when (result) {
                    ApiResult.Loading -> uiState.update { it.copy(isLoading = true) }
                    is ApiResult.Success -> uiState.update { state ->
                        (result.data.taxRegistration?.let { state.withRegistration(it) } ?: state.copy(isLoading = false)).copy(isSaved = true)
                    }
                    is ApiResult.Failure -> showDialog(result.message)
                }
            }
        }
    }

    private fun showDialog(message: String) {
        uiState.update { it.copy(isLoading = false, baseUiState = it.baseUiState.copy(dialogState = message)) }
    }
}

/** The state with the stored registration's values; a deregistered one opens in that mode. */
private fun TaxRegistrationUiState.withRegistration(registration: TaxRegistration): TaxRegistrationUiState {
    val deRegistrationDate = registration.taxDeregisteredDate?.takeIf { it.isNotBlank() }
    return copy(
        if (deRegistrationDate != null) TaxRegistrationMode.Deregistered else TaxRegistrationMode.Edit,
        formState = TaxRegistrationFormState(registration.taxRegID, registration.taxRegNo.orEmpty(), deRegistrationDate, registration.type, registration.typeFormatted),
        // Shown as "Deregistered on …": the server's date in the organisation's format.
        deRegistrationDate = registration.taxDeregisteredDateFormatted?.takeIf { it.isNotBlank() } ?: deRegistrationDate,
        registrationDate = RegistrationDateState(registration.taxRegisteredDate, registrationDate?.label, registrationDate?.isRequired ?: false),
        isLoading = false,
    )
}

/** What the tax registration screen shows. */
data class TaxRegistrationUiState(
    val mode: TaxRegistrationMode = TaxRegistrationMode.New,
    val formState: TaxRegistrationFormState = TaxRegistrationFormState(),
    val deRegistrationDate: String? = null,
    val baseUiState: BaseUiState = BaseUiState(),
    val registrationDate: RegistrationDateState? = null,
    val customFieldDates: Map<String, String> = emptyMap(),
    val registrationTypes: ArrayList<SupportedTaxRegistration> = arrayListOf(),
    val registrationTypeLabel: String? = null,
    val isLoading: Boolean = false,
    val isSaved: Boolean = false,
)

/** The values of the form: the stored registration's id (none for a new one), its number, deregistration date and type. */
data class TaxRegistrationFormState(
    val taxRegistrationId: String? = null,
    val taxRegNo: String = "",
    val deRegistrationDate: String? = null,
    val taxRegType: String? = null,
    val taxRegTypeFormatted: String? = null,
)

/** The state of the form's buttons: what the form edits, and whether the organisation's edition lets a registration be deregistered. */
data class TaxRegistrationFormState2(val mode: TaxRegistrationMode, val isDeregistrationSupported: Boolean = true)

/** Takes a field of the form that was tapped, to open its picker. */
fun interface TaxRegistrationSelection {
    fun onFieldSelected(field: TaxRegistrationField)
}

/** The state every form screen shares: the dialog shown, if any (its message). */
data class BaseUiState(val dialogState: String? = null)

/** The registration date field: the date picked (yyyy-MM-dd), its label, and whether it is required. */
data class RegistrationDateState(val date: String? = null, val label: String? = null, val isRequired: Boolean = false)
