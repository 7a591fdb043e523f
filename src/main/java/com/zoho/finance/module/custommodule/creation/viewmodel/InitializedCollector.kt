/*
 * Marks the view model initialized once a true value arrives: sets is_initialized in saved state
 * and loadState to Loaded.
 */
package com.zoho.finance.module.custommodule.creation.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import model.ContentState

internal class InitializedCollector(
    private val viewModel: CustomFieldCreationViewModel
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // False values are ignored and reset nothing.
        if (value) {
            viewModel.savedStateHandle["is_initialized"] = true
            viewModel.loadState.value = ContentState.Loaded
        }
    }
}
