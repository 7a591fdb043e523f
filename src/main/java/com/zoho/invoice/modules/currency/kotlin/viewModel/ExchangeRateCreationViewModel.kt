/*
 * Holds the exchange-rate sheet in uiState and writes it to the SavedStateHandle under
 * "exchange_rate_details" after each change. onEvent stores the rate text and the picked date. The
 * date is kept in the server's yyyy-MM-dd form in the details and as dd/MM/yyyy for display.
 * loadExchangeRate fills the sheet when editing. saveExchangeRate validates the fields, then
 * creates or updates depending on whether the details carry an exchangeRateId.
 */
package com.zoho.invoice.modules.currency.kotlin.viewModel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zoho.invoice.modules.currency.kotlin.data.network.model.ExchangeRate
import com.zoho.invoice.modules.currency.kotlin.repository.CurrencyRepository
import com.zoho.invoice.util.DateFormatUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import currency.CurrencyExchangeRateEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

/** The add/edit exchange-rate sheet: a date and a rate, checked and saved for one currency. */
@HiltViewModel
class ExchangeRateCreationViewModel @Inject constructor(
    val repository: CurrencyRepository,
    val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Restored from saved state if present, otherwise an empty ExchangeRate.
     */
    val uiState = MutableStateFlow(savedStateHandle.get<AddExchangeRateUiState>("exchange_rate_details") ?: AddExchangeRateUiState(ExchangeRate()))
    /**
     * Not saved, so validation errors are gone after recreation until the next save attempt.
     */
    val validationState = MutableStateFlow(ExchangeRateValidationState())

    fun onEvent(event: CurrencyExchangeRateEvent) {
        val details = uiState.value.exchangeRatesDetails ?: ExchangeRate()
        // The rate is kept as typed text. Only saveExchangeRate parses it.
        uiState.value = when (event) {
            is CurrencyExchangeRateEvent.CurrencyExchangeRateChanged -> uiState.value.copy(exchangeRatesDetails = details.copy(rate = event.exchangeRate))
            is CurrencyExchangeRateEvent.CurrencyExchangeRateEffectiveDateChanged -> uiState.value.copy(
                // The date dialog (DatePickerListener) gives dd/MM/yyyy; the server takes yyyy-MM-dd.
                exchangeRatesDetails = details.copy(currencyId = event.currencyId, effectiveDate = DateFormatUtils.parseDateToStandard(event.effectiveDate, "dd/MM/yyyy")),
                effectiveDateForDisplay = event.effectiveDate
            )
        }
        // Saved after both kinds of event.
        savedStateHandle["exchange_rate_details"] = uiState.value
    }

    /** Loads the rate edited into the sheet, its date as the date dialog writes it. */
    fun loadExchangeRate(currencyId: String, exchangeRateId: String) {
        // The edit flag is set before loading finishes, so the sheet shows the edit form while it
        // loads.
        uiState.value = uiState.value.copy(isLoadingExchangeRate = true, isEditExchangeRate = true)
        viewModelScope.launch {
            uiState.value = try {
                val rate = repository.getExchangeRate(currencyId, exchangeRateId)
                // A missing date converts from an empty string.
                uiState.value.copy(exchangeRatesDetails = rate, effectiveDateForDisplay = DateFormatUtils.convertDateFormat(rate?.effectiveDate.orEmpty(), "dd/MM/yyyy"), isLoadingExchangeRate = false)
            } catch (e: Exception) {
                // On failure the details stay as they were and only loading stops.
                uiState.value.copy(isLoadingExchangeRate = false)
            }
            savedStateHandle["exchange_rate_details"] = uiState.value
        }
    }

    /** A missing date, or a rate that is not a number above zero, stops the save; a loaded rate is updated, else one is created. */
    fun saveExchangeRate(currencyId: String) {
        val details = uiState.value.exchangeRatesDetails ?: ExchangeRate()
        // The rate is trimmed and parsed, and text that is not a number gives null.
        val rate = details.rate?.trim()?.toBigDecimalOrNull()
        // For example, " 82.50 " passes with 0, while "0", "-1" or "abc" give error code 1. A
        // blank date sets the date flag.
        val validation = ExchangeRateValidationState(details.effectiveDate.isNullOrBlank(), if (rate == null || rate.signum() <= 0) 1 else 0)
        validationState.value = validation
        // Any error stops before the saving flag is set.
        if (validation.hasExchangeRateDate || validation.hasExchangeRateError != 0) return
        uiState.value = uiState.value.copy(isExchangeRateSaving = true)
        viewModelScope.launch {
            uiState.value = try {
                val rateId = details.exchangeRateId
                // toPlainString sends the rate without an exponent. For example, "1E+2" is sent as
                // "100".
                val sent = details.copy(currencyId = currencyId, rate = rate?.toPlainString())
                // An empty or null id creates a new rate. A rate loaded by loadExchangeRate
                // carries its id and is updated instead.
                val saved = if (rateId.isNullOrEmpty()) repository.createExchangeRate(currencyId, sent)
                    else repository.updateExchangeRate(currencyId, rateId, sent)
                // If the server returns no record, the details as they were before the send are
                // kept.
                uiState.value.copy(exchangeRatesDetails = saved ?: details, isExchangeRateSaving = false, isExchangeRateSaved = true)
            } catch (e: Exception) {
                uiState.value.copy(isExchangeRateSaving = false)
            }
            // Runs after success or failure.
            savedStateHandle["exchange_rate_details"] = uiState.value
        }
    }
}
