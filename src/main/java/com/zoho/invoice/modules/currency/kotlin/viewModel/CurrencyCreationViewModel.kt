/*
 * Holds the add/edit currency form in addEditCurrencyState and mirrors each change into the
 * SavedStateHandle under "add_edit_currency", so a recreated view model starts from the saved
 * form. init calls reload, which fills the supported currencies behind the search sheet and, when
 * editing, the stored currency. onEvent changes one field at a time. onInputChanged sets the three
 * error flags and saves only when none is set. resourceState reports the load and bottomSheetState
 * the open sheet.
 */
package com.zoho.invoice.modules.currency.kotlin.viewModel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zoho.invoice.modules.currency.kotlin.data.network.model.CurrencyData
import com.zoho.invoice.modules.currency.kotlin.repository.CurrencyRepository
import currency.CurrencyEvent
import currency.Resource
import currency.model.SupportedCurrencyData
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The add/edit currency form: loads the currency named by the route's currencyCode (none when
 * adding) and the supported currencies, validates the three mandatory fields and saves.
 */
@HiltViewModel
class CurrencyCreationViewModel @Inject constructor(
    val repository: CurrencyRepository,
    val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Restored from saved state if present, otherwise a blank CurrencyData. reload then skips its
     * lookup so restored edits survive.
     */
    val addEditCurrencyState = MutableStateFlow(savedStateHandle.get<AddEditCurrency>("add_edit_currency") ?: AddEditCurrency(CurrencyData()))
    /**
     * Error flags are true when a field is missing. They are saved as well, so shown errors return
     * after recreation.
     */
    val validationStateFlow = MutableStateFlow(savedStateHandle.get<CurrencyValidationState>("validation_state") ?: CurrencyValidationState())
    val validationState: StateFlow<CurrencyValidationState> = validationStateFlow
    val bottomSheetState = MutableStateFlow(BottomSheetStateCurrencies())
    val searchText = MutableStateFlow("")
    /**
     * Starts as a Success with no data until reload publishes Loading.
     */
    val resourceState = MutableStateFlow<Resource<CurrencyData?>>(Resource.Success(null))

    /**
     * Filled by reload from supportedCurrencyMap's values and read only through
     * filteredCurrencies.
     */
    private val supportedCurrencies = MutableStateFlow<List<CurrencyData>>(emptyList())

    /** The supported currencies by code, as the code sheet's pick hands one on (CurrencySelected). */
    var supportedCurrencyMap: Map<String, SupportedCurrencyData> = emptyMap()

    /** The supported currencies whose code or name holds the search text, grouped by first letter. */
    val filteredCurrencies: StateFlow<Map<String, List<CurrencyData>>> =
        combine(supportedCurrencies, searchText) { currencies, query ->
            currencies.filter {
                // The query is trimmed and matched case-insensitively against code or name. For
                // example, " us " keeps "USD" and groups it under "U". A blank query keeps every
                // currency, and a null code sorts first and groups under "".
                query.isBlank() || it.currencyCode.orEmpty().contains(query.trim(), true) || it.currencyName.orEmpty().contains(query.trim(), true)
            }.sortedBy { it.currencyCode }.groupBy { it.currencyCode.orEmpty().take(1).uppercase() }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyMap())

    init {
        // Loads the form once at creation. The screen can call reload again to retry after an
        // Error.
        reload()
    }

    /** Loads the supported currencies, and the currency being edited unless the form is restored. */
    fun reload() {
        // The route argument may hold either a code or an id. The lookup on 319 matches both.
        val currencyCode = savedStateHandle.get<String>("currencyCode").orEmpty()
        viewModelScope.launch {
            resourceState.value = Resource.Loading
            try {
                // The map is stored before the list is derived, so a CurrencySelected pick can
                // look a code up in it.
                supportedCurrencyMap = repository.getSupportedCurrencies()
                supportedCurrencies.value = supportedCurrencyMap.values.map {
                    CurrencyData(currencyCode = it.currencyCode, currencyName = it.currencyName, currencySymbol = it.currencySymbol,
                        currencyFormat = it.currencyFormat, pricePrecision = it.pricePrecision, isAutoExchangeRateEnabled = it.autoExchangeRateEnabled)
                }
                // An empty code means adding, and saved form state means the edits already made
                // win over the server copy.
                if (currencyCode.isNotEmpty() && !savedStateHandle.contains("add_edit_currency")) {
                    val currency = repository.getCurrencies().firstOrNull { it.currencyCode == currencyCode || it.currencyId == currencyCode }
                    // The full record from getCurrency is preferred, then the list entry. A code
                    // that matches nothing gives a blank form.
                    addEditCurrencyState.value = AddEditCurrency(currency?.let { repository.getCurrency(it.currencyId.orEmpty()) ?: it } ?: CurrencyData())
                }
                // Success carries the form's details, which may be null.
                resourceState.value = Resource.Success(addEditCurrencyState.value.currencyDetails)
            } catch (e: Exception) {
                // A missing exception message becomes an empty string.
                resourceState.value = Resource.Error(-1, e.message.orEmpty())
            }
        }
    }

    /** Opens the bottom sheet of the given type. */
    fun showBottomSheet(type: BottomSheetType) {
        // Replaces the whole sheet state, so opening one sheet closes any other.
        bottomSheetState.value = BottomSheetStateCurrencies(isVisible = true, sheetType = type)
    }

    /** Applies one edit of the form. */
    fun onEvent(event: CurrencyEvent) {
        // The details are copied before being changed. Mutating the current object in place would
        // also change the value the StateFlow holds, and an equal new value would not be emitted.
        val details = (addEditCurrencyState.value.currencyDetails ?: CurrencyData()).copy()
        when (event) {
            is CurrencyEvent.CurrencyNameChanged -> details.currencyName = event.currencyName
            is CurrencyEvent.CurrencySymbolChanged -> details.currencySymbol = event.currencySymbol
            is CurrencyEvent.CurrencyCodeChanged -> details.currencyCode = event.currencyCode
            is CurrencyEvent.CurrencySelected -> {
                details.currencyCode = event.currencyCode
                details.currencyName = event.supportedCurrency.currencyName
                details.currencySymbol = event.supportedCurrency.currencySymbol
                details.currencyFormat = event.supportedCurrency.currencyFormat
                details.pricePrecision = event.supportedCurrency.pricePrecision
                details.isAutoExchangeRateEnabled = event.supportedCurrency.autoExchangeRateEnabled
            }
            is CurrencyEvent.CurrencyDecimalPlacesChanged -> details.pricePrecision = event.decimalPlaces
            is CurrencyEvent.CurrencyFormatChanged -> details.currencyFormat = event.currencyFormat
            is CurrencyEvent.CurrencyExchangeRateTypeChanged -> details.isAutoExchangeRateEnabled = event.isAutoExchangeRateEnabled
            // Clears code, name and symbol only. Format, precision and the auto-rate flag keep
            // their values.
            CurrencyEvent.CurrencyCleared -> {
                details.currencyCode = null
                details.currencyName = null
                details.currencySymbol = null
            }
        }
        addEditCurrencyState.value = addEditCurrencyState.value.copy(currencyDetails = details)
        // Every edit is written to saved state straight away.
        savedStateHandle["add_edit_currency"] = addEditCurrencyState.value
    }

    /** Publishes the form again (the decimal places sheet's step calls it after its precision and format events). */
    fun updateState() {
        // Sets the form to a new copy of the current details and saves it. This is called after
        // the decimal places sheet has sent its events.
        addEditCurrencyState.value = addEditCurrencyState.value.copy(currencyDetails = addEditCurrencyState.value.currencyDetails?.copy())
        savedStateHandle["add_edit_currency"] = addEditCurrencyState.value
    }

    /** The save action: checks code, symbol and name, then creates or updates the currency. */
    fun onInputChanged(currencyId: String) {
        val details = addEditCurrencyState.value.currencyDetails ?: CurrencyData()
        // The arguments are, in order, a blank code, a blank symbol and a blank name. Null counts
        // as blank.
        val validation = CurrencyValidationState(
            details.currencyCode.isNullOrBlank(), details.currencySymbol.isNullOrBlank(), details.currencyName.isNullOrBlank()
        )
        validationStateFlow.value = validation
        savedStateHandle["validation_state"] = validation
        // Any error flag stops here, before the loading flag is set or any request starts.
        if (validation.hasCurrencyCodeError || validation.hasCurrencySymbolError || validation.hasCurrencyNameError) return
        // The loading flag is published before the coroutine starts, so the save button can react
        // at once.
        addEditCurrencyState.value = addEditCurrencyState.value.copy(isCurrencySaveLoading = true)
        viewModelScope.launch {
            try {
                val saved = repository.saveCurrency(details)
                // The server's record replaces the form, or the sent details if the server returns
                // none, and isCurrencySaved marks it finished.
                addEditCurrencyState.value = AddEditCurrency(saved ?: details, isCurrencySaveLoading = false, isCurrencySaved = true)
            } catch (e: Exception) {
                // On failure only the loading flag is cleared, and the form is kept for another
                // try.
                addEditCurrencyState.value = addEditCurrencyState.value.copy(isCurrencySaveLoading = false)
            }
            // Runs after success or failure, so saved state always matches the final form.
            savedStateHandle["add_edit_currency"] = addEditCurrencyState.value
        }
    }
}
