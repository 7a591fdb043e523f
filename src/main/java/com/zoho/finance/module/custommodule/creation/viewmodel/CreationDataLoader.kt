/*
 * Fetches module fields for the view model's module and layout names, with null names becoming
 * empty strings. It passes each emitted resource to a CreationDataCollector, and collectLatest
 * cancels unfinished handling once a newer resource arrives.
 */
package com.zoho.finance.module.custommodule.creation.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class CreationDataLoader(
    private val viewModel: CustomFieldCreationViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.repository
            .fetchModuleFields(
                moduleNameValue = viewModel.moduleName.orEmpty(),
                layoutNameValue = viewModel.layoutName.orEmpty(),
                includeHiddenValue = viewModel.includeHidden,
            )
            .collectLatest(CreationDataCollector(viewModel, scope)::invoke)
    }
}
