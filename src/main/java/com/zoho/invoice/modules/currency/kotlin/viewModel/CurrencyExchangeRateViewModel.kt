package com.zoho.invoice.modules.currency.kotlin.viewModel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zoho.invoice.modules.currency.kotlin.data.network.model.ExchangeRateData
import com.zoho.invoice.modules.currency.kotlin.repository.CurrencyRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject
import com.zoho.util.toFailure

/** One currency's exchange rates: load, delete, and the row whose more-options menu is open. */
@HiltViewModel
class CurrencyExchangeRateViewModel @Inject constructor(
    val repository: CurrencyRepository,
) : ViewModel() {

    private val _exchangeRates = MutableStateFlow<List<ExchangeRateData>>(emptyList())
    val exchangeRates: StateFlow<List<ExchangeRateData>> = _exchangeRates
    private val _isProcessing = MutableStateFlow(false)
    val isProcessing: StateFlow<Boolean> = _isProcessing
    private val _pendingMessage = MutableStateFlow<String?>(null)
    val pendingMessage: StateFlow<String?> = _pendingMessage
    private val operationMessages = mutableListOf<String>()
    /** Messages of finished operations, shown once when the list screen opens: reading hands them over and empties the queue. */
    val listOfOperationPendingMessage: List<String>
        get() = operationMessages.toList().also { operationMessages.clear() }

    var areAllCurrenciesExpanded = false
    // Compose state, so that the row's menu opens and closes as they change.
    var selectedCurrencyKey by mutableStateOf("")
    var isDropDownVisible by mutableStateOf(false)
        private set
    var selectedExchangeRateId = ""
        private set

    fun clearCache() {
        _exchangeRates.value = emptyList()
    }

    fun loadExchangeRates(currencyId: String) {
        _isProcessing.value = true
        viewModelScope.launch {
            try {
                _exchangeRates.value = repository.getExchangeRates(currencyId)
            } catch (e: Exception) {
                _pendingMessage.value = toFailure(e).errorMessage
            }
            _isProcessing.value = false
        }
    }

    fun deleteExchangeRate(currencyCode: String, exchangeRateId: String) {
        _isProcessing.value = true
        viewModelScope.launch {
            try {
                operationMessages += repository.deleteExchangeRate(currencyCode, exchangeRateId)
                _exchangeRates.value = repository.getExchangeRates(currencyCode)
            } catch (e: Exception) {
                _pendingMessage.value = toFailure(e).errorMessage
            }
            _isProcessing.value = false
        }
    }

    /** Reloads the currency's rates, from a cleared list unless clearCache is false. */
    fun onInputChanged(currencyId: String, clearCache: Boolean = true) {
        if (clearCache) clearCache()
        loadExchangeRates(currencyId)
    }

    fun clearPendingOperation() {
        _pendingMessage.value = null
    }

    fun selectExchangeRate(currencyId: String, exchangeRateId: String) {
        selectedCurrencyKey = currencyId
        selectedExchangeRateId = exchangeRateId
    }

    fun updateDropDownVisibility(isVisible: Boolean, key: String) {
        isDropDownVisible = isVisible
        selectedCurrencyKey = key
    }

    fun isSelectedCurrency(key: String): Boolean = selectedCurrencyKey == key

    companion object {
        /** onInputChanged with clearCache at its default, in the form the Java callers use; mask names the defaulted arguments. */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun onInputChangedWithDefaults(viewModel: CurrencyExchangeRateViewModel, currencyId: String, mask: Int) =
            viewModel.onInputChanged(currencyId)
    }
}
