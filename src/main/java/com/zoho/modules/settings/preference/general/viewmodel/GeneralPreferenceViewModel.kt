package com.zoho.modules.settings.preference.general.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.preferences.GeneralPreference
import com.google.gson.GsonBuilder
import com.zoho.modules.settings.preference.general.network.model.GeneralPreferenceResponse
import com.zoho.modules.settings.preference.general.presentation.GeneralPreferenceEvent
import com.zoho.modules.settings.preference.general.repo.GeneralPreferenceRepo
import api.ApiResult
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The general preferences screen: the stored preferences (uiState), the copy being edited
 * (generalPreference) and saving it; a refusal goes to error with showErrorDialog.
 */
@HiltViewModel
class GeneralPreferenceViewModel @Inject constructor(private val repo: GeneralPreferenceRepo) : ViewModel() {
    val uiState = MutableStateFlow(GeneralPreference())
    val isLoading = MutableStateFlow(false)
    val generalPreference = mutableStateOf(GeneralPreference())
    val error = mutableStateOf("")
    val showErrorDialog = mutableStateOf(false)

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

    private fun collect(flow: Flow<ApiResult<GeneralPreferenceResponse>>) {
        viewModelScope.launch {
            flow.collect {
                isLoading.value = it == ApiResult.Loading
                when (it) {
                    is ApiResult.Success -> it.data.preferences?.let { preferences ->
                        uiState.value = preferences
                        generalPreference.value = preferences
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
