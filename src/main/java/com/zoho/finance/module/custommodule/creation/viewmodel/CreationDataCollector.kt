/*
 * Passes each Resource for the creation screen to the view model's handleCreationResource, along
 * with the held scope and a new CreationDataSuccessHandler as the success callback.
 */
package com.zoho.finance.module.custommodule.creation.viewmodel

import kotlinx.coroutines.CoroutineScope
import app.ui.state.ListItem
import resource.Resource

internal class CreationDataCollector(
    private val viewModel: CustomFieldCreationViewModel,
    private val scope: CoroutineScope,
) {
    suspend operator fun invoke(resource: Resource<ListItem>) {
        viewModel.handleCreationResource(
            scope = scope,
            resource = resource,
            onSuccess = CreationDataSuccessHandler(viewModel),
        )
    }
}
