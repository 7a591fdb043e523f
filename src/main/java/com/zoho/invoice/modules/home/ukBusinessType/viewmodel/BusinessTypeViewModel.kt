package com.zoho.invoice.modules.home.ukBusinessType.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zoho.invoice.model.organization.BusinessTypeDetails
import com.zoho.invoice.modules.home.ukBusinessType.data.repository.BusinessTypeRepository
import kotlinx.coroutines.flow.MutableStateFlow
import javax.inject.Inject
import kotlinx.coroutines.launch

/** What the view model tells its observers about the last fetch. */
sealed class APIResult<out T> {
    data class Success<out T>(val data: T) : APIResult<T>()

    data class Error(val exception: Throwable?, val message: String?) : APIResult<Nothing>()
}

data class BusinessTypeUiState(val isLoading: Boolean = true)

/** The UK business types an organisation can pick, fetched when the view model is made. */
class BusinessTypeViewModel @Inject constructor(val repository: BusinessTypeRepository) : ViewModel() {
    val businessTypes = MutableStateFlow<ArrayList<BusinessTypeDetails>>(ArrayList())
    val uiState = MutableStateFlow(BusinessTypeUiState())
    val resultState = MutableStateFlow<APIResult<Unit>?>(null)

    init {
        viewModelScope.launch { fetchBusinessTypesBlock(this) }
    }
}
