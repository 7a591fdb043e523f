package com.zoho.invoice.modules.currency.kotlin.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zoho.invoice.modules.currency.kotlin.data.network.model.CurrencyData
import com.zoho.invoice.modules.currency.kotlin.repository.CurrencyRepository
import com.zoho.util.toFailure
import currency.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The organisation's currencies, loaded from the server; refresh reloads them, delete removes one.
 * The exchange rate feeds are turned on or off for all of them. A failure carries the server's code
 * and message, or the lost connection's.
 */
@HiltViewModel
class CurrencyListViewModel @Inject constructor(
    val repository: CurrencyRepository,
) : ViewModel() {

    private val _uiState = MutableStateFlow<Resource<List<CurrencyData>>>(Resource.Loading)
    val uiState: StateFlow<Resource<List<CurrencyData>>> = _uiState

    private val _feedsEnabled = MutableStateFlow(repository.isExchangeRateFeedsEnabled())
    val feedsEnabled: StateFlow<Boolean> = _feedsEnabled

    /** While the feeds are being turned on or off. */
    private val _feedsUpdating = MutableStateFlow(false)
    val feedsUpdating: StateFlow<Boolean> = _feedsUpdating

    init {
        refresh()
    }

    /** Turns the exchange rate feeds the other way, then reloads the currencies with the server's message. */
    fun toggleExchangeRateFeeds() {
        _feedsUpdating.value = true
        viewModelScope.launch {
            try {
                val message = repository.setExchangeRateFeeds(!_feedsEnabled.value)
                _feedsEnabled.value = !_feedsEnabled.value
                _uiState.value = Resource.Success(repository.getCurrencies(), message)
            } catch (e: Exception) {
                _uiState.value = toFailure(e).let { Resource.Error(it.code, it.errorMessage) }
            } finally {
                _feedsUpdating.value = false
            }
        }
    }

    fun refresh() {
        _uiState.value = Resource.Loading
        viewModelScope.launch {
            _uiState.value = try {
                Resource.Success(repository.getCurrencies())
            } catch (e: Exception) {
                toFailure(e).let { Resource.Error(it.code, it.errorMessage) }
            }
        }
    }

    /** Saves the currency with its automatic conversion turned the other way, then reloads the list. */
    fun toggleAutoExchangeRate(currency: CurrencyData) = save(currency.copy(isAutoExchangeRateEnabled = !currency.isAutoExchangeRateEnabled))

    /** Saves the currency as the organisation's base currency, then reloads the list. */
    fun markAsBaseCurrency(currency: CurrencyData) = save(currency.copy(isBaseCurrency = true))

    private fun save(currency: CurrencyData) {
        viewModelScope.launch {
            _uiState.value = try {
                repository.saveCurrency(currency)
                Resource.Success(repository.getCurrencies())
            } catch (e: Exception) {
                toFailure(e).let { Resource.Error(it.code, it.errorMessage) }
            }
        }
    }

    fun deleteCurrency(currencyId: String) {
        viewModelScope.launch {
            try {
                val message = repository.deleteCurrency(currencyId)
                _uiState.value = Resource.Success(repository.getCurrencies(), message)
            } catch (e: Exception) {
                _uiState.value = toFailure(e).let { Resource.Error(it.code, it.errorMessage) }
            }
        }
    }
}
