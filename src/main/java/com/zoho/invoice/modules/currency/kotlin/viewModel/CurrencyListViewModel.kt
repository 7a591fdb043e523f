package com.zoho.invoice.modules.currency.kotlin.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zoho.invoice.modules.currency.kotlin.data.network.model.CurrencyData
import com.zoho.invoice.modules.currency.kotlin.repository.CurrencyRepository
import currency.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

/** The organisation's currencies, loaded from the server; refresh reloads them, delete removes one. */
@HiltViewModel
class CurrencyListViewModel @Inject constructor(
    val repository: CurrencyRepository,
) : ViewModel() {

    private val _uiState = MutableStateFlow<Resource<List<CurrencyData>>>(Resource.Loading)
    val uiState: StateFlow<Resource<List<CurrencyData>>> = _uiState

    init {
        refresh()
    }

    fun refresh() {
        _uiState.value = Resource.Loading
        viewModelScope.launch {
            _uiState.value = try {
                Resource.Success(repository.getCurrencies())
            } catch (e: Exception) {
                Resource.Error(-1, e.message.orEmpty())
            }
        }
    }

    fun deleteCurrency(currencyId: String) {
        viewModelScope.launch {
            try {
                val message = repository.deleteCurrency(currencyId)
                _uiState.value = Resource.Success(repository.getCurrencies(), message)
            } catch (e: Exception) {
                _uiState.value = Resource.Error(-1, e.message.orEmpty())
            }
        }
    }
}
