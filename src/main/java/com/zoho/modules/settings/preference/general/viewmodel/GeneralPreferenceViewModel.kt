package com.zoho.modules.settings.preference.general.viewmodel

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.preferences.GeneralPreference
import com.google.gson.GsonBuilder
import com.zoho.invoice.util.InvoiceUtil
import com.zoho.modules.settings.preference.general.network.model.GeneralPreferenceResponse
import com.zoho.modules.settings.preference.general.presentation.GeneralPreferenceEvent
import com.zoho.modules.settings.preference.general.repo.GeneralPreferenceRepo
import api.ApiResult
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.math.BigDecimal
import javax.inject.Inject

/**
 * The general preferences screen: the stored preferences (uiState), the copy being edited
 * (generalPreference) with its rounding increment, and saving it; a refusal goes to error with
 * showErrorDialog.
 */
@HiltViewModel
class GeneralPreferenceViewModel @Inject constructor(private val repo: GeneralPreferenceRepo, private val context: Context) : ViewModel() {
    val uiState = MutableStateFlow(GeneralPreference())
    val isLoading = MutableStateFlow(false)
    val generalPreference = mutableStateOf(GeneralPreference())
    val error = mutableStateOf("")
    val showErrorDialog = mutableStateOf(false)

    /** The increment of incremental rounding, and the increments the organisation can pick from. */
    val roundingIncrement = MutableStateFlow<Number>(0)
    val roundingIncrementList = MutableStateFlow<List<Double>>(emptyList())

    /** The decimal places of the organisation's amounts. */
    val decimalPlaces: Int get() = InvoiceUtil.getPricePrecision(context)

    init {
        collect(repo.getGeneralPreferences())
    }

    /** Sends the edited copy's exposed fields. */
    fun savePreferences() {
        collect(repo.saveGeneralPreferences(GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(generalPreference.value)))
    }

    /** An edit on the screen goes into the copy being edited. */
    fun onEvent(event: GeneralPreferenceEvent) {
        when (event) {
            is GeneralPreferenceEvent.AddressFormatChanged -> generalPreference.value = generalPreference.value.copy(
                organizationAddressFormat = event.text,
                organizationAddressTextFieldValue = event.value,
            )
        }
    }

    /** The increment chosen on the rounding increment page goes into the copy being edited. */
    fun applyRoundingIncrement(increment: Double) {
        roundingIncrement.value = increment
        generalPreference.value = generalPreference.value.copy(roundingIncrement = increment)
    }

    /** An increment as it reads: its plain digits without trailing zeros (0.50 reads 0.5). */
    fun formatIncrement(increment: Double): String =
        BigDecimal.valueOf(increment).stripTrailingZeros().toPlainString()

    private fun collect(flow: Flow<ApiResult<GeneralPreferenceResponse>>) {
        viewModelScope.launch {
            flow.collect {
                isLoading.value = it == ApiResult.Loading
                when (it) {
                    is ApiResult.Success -> it.data.preferences?.let { preferences ->
                        uiState.value = preferences
                        generalPreference.value = preferences
                        roundingIncrement.value = preferences.roundingIncrement ?: 0
                        roundingIncrementList.value = preferences.roundingIncrementList.orEmpty()
                    }
                    is ApiResult.Error -> {
                        error.value = it.message
                        showErrorDialog.value = true
                    }
                    ApiResult.Loading -> Unit
                }
            }
        }
    }
}
