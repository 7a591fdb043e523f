package com.zoho.invoice.modules.newEWayBills.kotlin.viewmodel

import android.content.Context
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import address.AddressApi
import app.ewaybill.network.EwayBillApi
import app.ewaybill.network.keepStates
import app.ewaybill.network.EwayBillAutocompleteApi
import com.zoho.invoice.modules.newEWayBills.kotlin.model.EWayBillCommonSpinnerObj
import com.google.gson.Gson
import com.zoho.invoice.address.dataclass.AddressCache
import com.zoho.invoice.modules.newEWayBills.kotlin.dataclass.EWayBillDetail
import com.zoho.invoice.modules.newEWayBills.kotlin.dataclass.EWayBillDetailObj
import com.zoho.state.ErrorState
import com.zoho.util.toFailure
import com.zoho.invoice.util.InvoiceUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.IOException
import javax.inject.Inject
import com.zoho.invoice.modules.newEWayBills.kotlin.screens.EWayBillActions
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import ui.intent.AutoCalcRequest
import formfields.FieldValidation
import ui.UiMessage
import org.json.JSONArray
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import okhttp3.FormBody
import org.json.JSONObject
import retrofit2.HttpException
import spinner.SpinnerObjectUtils
import spinner.entityTypeOfDocType
import spinner.firstDocumentType
import ui.FormEvent
import ui.TransporterEvent

/** The document section of the form: the entity type and number and their errors. */
data class EWayBillEntity(
    val entityType: String? = null,
    val entityName: String? = null,
    val entityNumber: String? = null,
    val isEntityError: Boolean = false,
    val entityNumberError: Boolean = false,
    @StringRes val customerNameErrorRes: Int? = null,
    val subSupplyType: String? = null,
    val subSupplyTypeDesc: String? = null,
    val showOtherError: Boolean = false,
) {
    /** The customer name's error, under the name Part A reads. */
    val titleRes: Int? get() = customerNameErrorRes

    /** The entity number's errors (an "others" document's or a transaction's number missing), under the name Part A reads. */
    val showError: Boolean get() = entityNumberError || isEntityError
}

/** The document type picked: its code and the name of the entity it comes from ("Invoice" for "invoice"). */
data class DocumentType(val docType: String, val displayName: String?)

/** Where saving stands: saved (with the server's message) or failed; the error is dropped once shown. */
data class EWayBillSaveState(
    val isSaved: Boolean = false,
    val toastMessage: String? = null,
    var errorState: ErrorState? = null,
) {
    fun isDetailsSavedOrDeleted(): Boolean = isSaved
}

/** The e-way bill form: the step shown (1 is Part A, 2 is Part B) and what has been filled in. */
data class EWayBillFormState(
    val step: Int = 1,
    val detailObj: EWayBillDetailObj? = null,
    val entity: EWayBillEntity? = null,
    val selectedDocumentType: DocumentType? = null,
    val entityNumberId: String? = null,
    val transactionType: String? = null,
    val isLoading: Boolean = false,
    val saveState: EWayBillSaveState = EWayBillSaveState(),
    val distanceError: DistanceError? = null,
    val items: List<FieldValidation>? = null,
    val messageRes: UiMessage? = null,
    val locations: List<EWayBillCommonSpinnerObj> = emptyList(),
) {
    /** The step under the name the back press and footer read it by. */
    val currentStep: Int get() = step

    /** The e-way bill with the form's lists, under the name the Part B screen reads. */
    val detail: EWayBillDetailObj? get() = detailObj

    /** Which e-way bill the form holds: Part B takes the form again when it changes. */
    val key: String? get() = detailObj?.ewaybill?.ewaybillId

    /** Opens what a field leads to (a constant of ZFNEWEwayBillActivity), with its bundle. */
    fun navigateTo(screenConstant: String, context: Context, bundle: Bundle) =
        EWayBillActions.NavigateToDetail(context, this, screenConstant, bundle)
}

/** The distance typed is not a number. */
data class DistanceError(val hasError: Boolean)

/** Fills, checks and saves an e-way bill through the server's ewaybills endpoints. */
@HiltViewModel
class EWayBillViewModel @Inject constructor(
    private val ewayBillApi: EwayBillApi,
    private val autocompleteApi: EwayBillAutocompleteApi,
    private val addressApi: AddressApi,
) : ViewModel() {

    val uiState = MutableStateFlow(EWayBillFormState())

    private fun MutableStateFlow<EWayBillFormState>.updateDetail(change: (EWayBillDetail) -> EWayBillDetail) = update {
        it.copy(detailObj = (it.detailObj ?: EWayBillDetailObj()).copy(ewaybill = change(it.detailObj?.ewaybill ?: EWayBillDetail())))
    }

    /** The sub-supply types Part A offers for a document of the entity type, by their values. */
    private fun offeredSubTypes(entityType: String?): List<String> = InvoiceUtil.getAppContext().let { context ->
        SpinnerObjectUtils.getSpinnerList(context, SpinnerObjectUtils.getSubTypeEntity(context, entityType)).map { type -> type.id }
    }

    /** Applies a picker's or field's change; a change the user made also clears that field's error. */
    fun updateForm(event: FormEvent, fromUser: Boolean) {
        when (event) {
            is FormEvent.DocTypeChanged -> uiState.update {
                val entityType = entityTypeOfDocType(event.id)
                // Part A offers the sub-supply types of the new document's entity (and shows the first for one they leave out): the bill keeps its own only if offered.
                val subTypes = offeredSubTypes(entityType)
                val bill = it.detailObj?.ewaybill ?: EWayBillDetail()
                it.copy(
                    selectedDocumentType = DocumentType(event.id, entityType.removeSuffix("s").replaceFirstChar { c -> c.uppercase() }),
                    entity = (it.entity ?: EWayBillEntity()).copy(entityType = entityType, entityName = event.value),
                    detailObj = (it.detailObj ?: EWayBillDetailObj()).copy(
                        ewaybill = bill.copy(entityType = entityType, documentType = event.id, subSupplyType = bill.subSupplyType?.takeIf { type -> type in subTypes }),
                    ),
                )
            }
            is FormEvent.SubTypeChanged -> uiState.updateDetail { it.copy(subSupplyType = event.value) }
            is FormEvent.TransactionTypeChanged -> uiState.update {
                it.copy(transactionType = event.value, detailObj = (it.detailObj ?: EWayBillDetailObj()).copy(
                    ewaybill = (it.detailObj?.ewaybill ?: EWayBillDetail()).copy(transactionType = event.value)))
            }
            is FormEvent.ContactSelected -> {
                uiState.updateDetail { it.copy(customerName = event.contactName, contactID = event.contactId) }
                if (fromUser) uiState.update { it.copy(entity = it.entity?.copy(customerNameErrorRes = null)) }
            }
            is FormEvent.StateSelected -> uiState.updateDetail {
                it.copy(placeOfDelivery = event.stateId, placeOfDeliveryFormatted = event.stateName)
            }
            is FormEvent.DocumentDateChanged -> uiState.updateDetail {
                it.copy(transporterDocumentDate = event.date, transporterDocumentDateFormatted = event.formattedDate)
            }
        }
    }

    fun updateTransporter(event: TransporterEvent) {
        when (event) {
            is TransporterEvent.TransporterSelected -> uiState.updateDetail {
                it.copy(transporterId = event.id, transporterName = event.name)
            }
        }
    }

    /**
     * An address sheet's result for the dispatch-from ("dispatcher_type") or ship-to
     * ("ship_to_type") address: the id of the address picked, added or edited, which the e-way bill
     * then carries with the address itself (the lines Part A shows), found among the slot's addresses.
     */
    fun onAddressResult(addressIdOrAddress: String, addressType: String?) = fetchAddresses(addressType.orEmpty()) { addresses ->
        val address = addresses.firstOrNull { it.addressId == addressIdOrAddress }
        when (addressType) {
            "dispatcher_type" -> uiState.updateDetail { it.copy(dispatchFromAddressId = addressIdOrAddress, dispatchFromAddress = address) }
            "ship_to_type" -> uiState.updateDetail { it.copy(shipToAddressId = addressIdOrAddress, shippingAddress = address) }
        }
    }

    /** Empties a field of the form ("entity_number_field": the document picked or typed). */
    fun resetField(field: String) {
        if (field == "entity_number_field") {
            uiState.update {
                it.copy(entityNumberId = null, entity = it.entity?.copy(entityNumber = null, entityNumberError = false, isEntityError = false))
            }
            uiState.updateDetail { it.copy(entityId = null, entityNumber = null) }
        }
    }

    fun moveToStep(step: Int) = uiState.update { it.copy(step = step) }

    /** The form's state under the name the Part B screen collects. */
    val formStateFlow: StateFlow<EWayBillFormState> get() = uiState

    /** Sets the transporter; null clears it (as empty, which the save sends, so that an edit takes it off). */
    fun intentTransporterInfo(transporter: TransporterEvent.TransporterSelected?) =
        uiState.updateDetail { it.copy(transporterId = transporter?.id ?: "", transporterName = transporter?.name ?: "") }

    /** The mode of transport, by its key ("road", "rail", "air", "ship"). */
    fun intentTransportationMode(mode: String) = uiState.updateDetail { it.copy(transportationMode = mode) }

    /** "regular" or "over_dimensional_cargo". */
    fun intentVehicleType(vehicleType: String) = uiState.updateDetail { it.copy(vehicleType = vehicleType) }

    fun intentVehicleNumber(vehicleNumber: String) = uiState.updateDetail { it.copy(vehicleNumber = vehicleNumber) }

    fun updateTransporterDocNo(documentNumber: String) = uiState.updateDetail { it.copy(transporterDocumentNumber = documentNumber) }

    /** The distance in km: a number, or nothing; anything else is refused with the distance error. */
    fun updateDistance(distance: String) {
        if (distance.isNotEmpty() && distance.toBigDecimalOrNull() == null) {
            uiState.update { it.copy(distanceError = DistanceError(true)) }
            return
        }
        uiState.updateDetail { it.copy(distance = distance) }
        uiState.update { it.copy(distanceError = null) }
    }

    /** Drops a field's error once it is filled in ("customer_name_field", "entity_number_field"). */
    fun clearFieldError(field: String) = uiState.update { state ->
        state.copy(
            entity = state.entity?.let {
                when (field) {
                    "customer_name_field" -> it.copy(customerNameErrorRes = null)
                    "entity_number_field" -> it.copy(entityNumberError = false, isEntityError = false)
                    else -> it
                }
            },
            items = state.items?.filter { it.fieldID != field },
        )
    }

    /** The description of an "others" sub-supply type. */
    fun onDescriptionChanged(description: UiMessage.Text, fromUser: Boolean) {
        if (uiState.value.detailObj?.ewaybill?.subSupplyTypeDesc.orEmpty() == description.text) return
        uiState.updateDetail { it.copy(subSupplyTypeDesc = description.text) }
        if (fromUser) uiState.update { it.copy(entity = it.entity?.copy(showOtherError = false)) }
    }

    fun onEvent(event: EWayBillFormEvent) {
        when (event) {
            is EWayBillFormEvent.SetShippingGstDetails -> uiState.updateDetail {
                it.copy(shippingGstin = event.details.gstIN.orEmpty(), shippingPartyName = event.details.businessLegalName.orEmpty())
            }
        }
    }

    /** The branch or location picked on its sheet, by its name (one of the locations loaded). */
    fun selectLocation(name: String) = uiState.value.locations.firstOrNull { it.value == name }?.let { picked ->
        uiState.updateDetail { it.copy(locationId = picked.id, locationName = picked.value) }
    }

    /** Loads the organisation's locations, which its sheet offers; an e-way bill with none takes the primary one. */
    fun fetchLocations() {
        viewModelScope.launch {
            val locations = try {
                JSONObject(ewayBillApi.getLocations()?.string() ?: "{}").optJSONArray("locations") ?: JSONArray()
            } catch (e: Exception) {
                when (e) {
                    is HttpException, is IOException, is org.json.JSONException -> JSONArray()
                    else -> throw e
                }
            }
            val all = (0 until locations.length()).map { locations.getJSONObject(it) }
            uiState.update { state -> state.copy(locations = all.map { EWayBillCommonSpinnerObj(it.optString("location_id"), it.optString("location_name")) }) }
            val primary = all.firstOrNull { it.optBoolean("is_primary") } ?: return@launch
            if (uiState.value.detailObj?.ewaybill?.locationId.isNullOrEmpty()) {
                uiState.updateDetail {
                    it.copy(locationId = primary.optString("location_id"), locationName = primary.optString("location_name"))
                }
            }
        }
    }

    /**
     * The auto-complete sheet's matches for text: the customers ("customer"), or the transactions
     * of an entity type (e.g. "invoice") of the customer picked; each is its id and name. With branches, of the
     * bill's location (locationId).
     */
    fun searchAutoComplete(entity: String, text: String, contactId: String?, locationId: String?, onResult: (List<EWayBillCommonSpinnerObj>) -> Unit) {
        viewModelScope.launch {
            val query = hashMapOf("search_text" to text)
            locationId?.let { query["location_id"] = it }
            val answer = try {
                if (entity == "customer") {
                    autocompleteApi.searchContacts(query.apply { put("contact_type", "customer") })
                } else {
                    autocompleteApi.searchEwayBillTransactions(query.apply {
                        put("entity_type", entity)
                        contactId?.let { put("customer_id", it) }
                    })
                }?.string()
            } catch (e: HttpException) {
                null
            } catch (e: IOException) {
                null
            }
            val results = answer?.let { JSONObject(it).optJSONArray("results") } ?: JSONArray()
            onResult((0 until results.length()).map { results.getJSONObject(it) }
                .map { EWayBillCommonSpinnerObj(it.optString("id"), it.optString("text")) })
        }
    }

    /** The organisation's addresses of a type ("dispatcher_type", "ship_to_type") that the address sheet offers. */
    fun fetchAddresses(addressType: String, onResult: (List<AddressCache>) -> Unit) {
        viewModelScope.launch {
            val answer = try {
                addressApi.fetchAddress(addressType, emptyMap()).string()
            } catch (e: HttpException) {
                null
            } catch (e: IOException) {
                null
            }
            val list = answer?.let { JSONObject(it).optJSONArray("addresses") } ?: JSONArray()
            onResult((0 until list.length()).map { list.getJSONObject(it) }.map {
                AddressCache(
                    address = it.optString("address"), addressId = it.optString("address_id"), city = it.optString("city"),
                    state = it.optString("state"), country = it.optString("country"), zip = it.optString("zip"),
                    attention = it.optString("attention"), street2 = it.optString("street2"),
                )
            })
        }
    }

    /**
     * Whether the server works the distance out; then the distance typed goes ("0", none), as Part B
     * shows its switch on only for a distance of none.
     */
    fun updateAutoCalc(request: AutoCalcRequest) = uiState.updateDetail {
        it.copy(isDistanceAutoCalc = request.autoCalc, distance = if (request.autoCalc) "0" else it.distance)
    }

    /**
     * Drops the errors of fields that are filled in by now. With a context (the form's screen, whose
     * user answered yes to leaving it and losing the changes) the screen closes instead.
     */
    fun refresh(context: Context? = null) {
        if (context != null) {
            (context as? android.app.Activity)?.finish()
            return
        }
        uiState.update { state ->
            val ewaybill = state.detailObj?.ewaybill
            state.copy(entity = state.entity?.let {
                it.copy(
                    isEntityError = it.isEntityError && it.entityNumber.isNullOrBlank(),
                    entityNumberError = it.entityNumberError && ewaybill?.entityNumber.isNullOrBlank(),
                    customerNameErrorRes = it.customerNameErrorRes.takeIf { ewaybill?.customerName.isNullOrBlank() },
                )
            })
        }
    }

    /**
     * Loads the e-way bill of a transaction (entityType "invoice", "deliverychallan" or
     * "creditnote"), or the e-way bill of ewayBillId, from the edit page, with the organisation's
     * states kept first (its place of delivery is one of them).
     */
    fun fetchTransactionDetails(transactionId: String?, entityType: String?, ewayBillId: String?) {
        // The form made again (a turned device) keeps the transaction it holds and what was entered on it.
        if (transactionId != null && transactionId == uiState.value.entityNumberId) return
        val query = HashMap<String, String>()
        transactionId?.let { query["entity_id"] = it }
        entityType?.let { query["entity_type"] = it }
        if (!ewayBillId.isNullOrEmpty()) query["ewaybill_id"] = ewayBillId
        request({ ewayBillApi.keepStates(); ewayBillApi.getEwayBillEditPage(query) }) { answer ->
            // The choices the form made before the transaction was picked (its entity type's document type, a sub-supply or transaction type, the primary location) stay unless the answer names its own.
            val chosen = uiState.value.detailObj?.ewaybill
            // A bill with no sub-supply type holds the one Part A shows for it: the first its document's picker offers.
            val shownSubType = offeredSubTypes(uiState.value.entity?.entityType ?: answer.ewaybill?.entityType ?: entityType).firstOrNull()
            val ewaybill = (answer.ewaybill ?: EWayBillDetail()).let {
                // A bill being edited stays that bill when another transaction is picked for it (the answer is a new bill of that transaction).
                it.copy(ewaybillId = it.ewaybillId ?: chosen?.ewaybillId, entityId = it.entityId ?: transactionId, entityType = it.entityType ?: entityType, documentType = it.documentType ?: chosen?.documentType,
                    subSupplyType = it.subSupplyType ?: chosen?.subSupplyType ?: shownSubType, transactionType = it.transactionType ?: chosen?.transactionType,
                    locationId = it.locationId ?: chosen?.locationId, locationName = it.locationName ?: chosen?.locationName,
                    // A bill with no mode of transport or vehicle type holds the ones Part B marks for it: the first mode and, for road (or none), a regular vehicle.
                    transportationMode = it.transportationMode ?: answer.transportationModes?.firstOrNull()?.key,
                    vehicleType = it.vehicleType ?: "regular".takeIf { _ -> (it.transportationMode ?: answer.transportationModes?.firstOrNull()?.key).let { mode -> mode == null || mode == "road" } })
            }
            uiState.update {
                it.copy(
                    detailObj = answer.copy(ewaybill = ewaybill),
                    entityNumberId = ewaybill.entityId,
                    transactionType = ewaybill.transactionType ?: it.transactionType,
                    entity = (it.entity ?: EWayBillEntity()).copy(entityNumber = ewaybill.entityNumber),
                )
            }
            // A bill with no document type chosen (a new one opened without a transaction) takes its transaction's first, as one opened from it does.
            if (ewaybill.documentType == null) updateForm(FormEvent.DocTypeChanged(ewaybill.entityType.orEmpty(), firstDocumentType(ewaybill.entityType)), false)
        }
    }

    /** Whether the form may be sent: the bill names its customer and its transaction's number. */
    fun isInputValid(): Boolean =
        uiState.value.detailObj?.ewaybill?.let { !it.customerName.isNullOrBlank() && !it.entityNumber.isNullOrBlank() } == true

    /** A footer action: "save" saves the e-way bill, "save_generate" also generates it. */
    fun submit(action: String) = save(action == "save_generate")

    /** Saves the e-way bill; generate also asks the server to generate it. */
    fun save(generate: Boolean) {
        val ewaybill = uiState.value.detailObj?.ewaybill ?: EWayBillDetail()
        val json = JSONObject(Gson().toJson(ewaybill))
        val body = FormBody.Builder().add("JSONString", json.toString())
            .apply { if (generate) add("generate", "true") }.build()
        request({
            val id = ewaybill.ewaybillId
            if (id.isNullOrEmpty()) ewayBillApi.createEwayBill(body) else ewayBillApi.updateEwayBill(id, body)
        }) { answer ->
            uiState.update {
                it.copy(detailObj = answer, saveState = EWayBillSaveState(isSaved = true, toastMessage = answer.message))
            }
        }
    }

    private fun request(call: suspend () -> okhttp3.ResponseBody?, onSuccess: (EWayBillDetailObj) -> Unit) {
        uiState.update { it.copy(isLoading = true, saveState = it.saveState.copy(errorState = null)) }
        viewModelScope.launch {
            val error = try {
                val answer = Gson().fromJson(call()?.string(), EWayBillDetailObj::class.java)
                if (answer != null && answer.code == 0) {
                    onSuccess(answer)
                    null
                } else {
                    ErrorState(answer?.code ?: -1, answer?.message)
                }
            } catch (e: HttpException) {
                val answer = Gson().fromJson(e.response()?.errorBody()?.string(), EWayBillDetailObj::class.java)
                ErrorState(answer?.code ?: e.code(), answer?.message ?: e.message())
            } catch (e: IOException) {
                // A lost connection or a timeout is told as safeApiCall tells it, not by the exception's text.
                toFailure(e).let { f -> ErrorState(f.code, f.errorMessage) }
            }
            uiState.update { it.copy(isLoading = false, saveState = it.saveState.copy(errorState = error)) }
        }
    }
}
